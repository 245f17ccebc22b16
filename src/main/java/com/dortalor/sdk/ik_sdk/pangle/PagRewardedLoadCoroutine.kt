/*
 * Records the start of a rewarded load with AdManager, then requests a Pangle rewarded ad with the
 * given request and callback. The order means tracking happens before the request is issued.
 */
package com.dortalor.sdk.ik_sdk.pangle

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import com.dortalor.sdk.ik_sdk.ads4.AdManager

internal class PagRewardedLoadCoroutine(
    private val owner: PagRewardedLoader,
    private val loadStartMs: Long,
    private val adPriority: Int,
    private val normalizedUnitId: String,
    private val adUnitName: String,
    private val pagRequest: PAGRewardedRequest,
    private val pagRewardedLoadCallback: RewardedLoadCallback,
) {
    fun run() {
        AdManager.trackLoadStart(owner, loadStartMs, adPriority, normalizedUnitId, adUnitName)
        PAGRewardedAd.loadAd(normalizedUnitId, pagRequest, pagRewardedLoadCallback)
    }
}
