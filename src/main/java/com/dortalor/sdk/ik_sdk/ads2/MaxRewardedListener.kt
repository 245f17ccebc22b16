package com.dortalor.sdk.ik_sdk.ads2

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The MAX rewarded ad's listener, set before its load (MaxRewardedLoader.loadCoreAd): the load's
 * answer goes to the pending AdLoadTask, once; each show event goes to the loaded ad's own
 * listener, or to owner.adListener when the ad or its listener is null (as the MAX interstitial's
 * InterstitialAdListener does).
 */
class MaxRewardedListener(
    val owner: MaxRewardedLoader,
    val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    val adPriority: Int,
    val rewardedAd: MaxRewardedAd,
    val adUnit: IKAdUnitDto,
    val callbackRef: Ref.ObjectRef<AdLoadTask?>,
    val scope: CoroutineScope,
    val placement: String
) : MaxRewardedAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        owner.log("loadCoreAd onAdLoaded")
        // Paid events are tracked from the load on, as the AdMob loader does.
        rewardedAd.setRevenueListener(owner.createRevenueListener(placement))
        loadedAdRef.element = owner.createLoadedAd(adPriority, rewardedAd, adUnit, 0.0)
        callbackRef.element?.reportLoaded(owner, scope, loadedAdRef.element, placement, null)
        // Clearing the task means each load is reported at most once.
        callbackRef.element = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        owner.log("loadCoreAd onAdFailedToLoad, $adUnitId")
        callbackRef.element?.reportFailed(owner, IKAdError(error), placement)
        callbackRef.element = null
    }

    override fun onAdDisplayed(ad: MaxAd) {
        (loadedAdRef.element?.listener ?: owner.adListener)?.onShowStart(placement)
    }

    override fun onAdClicked(ad: MaxAd) {
        (loadedAdRef.element?.listener ?: owner.adListener)?.onEvent("clicked")
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        (loadedAdRef.element?.listener ?: owner.adListener)?.onFailure(placement, IKAdError(error))
    }

    /** Once the ad is hidden its listener is cleared, so any later events fall back to owner.adListener. */
    override fun onAdHidden(ad: MaxAd) {
        (loadedAdRef.element?.listener ?: owner.adListener)?.onShowEnd(placement)
        loadedAdRef.element?.listener = null
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        (loadedAdRef.element?.listener ?: owner.adListener)?.onEvent("rewarded")
    }
}
