package com.dortalor.sdk.ik_sdk.startup2

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class SdkInitializer(
    private val context: Context
) {
    /**
     * The seven loads run concurrently with no ordering between them. Main-thread state is read on
     * Main.
     */
    fun initialize(scope: CoroutineScope) {
        AdUnitConditionChecker.launchOn(scope, Dispatchers.IO) { loadDeviceInfo(context) }
        AdUnitConditionChecker.launchOn(scope, Dispatchers.IO) { loadSessionInfo() }
        AdUnitConditionChecker.launchOn(scope, Dispatchers.IO) { loadAppInfo(context) }
        AdUnitConditionChecker.launchOn(scope, Dispatchers.IO) { loadInstallInfo(context) }
        AdUnitConditionChecker.launchOn(scope, Dispatchers.IO) { loadCountryInfo(context) }
        AdUnitConditionChecker.launchOn(scope, Dispatchers.IO) { loadAdvertisingInfo(context) }
        AdUnitConditionChecker.launchOn(scope, Dispatchers.Main) { loadMainThreadState() }

        (context.applicationContext as? Application)
            ?.registerActivityLifecycleCallbacks(ActivityLifecycleListener())
    }
}
