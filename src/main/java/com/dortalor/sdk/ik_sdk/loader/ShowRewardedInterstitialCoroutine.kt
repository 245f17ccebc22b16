/*
 * Shows a loaded rewarded interstitial ad for a placement and reports what happens. show takes the
 * ad from the handler and, when there is none, reports a show failure and returns. Otherwise it
 * attaches a paid-event listener and an InterstitialFullScreenCallback before calling show, so
 * events raised during display reach them. A reward earned by the user is forwarded through
 * reportEarnedReward to the reporter.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.app.Activity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads3.InterstitialFullScreenCallback

internal class ShowRewardedInterstitialCoroutine(
    private val handler: RewardedInterstitialLoader,
    private val reporter: com.dortalor.sdk.ik_sdk.listener.AdEventReporter,
    private val placementKey: String,
    private val activity: Activity,
) {
    suspend fun show() {
        val ikSdkBaseAd = handler.getLoadedAd(8)
        // A null wrapper or a null loadedAd gives null here, and both cases take the same failure
        // path with NOT_VALID_ADS_TO_SHOW.
        val loadedAd = ikSdkBaseAd?.loadedAd as RewardedInterstitialAd?
        if (loadedAd == null || ikSdkBaseAd == null) {
            handler.log("not valid Ad")
            reporter.reportShowFailed(
                handler.placementKey,
                placementKey,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            return
        }
        loadedAd.onPaidEventListener = handler.createPaidEventListener(loadedAd, placementKey)
        handler.log("showAd start show")
        loadedAd.fullScreenContentCallback =
            InterstitialFullScreenCallback(handler, reporter, placementKey, ikSdkBaseAd)
        // The reward listener captures ikSdkBaseAd, so the reward report carries the priority and
        // uuid of the ad that was actually shown.
        loadedAd.show(
            activity,
            OnUserEarnedRewardListener { item: RewardItem ->
                reportEarnedReward(handler, reporter, placementKey, ikSdkBaseAd, item)
            },
        )
    }

    private fun reportEarnedReward(
        handler: RewardedInterstitialLoader,
        reporter: com.dortalor.sdk.ik_sdk.listener.AdEventReporter,
        placementKey: String,
        ikSdkBaseAd: com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd,
        item: RewardItem,
    ) {
        // Here the script name comes from the ad's priority, while the failure path calls
        // getShowValue with no argument.
        reporter.reportRewarded(
            handler.placementKey,
            placementKey,
            AdScriptName.getShowValue(ikSdkBaseAd.adPriority),
            ikSdkBaseAd.uuid,
        )
    }
}
