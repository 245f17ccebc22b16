package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up work that runs off the main thread (startup.BackgroundInitializer): the SDK config,
 * the device, session, app, install, country and ad-id loads with the activity tracking, then the
 * Adjust set-up and the advertising id.
 */
internal class BackgroundInitTask(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SdkInitializer(context).initialize(scope)
        with(InitAllLauncher(context)) { scope.launchAll() }
    }
}
