/*
 * Shows a loaded rewarded ad in an activity and reports the result through AdEventReporter. show()
 * asks the adapter for its loaded ad, and if there is none, or its loadedAd is null, it logs and
 * reports a show failure. Otherwise it attaches a paid-event listener and a full-screen callback,
 * then shows the ad, and the ad's reward callback reports the reward with the ad's uuid.
 */
package com.dortalor.sdk.ik_sdk.ads3

import com.dortalor.sdk.ik_sdk.reward.RewardAdAdapterBase
import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter

class ShowRewardedAd(
    private val manager: RewardAdAdapterBase,
    private val eventTracker: AdEventReporter,
    private val placement: String,
    private val activity: Activity
) {

    suspend fun show() {
        val ad = manager.getLoadedAd(8)
        val rewardedAd = ad?.loadedAd as RewardedAd?

        if (ad == null || rewardedAd == null) {
            manager.log("not valid Ad")
            eventTracker.reportShowFailed(
                manager.placementKey,
                placement,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        (ad.loadedAd as RewardedAd?)?.setOnPaidEventListener(
            manager.createPaidEventListener(ad.loadedAd as RewardedAd?, placement)
        )

        manager.log("showAd start show")
        (ad.loadedAd as RewardedAd?)?.fullScreenContentCallback =
            InterstitialFullScreenCallback(manager, eventTracker, placement, ad)
        (ad.loadedAd as RewardedAd?)?.show(activity) {
            onUserEarnedReward(eventTracker, manager, placement, ad, it)
        }
    }


    companion object {
        private fun onUserEarnedReward(
            eventTracker: AdEventReporter,
            manager: RewardAdAdapterBase,
            placement: String,
            ad: IKSdkBaseLoadedAd,
            it: RewardItem
        ) {
            // This report passes the ad's priority into the script name, which the failure report
            // does not.
            eventTracker.reportRewarded(
                manager.placementKey,
                placement,
                AdScriptName.getShowValue(ad.adPriority),
                ad.uuid
            )
        }
    }
}
