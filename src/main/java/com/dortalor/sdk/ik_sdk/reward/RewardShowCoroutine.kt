/*
 * Checks a screen's reward configuration and starts loading the matching ad. run fetches the
 * detail on the IO dispatcher through RewardDetailLoader. When the detail is missing or not
 * enabled, it reports NO_SCREEN_ID_AD or DISABLE_SHOW to listener. Otherwise it hands the load to
 * RewardedInterController or RewardAdManager, depending on the ad format. The load's completion
 * goes to a dispatcher built from tracker and showTag, not to listener.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.FlowController
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

internal class RewardShowCoroutine(
    private val tracker: FlowController,
    private val listener: AdLoadListener?,
    private val screenId: String,
    private val showTag: String
) {

    suspend fun run() {
        val rewardDetail = withContext(Dispatchers.IO) {
            RewardDetailLoader(tracker, screenId).run()
        }

        // Null covers both an unset repository and a fetch with no result. Because listener is
        // nullable, the failure may only be logged.
        if (rewardDetail == null) {
            tracker.log("loadAd") { noScreenIdMessage(screenId) }
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // enable is compared with true, so a null value counts as disabled.
        val isEnabled = rewardDetail.enable == true
        if (!isEnabled) {
            tracker.log("loadAd") { disableShowMessage(screenId) }
            listener?.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            return
        }

        tracker.log("loadAd") { startShowMessage(screenId, rewardDetail) }
        // Only an exact REWARD_INTER format uses RewardedInterController. Any other value, null
        // included, goes to RewardAdManager.
        if (rewardDetail.adFormat == IKAdFormat.REWARD_INTER.value) {
            RewardedInterController.loadAd(
                screenId,
                AdLoadCoroutineListenerB(
                    AdLoadCompletionDispatcher(tracker, showTag)
                )
            )
        } else {
            RewardAdManager.loadAd(
                screenId,
                AdLoadCoroutineListener(
                    AdLoadCompletionDispatcherAlt(tracker, showTag)
                )
            )
        }
    }

    private companion object {
        private fun noScreenIdMessage(screenId: String): String =
            "screen = $screenId, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"

        private fun disableShowMessage(screenId: String): String =
            "screen = $screenId, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"

        private fun startShowMessage(
            screenId: String,
            rewardDetail: IKSdkProdRewardDetailDto
        ): String =
            "screen = $screenId, start show adFormat: ${rewardDetail.adFormat}"
    }
}
