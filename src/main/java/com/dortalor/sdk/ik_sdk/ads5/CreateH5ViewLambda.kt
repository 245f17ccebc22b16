/*
 * Builds a new IkmInterAdH5View from the given context and stores it in the shared
 * InterAdManager's h5View, replacing any earlier view.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.content.Context
import com.dortalor.android.sdk.activity.IkmInterAdH5View
import kotlinx.coroutines.CoroutineScope
import unnamed.InterAdManager

internal class CreateH5ViewLambda(
    private val adState: InterAdManager,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adState.h5View = IkmInterAdH5View(context, null, 0)
    }
}
