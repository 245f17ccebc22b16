/*
 * Shows a first-open ad for a screen key and reports to FirstOpenShowListener through
 * ShowCallbackWrapper, after starting a timeout job in the same scope. Placements other than
 * "open" try AdManager first and stop there if it has an ad. Every other case needs a matching,
 * enabled config entry and an available AdLoadManager ad. Each failed check reports an IKAdError
 * to the callback and returns.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.db.fetchConfigOpen
import com.dortalor.sdk.ik_sdk.listener.FirstOpenShowListener
import com.dortalor.sdk.ik_sdk.ads6.AdListenerAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InterstitialShowCoroutine(
    private val placement: String,
    private val activity: Activity,
    private val showKey: String,
    private val listener: FirstOpenShowListener
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Forces a dismiss if the ad has not been shown in time
        val timeoutJob = scope.launch(block = ShowTimeoutCoroutine(listener)::invoke)

        val callback = ShowCallbackWrapper(listener, timeoutJob)

        // Only non-"open" placements try AdManager first. The "open" placement always goes
        // through the AdConfigRepository checks.
        if (placement != "open") {

            // When AdManager has no ad, this placement falls through to the same config checks as
            // "open".
            if (AdManager.isAdAvailable(false)) {

                AdManager.showAd(
                    activity,
                    showKey,
                    AdListenerAdapter(callback)
                )
                AdDebugLog.log("runningShowFirstAd") { "showAppOpenAdCore run" }
                return
            }
        }

        // A null config, null data, or no entry whose screenName equals showKey all give null and
        // end with NO_DATA_TO_LOAD_AD.
        val adConfig: IKSdkProdOpenDetailDto? = withContext(Dispatchers.IO) { fetchConfigOpen() }
            ?.data?.firstOrNull { it.screenName == showKey }
        if (adConfig == null) {

            callback.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            AdDebugLog.log("runningShowFirstAd") { "error NO_DATA_TO_LOAD_AD" }
            return
        }

        // An enable value of null counts as disabled, the same as false.
        if (adConfig.enable != true) {

            callback.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            AdDebugLog.log("runningShowFirstAd") { "error DISABLE_SHOW" }
            return
        }
        if (!AdLoadManager.isAdAvailable()) {

            callback.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdDebugLog.log("runningShowFirstAd") { "error NO_AD_FROM_SERVER" }
            return

        }

        AdLoadManager.showAd(
            activity,
            showKey,
            AdListenerAdapter(callback)
        )
        AdDebugLog.log("runningShowFirstAd") { "showInterstitialAdCore run" }
    }

}
