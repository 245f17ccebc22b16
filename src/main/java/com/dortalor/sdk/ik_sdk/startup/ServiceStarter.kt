/*
 * Startup step that passes the application context, rather than the given context, to
 * ConsentChecker.check; the coroutine scope is unused.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker

internal class ServiceStarter(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appInitializer = context.applicationContext
        ConsentChecker.check(appInitializer)
    }
}
