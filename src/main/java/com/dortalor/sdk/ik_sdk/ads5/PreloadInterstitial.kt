/*
 * Decides whether the H5 interstitial may be shown for a placement and, if so, waits for the
 * native full-screen ad to become available and then builds its view on the main thread. preload
 * sets holder.canShow and reports a load result when no ad is ready. It then waits and polls
 * availability before handing holder and context to CreateH5ViewLambda.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.content.Context
import com.dortalor.sdk.ik_sdk.fullscreen.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.InterAdManager

internal class PreloadInterstitial(private val placement: String, private val holder: InterAdManager, private val context: Context) {
    suspend fun preload() {
        SdkLog.logDebug("IKInterstitialAd") { logStart() }
        val config = AdManager.adConfig.value
        val hp5Enabled = CustomConfigParser.isProdHp5Enabled(config, placement)
        // All three must hold: the placement-level flag from the custom config, the global
        // AdConfig flag, and a placement other than "start". If any one fails, canShow is cleared.
        if (hp5Enabled && AdConfig.isHp5Enabled && placement != "start") {
            holder.canShow = true
            val available = NativeFullScreenController.instance.checkAdAvailable(false)
            if (!available) {
                SdkLog.logDebug("IKInterstitialAd") { logPreloadAd() }
                NativeFullScreenController.instance.reportLoadResult("ik_native_ct_it_05", null)
            }
        } else {
            holder.canShow = false
        }
        SdkLog.logDebug("IKInterstitialAd") { logCanShow(holder) }
        delay(2000L)

        // This is read after the two-second wait, so whatever canShow holds at that moment
        // decides.
        if (!holder.canShow) return

        // Up to three availability checks, waiting one second after each miss
        val avail = NativeFullScreenController.instance.checkAdAvailable(false)
        if (!avail) {
            delay(1000L)
        }
        val again = NativeFullScreenController.instance.checkAdAvailable(false)
        if (!again) {
            delay(1000L)
        }
        val again2 = NativeFullScreenController.instance.checkAdAvailable(false)
        // Only this third result counts. In the worst case the view is built about 4 s after the
        // first wait began (2 s + 1 s + 1 s), and if the result is false nothing is built or
        // reported.
        if (again2) {
            SdkLog.logDebug("IKInterstitialAd") { logReadyAd() }
            // The view is created on Dispatchers.Main and receives this coroutine scope.
            withContext(Dispatchers.Main) {
                CreateH5ViewLambda(holder, context)(this)
            }
        }
    }

    companion object {
        fun logStart(): String = "preloadInterHp5 start"
        fun logPreloadAd(): String = "preloadInterHp5 preloadAd"
        fun logCanShow(holder: InterAdManager): String = "preloadInterHp5 can= ${holder.canShow}"
        fun logReadyAd(): String = "preloadInterHp5 readyAd"
    }
}
