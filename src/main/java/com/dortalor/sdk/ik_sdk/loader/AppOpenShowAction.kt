/*
 * Shows an already loaded app-open ad on the given activity, or reports a show failure when no ad
 * is available. The loaded ad comes from the AdMobLoader. Before show is called, it gets a
 * paid-event listener and an InterstitialFullScreenCallback bound to the same loader, reporter,
 * placement and loaded ad, so revenue and full-screen events from this display reach them.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.ads3.InterstitialFullScreenCallback

internal class AppOpenShowAction(
    private val adLoader: AdMobLoader,
    private val adHost: AdEventReporter,
    private val placement: String,
    private val activity: Activity
) {
    suspend fun show() {
        val base = adLoader.getLoadedAd(4)
        val ad = base?.loadedAd as AppOpenAd?
        if (base == null || ad == null) {
            // With no usable ad, the failure is reported with NOT_VALID_ADS_TO_SHOW and nothing is
            // shown.
            adHost.reportShowFailed(
                adLoader.placementKey, placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            adLoader.log("not valid Ad")
            return
        }
        (base.loadedAd as AppOpenAd?)?.onPaidEventListener =
            adLoader.createPaidEventListener(base.loadedAd as AppOpenAd, placement)
        adLoader.log("showAd start show")
        (base.loadedAd as AppOpenAd?)?.fullScreenContentCallback =
            InterstitialFullScreenCallback(adLoader, adHost, placement, base)
        (base.loadedAd as AppOpenAd?)?.setImmersiveMode(true)
        (base.loadedAd as AppOpenAd?)?.show(activity)
    }
}
