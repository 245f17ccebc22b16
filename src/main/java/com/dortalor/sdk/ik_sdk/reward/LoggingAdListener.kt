/*
 * Passes showed, dismissed and rewarded callbacks to the delegate unchanged; a show failure skips
 * the delegate, is sent to the optional listener through a coroutine and is logged under
 * showRewardedAd with the screen.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowSequencer
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.launch
import unnamed.RewardedAdShowListener
import unnamed.ResourceUtils

internal class LoggingAdListener(
    private val delegate: RewardedAdListener,
    private val listener: RewardedAdShowListener?,
    private val screen: String
) : AdShowSequencer {
    /**
     * Nothing to prepare, so the show can go ahead at once.
     */
    override suspend fun awaitReady() = Unit

    override fun onAdsShowed() {
        delegate.onAdsShowed()
    }

    override fun onAdsDismiss() {
        delegate.onAdsDismiss()
    }

    override fun onAdsRewarded() {
        delegate.onAdsRewarded()
    }

    override fun onAdsShowFail(e: IKAdError) {
        RewardAdManager.scope.launch(ResourceUtils.e(), block = AdCoroutineRunner({
            FailDispatch(listener, e).run()
        }))
        // Logged right after launching, without waiting for the listener.
        RewardAdManager.logRewardStep("showRewardedAd") {
            failMessage(screen, e)
        }
    }

    companion object {
        private fun failMessage(screen: String, e: IKAdError) = "screen=$screen onAdsShowFail $e"
    }
}
