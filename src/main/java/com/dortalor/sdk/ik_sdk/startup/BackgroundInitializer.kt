/*
 * Startup step that hands a BackgroundInitTask built from the given context to
 * AppUtils.runSuspending; the coroutine scope argument is unused.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.startup2.BackgroundInitTask
import unnamed.AppUtils

internal class BackgroundInitializer(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.runSuspending(BackgroundInitTask(context))
    }
}
