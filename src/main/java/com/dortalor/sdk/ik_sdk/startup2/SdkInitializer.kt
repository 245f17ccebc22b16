/*
 * Starts device, session, app, install, country, advertising and main-thread loaders through
 * AdCoroutineRunner, six on Dispatchers.IO and the last on Dispatchers.Main, then registers an
 * ActivityLifecycleDispatcher on the Application.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SdkInitializer(
    private val context: Context
) {
    fun initialize(scope: CoroutineScope) {
        AdCoroutineRunner.launch(scope, Dispatchers.IO) { loadDeviceInfo(context) }
        AdCoroutineRunner.launch(scope, Dispatchers.IO) { loadSessionInfo() }
        AdCoroutineRunner.launch(scope, Dispatchers.IO) { loadAppInfo(context) }
        AdCoroutineRunner.launch(scope, Dispatchers.IO) { loadInstallInfo(context) }
        AdCoroutineRunner.launch(scope, Dispatchers.IO) { loadCountryInfo(context) }
        AdCoroutineRunner.launch(scope, Dispatchers.IO) { loadAdvertisingInfo(context) }
        AdCoroutineRunner.launch(scope, Dispatchers.Main) { loadMainThreadState() }

        (context.applicationContext as? Application)
            ?.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher())
    }
}
