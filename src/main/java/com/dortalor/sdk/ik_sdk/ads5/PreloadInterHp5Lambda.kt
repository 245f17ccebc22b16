/*
 * Decides whether the Hp5 interstitial may be shown for a label. If so, it shows a container
 * dialog on the main thread and waits up to four seconds for a native full-screen ad. The shared
 * InterAdManager carries the results: canShow first, timedOut after two seconds, then either ready
 * or a released and cleared container.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.sdk.ik_sdk.fullscreen.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.InterAdManager

internal class PreloadInterHp5Lambda(
    private val adLabel: String,
    private val adState: InterAdManager,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SdkLog.logDebug("IKInterstitialAd") { "preloadInterHp5_2 start" }

        val inter = AdManager.adConfig.value

        // Both config checks must pass and the label must not be "start"; label "start" yields
        // false even when both checks pass.
        adState.canShow = if (CustomConfigParser.isProdHp5Enabled(inter, adLabel) && AdConfig.isHp5Enabled) {
            adLabel != "start"
        } else {
            false
        }

        // When showing is allowed but no ad is available yet, a load result is reported before the
        // dialog appears.
        if (adState.canShow && !NativeFullScreenController.checkAdAvailable(false)) {
            SdkLog.logDebug("IKInterstitialAd") { "preloadInterHp5_2 preloadAd" }
            NativeFullScreenController.reportLoadResult("ik_native_ct_it_05", null)
        }

        SdkLog.logDebug("IKInterstitialAd") { "preloadInterHp5_2 can= ${adState.canShow}" }

        if (!adState.canShow) return

        // Suspends until the dialog has been created on the main dispatcher.
        withContext(Dispatchers.Main, ShowH5DialogLambda(adState, activity))

        delay(2000)
        adState.timedOut = true

        // Check up to three times, waiting a second between checks.
        if (!NativeFullScreenController.checkAdAvailable(false)) {
            delay(1000)
        }
        if (!NativeFullScreenController.checkAdAvailable(false)) {
            delay(1000)
        }

        // Worst case is 2 s + 1 s + 1 s = 4 s before this final check.
        val ok = NativeFullScreenController.checkAdAvailable(false)
        if (ok) {
            adState.ready = true
            SdkLog.logDebug("IKInterstitialAd") { "preloadInterHp5_2 readyAd" }
        } else {
            // On failure the container is released and cleared, so a later run starts with none.
            adState.container?.release()
            adState.container = null
        }
    }
}
