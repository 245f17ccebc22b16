/*
 * Checks the preconditions for a banner preload in a fixed order: consent, then app context, then
 * a ready config with adapters. Only after all pass does it hand off to LoadPreloadAdsCoroutine.
 * Each failed check reports its own error code to the listener and returns without loading. The
 * load runs on Dispatchers.IO, so its blocking latch wait happens off the caller's thread.
 */
package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.BannerAdListener
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PreloadAdGateCoroutine(
    private val listener: BannerAdListener,
    private val screenId: String,
) {
    suspend operator fun invoke() {

        // When ads cannot be shown, the request fails with USER_PREMIUM before the context or
        // config is touched.
        if (!ConsentChecker.canShowAds()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            SdkLog.logDebug(TAG) { logPremiumFail() }
            return
        }

        // The WeakReference is created and read at once, so this acts as a null check on
        // appContext.
        val context = WeakReference(SdkInitializer.appContext).get()
        if (context == null) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            SdkLog.logDebug(TAG) { logContextFail() }
            return
        }

        // configDto is read only after waitReady returns, so the adapter check sees the config
        // that waitReady waited for.
        BannerAdManager.retryCount.waitReady()
        // This checks the whole config's adapter list; the per-screen lookup in
        // LoadPreloadAdsCoroutine can still fail with NO_SCREEN_ID_AD.
        val adapters = BannerAdManager.retryCount.configDto?.adapters
        if (adapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            SdkLog.logDebug(TAG) { logNoScreenFail() }
            return
        } else {
            // withContext suspends until the load, including the coroutines it starts in this
            // scope, has finished.
            withContext(Dispatchers.IO) {
                LoadPreloadAdsCoroutine(screenId, listener, context).invoke(this)
            }
        }
    }

    companion object {
        private const val TAG = "BannerController"
        private fun logPremiumFail(): String {
            return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"
        }

        private fun logContextFail(): String {
            return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"
        }

        private fun logNoScreenFail(): String {
            return "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_SCREEN_ID_AD}"
        }
    }
}
