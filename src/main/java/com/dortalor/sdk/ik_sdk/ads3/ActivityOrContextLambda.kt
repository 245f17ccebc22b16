/*
 * Returns AdConfig's current activity when there is one, and otherwise the context given at
 * construction.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import android.content.Context
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import kotlinx.coroutines.CoroutineScope

public class ActivityOrContextLambda(
    private val context: Context,
) {
    public operator fun invoke(scope: CoroutineScope): Context {
        val activity: Activity? = AdConfig.currentActivity()
        return activity ?: context
    }

}
