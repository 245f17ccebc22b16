/*
 * Loads preload banner ads for one screen across its configured adapters and reports one outcome
 * to the BannerAdListener. PreloadAdsJob starts first as an async fallback. Each adapter of a
 * supported network then goes to its NetworkAdLoader with a PreloadAdCallback. All callbacks share
 * one CountDownLatch, sized to the adapter count, and one AtomicBoolean success flag. Once the
 * latch reaches zero, a set flag reports loaded; otherwise the fallback's result picks between
 * loaded and its failure. PreloadAdGateCoroutine runs this on Dispatchers.IO, so the latch wait
 * blocks an IO worker thread.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.content.Context
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.BannerAdListener
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.listener.AdFailure
import com.dortalor.sdk.ik_sdk.listener.AdResultSuccess
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadPreloadAdsCoroutine(
    private val screenId: String,
    private val listener: BannerAdListener,
    private val context: Context,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A null or empty list ends the load with NO_SCREEN_ID_AD, and neither the fallback job
        // nor any loader is started.
        val adapters = BannerAdManager.retryCount.fetchAdapters(screenId)
        if (adapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            SdkLog.logDebug(TAG) { logNoScreenIdFail() }
        } else {
            // Started before any adapter load so its result can be ready when needed; it is
            // awaited only if no adapter sets the success flag.
            val loadErrorCall = scope.async { PreloadAdsJob().invoke(this) }

            // One count per adapter, unsupported ones included; e.g. three adapters with one
            // unsupported start the latch at 3, and it drops to 2 at once in the else branch.
            val countDown = CountDownLatch(adapters.size)
            // Shared by every PreloadAdCallback created below; it stays false unless one of them
            // sets it.
            val isLoadSuccess = AtomicBoolean(false)

            adapters.forEach { ad ->
                if (ad.adNetwork == AdNetwork.AD_MOB.value || ad.adNetwork == AdNetwork.AD_MAX.value || ad.adNetwork == AdNetwork.AD_PAG.value || ad.adNetwork == AdNetwork.AD_MANAGER.value) {
                    // The enclosing check admits only these four values, so the else branch is not
                    // reached from here.
                    val adLoader: NetworkAdLoader? = when (ad.adNetwork) {
                        AdNetwork.AD_MOB.value -> BannerAdManager.adMobAdapter.value
                        AdNetwork.AD_MAX.value -> BannerAdManager.startTime.value
                        AdNetwork.AD_PAG.value -> BannerAdManager.stateBits.value
                        AdNetwork.AD_MANAGER.value -> BannerAdManager.owner.value
                        else -> null
                    }
                    SdkLog.logDebug(TAG) { logLoadPreloadAd() }

                    // Every loader gets the same scope, latch and flag, so results from different
                    // networks feed one shared count.
                    adLoader?.loadAd(
                        scope,
                        context,
                        ad,
                        PreloadAdCallback(isLoadSuccess, countDown)
                    )
                } else {
                    // Unsupported networks still count down, otherwise the latch would stay above
                    // zero and the await below would not return.
                    isLoadSuccess.set(false)
                    countDown.countDown()
                }
            }

            // Blocks until every adapter has reported its load result
            countDown.await()

            // One adapter success is enough to report loaded, and the fallback's result is not
            // read.
            if (isLoadSuccess.get()) {
                listener.onAdLoaded()
            } else {
                // Only AdResultSuccess and AdFailure reach the listener; any other result type
                // reports nothing.
                when (val result = loadErrorCall.await()) {
                    is AdResultSuccess -> {
                        listener.onAdLoaded()
                    }
                    is AdFailure -> {
                        listener.onAdLoadFail(result.error)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "BannerController"
        private fun logLoadPreloadAd(): String {
            return "preloadAd_ loadPreloadAd"
        }

        private fun logNoScreenIdFail(): String {
            return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        }
    }
}
