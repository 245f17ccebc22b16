/*
 * Wraps a rewarded show so a Runnable fires before it, on show and on dismiss, each on its own
 * coroutine, while every callback still reaches the delegate. A successful show runs the Runnable
 * three times, and a failure runs it only from awaitReady.
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdShowSequencer
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ResourceUtils

internal class LoadingRewardedListener(
    private val delegate: RewardedAdListener,
    private val listener: Runnable,
    private val screen: String
) : AdShowSequencer {
    override suspend fun awaitReady() {
        RewardAdManager.scope.launch(ResourceUtils.e(), block = AdCoroutineRunner({
            listener.run()
        }))
        RewardAdManager.logRewardStep("showRewardedAd") {
            loadingMessage(screen)
        }
        // The caller stays suspended one second after the Runnable is launched and the step
        // logged, before awaitReady returns.
        delay(1000L)
    }

    override fun onAdsShowed() {
        RewardAdManager.scope.launch(ResourceUtils.e(), block = AdCoroutineRunner({
            OnShowedTask(listener).run()
        }))
        delegate.onAdsShowed()
    }

    override fun onAdsDismiss() {
        RewardAdManager.scope.launch(ResourceUtils.e(), block = AdCoroutineRunner({
            listener.run()
        }))
        delegate.onAdsDismiss()
    }

    override fun onAdsRewarded() {
        delegate.onAdsRewarded()
    }

    /**
     * Only this failure forward goes through a coroutine, and the Runnable is not run here.
     */
    override fun onAdsShowFail(e: IKAdError) {
        RewardAdManager.scope.launch(ResourceUtils.e(), block = AdCoroutineRunner({
            delegate.onAdsShowFail(e)
        }))
    }

    companion object {
        private fun loadingMessage(screen: String) = "screen=$screen showLoading call show"
    }
}
