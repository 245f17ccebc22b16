/*
 * Runs one rewarded show as a coroutine block. When RewardAdManager's gate blocks the screen or no
 * activity is given, the callback gets the failure; otherwise RewardAdManager loads the ad with
 * listeners that log its events and pass them on.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import android.app.Dialog
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import unnamed.RewardedAdShowListener

/** One rewarded show of [screenId]: the show gates, then the loaded ad of highest priority, its events to [callback]. */
internal class RewardShowJob(
    private val activity: Activity?,
    private val callback: RewardedAdShowListener?,
    private val screenId: String,
    private val loadingHandler: Dialog?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val gate = RewardAdManager.showGate(screenId)
        // A non-null gate is the error code that blocks the show; with no activity,
        // CONTEXT_NOT_VALID is reported instead.
        if (gate != null || activity == null) {
            RewardAdManager.logRewardStep("showRewardedAd") { "$screenId, show fail $gate" }
            callback?.onAdsShowFail(IKAdError(gate ?: IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }
        RewardAdManager.loadRewardAd(activity, screenId, LoggingAdListener(RewardedAdListener(callback, screenId), callback, screenId))
    }
}
