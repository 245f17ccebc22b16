/*
 * Shows a loaded rewarded interstitial ad and reports the reward. It takes an ad from the loader
 * and reports a show failure if none is usable. Otherwise it attaches revenue and full-screen
 * callbacks, then shows the ad with a listener that passes an earned reward to the event reporter.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter

class RewardedInterstitialShower(
    private val loader: RewardedInterstitialLoader,
    private val listener: AdEventReporter,
    private val placement: String,
    private val activity: Activity
) {
    suspend fun show() {
        //take a valid ad
        val base = loader.getLoadedAd(8)
        val ad = (base?.loadedAd as RewardedInterstitialAd?)
        if (base == null || ad == null) {
            loader.log("not valid Ad")
            listener.reportShowFailed(
                loader.placementKey,
                placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }
        // The listeners are set before show so that events raised during display are caught.
        ad.onPaidEventListener = loader.createPaidEventListener(ad, placement)
        val callback = InterstitialFullScreenCallback(loader, listener, placement, base)
        loader.log("showAd start show")
        ad.fullScreenContentCallback = callback
        ad.show(activity, OnUserEarnedRewardListener { item ->
            reportReward(listener, loader, placement, base, item)
        })
    }

    companion object {
        /**
         * The reward type and amount in the item are not passed on. Only the placement, a show
         * name built from the ad's priority and the ad's uuid are reported.
         */
        fun reportReward(
            listener: AdEventReporter,
            loader: RewardedInterstitialLoader,
            placement: String,
            loadedAd: IKSdkBaseLoadedAd,
            item: RewardItem
        ) {
            listener.reportRewarded(
                loader.placementKey,
                placement,
                AdScriptName.getShowValue(loadedAd.adPriority),
                loadedAd.uuid
            )
        }
    }
}
