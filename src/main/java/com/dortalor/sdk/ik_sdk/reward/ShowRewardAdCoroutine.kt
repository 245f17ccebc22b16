/*
 * Shows a reward ad for a screen after looking up that screen's reward configuration. run fetches
 * the detail from adRouter on Dispatchers.IO. It fails the listener with NO_SCREEN_ID_AD when no
 * detail exists. It routes the show by adFormat when enable is true, and fails with DISABLE_SHOW
 * otherwise. The companion builds the log texts.
 */
package com.dortalor.sdk.ik_sdk.reward

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RewardedAdShowListener
import unnamed.FlowController

internal class ShowRewardAdCoroutine(
    private val adRouter: FlowController,
    private val showListener: RewardedAdShowListener?,
    private val activityRef: WeakReference<Activity?>,
    private val screenId: String,
    private val listenerKey: String
) {
    suspend fun run() {
        // withContext runs the lookup on an IO thread and resumes on the caller's dispatcher
        // before the branches below.
        val loadDataInputDto: IKSdkProdRewardDetailDto? = withContext(Dispatchers.IO) {
            adRouter.findRewardDetail(screenId)
        }

        when {
            loadDataInputDto == null -> {
                adRouter.log("showAd") { noScreenIdMessage(screenId) }
                showListener?.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                return
            }

            // enable is compared with true, so a null enable is treated like false and falls to
            // the DISABLE_SHOW branch.
            loadDataInputDto.enable == true -> {
                adRouter.log("showAd") { startShowMessage(screenId, loadDataInputDto) }

                val adFormat = loadDataInputDto.adFormat

                // Only REWARD_INTER goes to RewardedInterController. Every other format, including
                // null, goes to RewardAdManager.
                if (adFormat == IKAdFormat.REWARD_INTER.value) {
                    // The listener passed on is read again from adRouter.listeners by listenerKey
                    // instead of using showListener. activityRef.get() returns null once the
                    // activity has been garbage collected.
                    RewardedInterController.showRewardedAd(
                        activityRef.get(),
                        screenId,
                        adRouter.listeners[listenerKey] as RewardedAdShowListener?,
                        null
                    )
                } else {
                    RewardAdManager.showRewardAd(
                        activityRef.get(),
                        screenId,
                        adRouter.listeners[listenerKey] as RewardedAdShowListener?,
                        null
                    )
                }
            }

            else -> {
                adRouter.log("showAd") { disableShowMessage(screenId) }
                showListener?.onAdsShowFail(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            }
        }
    }

    companion object {
        fun noScreenIdMessage(screenId: String): String {
            return "screen = $screenId, show fail: ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        }

        fun disableShowMessage(screenId: String): String {
            return "screen = $screenId, show fail: ${IKSdkErrorCode.DISABLE_SHOW}"
        }

        fun startShowMessage(
            screenId: String,
            loadDataInputDto: IKSdkProdRewardDetailDto
        ): String {
            return "screen = $screenId, start show adFormat: ${loadDataInputDto.adFormat}"
        }
    }
}
