/*
 * Shows the rewarded ad that PagRewardedLoader holds in slot 8 on the given activity. When no ad
 * is available, a show failure is reported through AdEventReporter instead. Otherwise a
 * RewardedAdCallback for that ad is attached before show is called, so events raised during
 * display reach it.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter

internal class RewardedShowLambda(
    private val owner: PagRewardedLoader,
    private val adLoader: AdEventReporter,
    private val adUnitId: String,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        // The cast below only handles null. A loaded ad of another type would throw rather than
        // take the failure path.
        val loadedAd = owner.getLoadedAd(8)

        val rewardedAd =
            loadedAd?.loadedAd as PAGRewardedAd?

        if (loadedAd == null || rewardedAd == null) {
            // The failure carries the owner's placement key, the ad unit id, the show script name
            // and the NOT_VALID_ADS_TO_SHOW code.
            adLoader.reportShowFailed(
                owner.placementKey,
                adUnitId,
                AdScriptName.getShowValue(),
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            owner.log("not valid Ad")
            return
        }

        owner.log("showAd start show")

        (loadedAd.loadedAd as PAGRewardedAd?)?.setAdInteractionCallback(
            RewardedAdCallback(
                owner,
                adLoader,
                adUnitId,
                loadedAd
            )
        )

        (loadedAd.loadedAd as PAGRewardedAd?)?.show(
            activity
        )
    }
}
