/*
 * Runs the gate checks for showing a native full-screen (H5) ad on a screen and, if all pass,
 * launches the H5 ad UI. The checks run in order: consent, another full-screen ad already showing,
 * a 500 ms gap since the last dismiss, a NATIVE_FULL widget config for the screen, and ad
 * availability. The first failure is reported as an IKAdError and ends show. Without an h5Config
 * the UI launches at once; with one, a preload job is started and the UI launches one second
 * later.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.adui.InterAdH5Launcher
import com.dortalor.sdk.ik_sdk.fullscreen.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.FullScreenAdChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dortalor.sdk.ik_sdk.ads5.AdPreloader
import unnamed.AdsListener
import unnamed.LogFormat
import unnamed.ResourceUtils

internal class ShowAdCustom(private val listener: AdsListener?, private val screen: String, private val h5Config: AdPreloader?, private val activity: Activity) {
    suspend fun show() {
        // A false result skips every other check and fails with USER_PREMIUM.
        if (ConsentChecker.check()) {
            val mapScreen = ScreenAdCallback(listener, screen)
            // Screen of the full-screen ad currently showing, reported by the checker
            var showingScreen = ""
            // Lets the checker report which screen holds the current full-screen ad, so the
            // OTHER_ADS_SHOWING message can name it.
            val storeScreen: (String) -> Unit = { name ->
                showingScreen = name
                AdManager.log("showAdCustom") { name }
            }
            // The check runs on Dispatchers.IO, and a true result blocks this show.
            val blocked = withContext(Dispatchers.IO) { FullScreenAdChecker(storeScreen).invoke() }
            if (blocked) {
                val err = IKSdkErrorCode.OTHER_ADS_SHOWING
                mapScreen.onAdsShowFail(IKAdError(err.code, LogFormat.join(showingScreen, err.message, ":")))
                return
            }
            val now = System.currentTimeMillis()
            // The "start" screen skips the gap check. Example: dismissed at 10 000 ms and now 10
            // 300 ms gives a span of 300, which is below 500, so the show fails with
            // SHOW_ADS_FAST.
            if (screen != "start") {
                val span = now - AdManager.lastDismissTime
                val ok = span >= 500L
                if (!ok) {
                    mapScreen.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
                    AdManager.log("showAdCustom") { logBlockTime(screen, now) }
                    return
                }
            }
            AdManager.log("showAdCustom") { logStartShow(screen) }
            val cfg = AdManager.adConfig.value
            val dto = cfg?.fetchWidgetDetail(screen, IKAdFormat.NATIVE_FULL)
            // A missing widget config, or a null AdConfig (which makes dto null too), fails with
            // NO_SCREEN_ID_AD, sent straight to listener.
            if (dto == null) {
                listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                AdManager.log("showAdCustom") { logNoScreenIdError(screen) }
                return
            }
            val available = NativeFullScreenController.instance.checkAdAvailable(false)
            if (available) {
                val h5Ref = h5Config
                if (h5Ref == null) {
                    val cb = SimpleAdShowCallback(mapScreen)
                    InterAdH5Launcher.launch(activity, cb, screen)
                    return
                }
                // The preload job is started and not awaited. The fixed one-second delay below is
                // the only ordering between it and the launch, so the UI may open before the job
                // finishes.
                AdManager.scope.launch(ResourceUtils.dispatcher()) {
                    AdCoroutineRunner(ShowAdLambda(h5Ref)).run()
                }
                delay(1000L)
                AdManager.log("showInterstitialAd") { logLoadingStart() }
                val cb2 = AdShowCallback(mapScreen, h5Ref)
                InterAdH5Launcher.launch(activity, cb2, screen)
            } else {
                SdkLog.logDebug("showAdCustom") { logPreloadHp5Ad() }
                listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
                AdManager.log("showAdCustom") { logNotValidAds(screen) }
                return
            }
        } else {
            val err2 = IKSdkErrorCode.USER_PREMIUM
            listener?.onAdsShowFail(IKAdError(err2))
            AdManager.log("showAdCustom") { logUserPremium(screen) }
            return
        }
    }

    companion object {
        fun logNoScreenIdError(screen: String): String = "screen=${screen} error NO_SCREEN_ID_AD"
        fun logUserPremium(screen: String): String = "screen=${screen} error user premium"
        fun logPreloadHp5Ad(): String = "preloadInterHp5_2 preloadAd"
        fun logNotValidAds(screen: String): String = "screen=${screen} error NOT_VALID_ADS_TO_SHOW"
        fun logBlockTime(screen: String, time: Long): String = "screen=${screen} block time: ${time - AdManager.lastDismissTime}"
        fun logStartShow(screen: String): String = "screen=${screen} start show"
        fun logLoadingStart(): String = "showLoading start"
    }
}
