/*
 * Turns the show-ad events of the open ad into tracking events, log lines and calls on the
 * supplied callback. Show failure, close and a successful show each clear or set the shared
 * showing flag in AdLoadManager and cancel the job held in adJobRef, so a pending show job stops
 * once the ad settles. Failure and close then start a reload of the same placement, with "start"
 * mapped to "inapp", each with its own reload listener. Impression and click only report.
 */
package com.dortalor.sdk.ik_sdk.ads6

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Show-ad lifecycle listener of the open ad: tracks show failure, close, impression and click,
 * cancels the pending show job, notifies the callback and reloads the ad after close or show failure.
 */
class AdShowListener(
    private val adJobRef: Ref.ObjectRef<Job?>,
    private val callback: AdShowCallback,
    private val activity: Activity
) : AdEventReporter() {

    /**
     * Clears the showing flag first, so the manager no longer treats an ad as on screen while the
     * failure is handled, and cancels the pending job before anything is reported.
     */
    override fun reportShowFailed(source: String, placement: String, scriptName: String, error: IKAdError) {
        AdLoadManager.setShowing(false)
        AdLoadManager.log("showAds") { logShowFailed(placement, error) }
        AdLoaderBase.cancelJob(adJobRef.element)
        val adNetwork = source.ifBlank { "" }
        val screen = placement.ifBlank { "" }
        val script = scriptName.ifBlank { "" }
        // Records the failure with the error code as text, so the event carries the cause
        // alongside the network and script.
        AdEventTracker.logAdShow(
            "open",
            "show_failed",
            screen,
            Pair("ad_network", adNetwork),
            Pair("script_name", script),
            Pair("error_code", error.code.toString())
        )
        // handleShowFailed runs in a new coroutine on the main dispatcher, so this method goes on
        // to the reload without waiting for it.
        AdLoadManager.adScope.launch(SupervisorJob() + Dispatchers.Main) {
            AdLoadManager.handleShowFailed(activity, placement, error, callback)
        }
        // A failed show on placement "start" reloads under type "inapp"; any other placement
        // reloads under its own name, so "home" stays "home".
        val adTypeForLoad = if (placement == "start") "inapp" else placement
        AdLoadManager.log("showAds") { logShowCustomStart(placement) }
        AdLoadManager.loadAdByType(adTypeForLoad, ReloadAfterShowFailListener())
    }

    override fun reportClosed(source: String, placement: String, scriptName: String, adUUID: String) {
        AdLoadManager.setShowing(false)
        AdLoaderBase.cancelJob(adJobRef.element)
        val adNetwork = source.ifBlank { "" }
        val screen = placement.ifBlank { "" }
        val script = scriptName.ifBlank { "" }
        AdEventTracker.logAdShow(
            "open",
            "closed",
            screen,
            Pair("ad_network", adNetwork),
            Pair("script_name", script),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"),
        )
        // The callback learns of the dismiss before the reload starts, so its handler runs before
        // loadAdByType is called.
        callback.listener.onAdDismiss()
        AdLoadManager.log("showAds") { logOnAdDismissed(placement) }
        val adTypeForLoad = if (placement == "start") "inapp" else placement
        AdLoadManager.loadAdByType(adTypeForLoad, ReloadAfterCloseListener())
    }

    override fun reportImpression(source: String, placement: String, scriptName: String, adUUID: String) {
        val adNetwork = source.ifBlank { "" }
        val screen = placement.ifBlank { "" }
        val script = scriptName.ifBlank { "" }
        AdEventTracker.logAdShow(
            "open",
            "impression",
            screen,
            Pair("ad_network", adNetwork),
            Pair("script_name", script),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"),
        )
        AdLoadManager.log("showAds") { logOnAdImpression(placement) }
    }

    override fun reportClicked(source: String, placement: String, scriptName: String, adUUID: String) {
        val adNetwork = source.ifBlank { "" }
        val screen = placement.ifBlank { "" }
        val script = scriptName.ifBlank { "" }
        AdEventTracker.logAdShow(
            "open",
            "clicked",
            screen,
            Pair("ad_network", adNetwork),
            Pair("script_name", script),
            Pair("ad_custom_id", adUUID),
            Pair("recall_ad", "no"),
        )
    }

    /**
     * Marks the ad as showing and cancels the pending job before telling the callback, then passes
     * the same values with type "open" to AdShowRunner for tracking.
     */
    override fun reportShowed(source: String, placement: String, scriptName: String, status: Int, adUUID: String) {
        AdLoadManager.setShowing(true)
        AdLoadManager.log("showAds") { logOnAdReady(placement) }
        AdLoaderBase.cancelJob(adJobRef.element)
        callback.listener.onAdShowed(status)
        com.dortalor.sdk.ik_sdk.reward.AdShowRunner("open").track(source, placement, scriptName, status, adUUID)
    }

    companion object {
        private fun logShowFailed(placement: String, error: IKAdError) =
            "$placement, onAdShowFailed $error"
        private fun logOnAdDismissed(placement: String) = "$placement, onAdDismissed"
        private fun logOnAdReady(placement: String) = "$placement, onAdReady"
        private fun logShowCustomStart(placement: String) = "$placement, onAdShowFailed start showCustom"
        private fun logOnAdImpression(placement: String) = "$placement, onAdImpression"
    }
}
