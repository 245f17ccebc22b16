package com.dortalor.sdk.ik_sdk.startup

import android.app.Activity
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SDK's start-up controller (AdTracker.tracker): the UI scope its callbacks run in, its log
 * line ("showLogSdk", gated like every SDK log by the level in AdapterRegistry) and the first
 * consent request (CmpConsentFlow calls startFlow when no consent status is stored yet).
 */
object SdkConfigManager {
    val mUiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun showLogSdk(tag: String, message: () -> String) {
        SdkLog.logSdk(tag, message)
    }

    /**
     * Requests the consent information for the first time; once it is known the Mobile Ads SDK
     * is started (initCmpSdk). Without an activity nothing is requested.
     */
    @JvmStatic
    fun startFlow(activity: Activity?) {
        activity ?: return
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { mUiScope.launch(block = AdCoroutineRunner({ initCmpSdk() })) },
            { error -> showLogSdk("startFlow") { "consent update failed $error" } },
        )
    }
}
