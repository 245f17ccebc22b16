/*
 * Shows the interstitial that the loader returns from getLoadedAd(8). When that is null or has no
 * core ad, the listener gets a show failure with NOT_VALID_ADS_TO_SHOW and nothing is shown.
 * Otherwise an InterstitialAdCallback is attached to the ad first and show is called on the given
 * Activity, so events from the show reach the callback.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter

internal class ShowInterstitialLambda(
    private val loader: PagInterstitialLoader,
    private val listener: AdEventReporter,
    private val placement: String,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        val ad = loader.getLoadedAd(8)
        // A loadedAd of another type makes this cast throw rather than give null.
        val coreAd = ad?.loadedAd as PAGInterstitialAd?
        if (coreAd == null) {
            listener.reportShowFailed(
                loader.placementKey, placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            loader.log("not valid Ad")
            return
        }
        loader.log("showAd start show")
        (ad.loadedAd as PAGInterstitialAd?)?.setAdInteractionCallback(
            InterstitialAdCallback(loader, listener, placement, ad),
        )
        (ad.loadedAd as PAGInterstitialAd?)?.show(activity)
    }
}
