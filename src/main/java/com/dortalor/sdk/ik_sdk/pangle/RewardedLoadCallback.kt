/*
 * Forwards the results of a Pangle rewarded-ad load to the AdLoadTask held in callbackRef. Both
 * the ad and the task sit in Ref holders shared with the code that started the load. The manager
 * wraps a loaded ad and stores it in adRef before reporting it. After either outcome the task
 * reference is cleared, so it is reported to at most once.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.AdLoadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class RewardedLoadCallback(
    private val manager: PagRewardedLoader,
    private val callbackRef: Ref.ObjectRef<AdLoadTask?>,
    private val placementId: String,
    private val adRef: Ref.ObjectRef<Any?>,
    private val slot: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope
) : PAGRewardedAdLoadCallback() {
    override fun onAdLoaded(ad: PAGRewardedAd) {
        manager.log("loadCoreAd onAdLoaded")
        // The wrapped ad is stored in the shared adRef first, so the caller can see it, and is
        // then cast back for the report.
        adRef.element = manager.createLoadedAd(slot, ad, adUnit, 0.0)
        callbackRef.element?.reportLoaded(manager, scope, adRef.element as IKSdkBaseLoadedAd, placementId, null)
        // Clearing the task means any later callback on this instance reports nothing.
        callbackRef.element = null
    }

    override fun onError(error: PAGErrorModel) {
        manager.log("loadCoreAd onAdFailedToLoad, $error")
        // The Pangle error model is wrapped in IKAdError before it is reported.
        callbackRef.element?.reportFailed(manager, IKAdError(error), placementId)
        callbackRef.element = null
    }
}
