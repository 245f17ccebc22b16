/*
 * Turns an interstitial's reported lifecycle events into SDK state changes, AdEventTracker logs
 * and calls on the app's AdEventCallback. Showed, closed and show-failed events update AdManager's
 * showing flag and pass the job in callbackRef to AdLoaderBase.cancelJob. Closed and failed events
 * then request a new load for the placement unless it is "start" or "start_external". Impression
 * and click events only log. A failed show either reaches the listener directly or, when
 * showCustom is set, hands the error to a custom ad launched on the main dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.listener.AdEventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * callbackRef is read on each event, so the job it holds at that moment is the one passed for
 * cancelling, and this class never clears it.
 */
internal class InterstitialShowReporter(
    private val callbackRef: Ref.ObjectRef<Job?>,
    private val listener: AdEventCallback,
    private val showCustom: Boolean,
    private val activity: Activity,
) : AdEventReporter() {

    override fun reportShowFailed(network: String, ps: String, scriptName: String, error: IKAdError) {
        AdManager.setShowingAd(false)
        AdManager.logDebug("showAds") { showFailMessage(ps, error) }
        AdLoaderBase.cancelJob(callbackRef.element)
        // Blank values such as "  " are tracked as the empty string, and other values pass through
        // unchanged.
        val adNetwork = if (network.isBlank()) "" else network
        val screen = if (!ps.isBlank()) ps else ""
        val script = if (scriptName.isBlank()) "" else scriptName
        AdEventTracker.logAdShow(
            "inter", "show_failed", screen,
            "ad_network" to adNetwork,
            "script_name" to script,
            "error_code" to error.code.toString(),
        )
        // Only one of the two paths runs. When showCustom is set, the listener is not told of the
        // failure here and is passed to ShowCustomAdJob instead.
        if (!showCustom) {
            listener.onAdShowFail(error)
        } else {
            AdManager.logDebug("showAds") { showCustomMessage(ps) }
            AdManager.scope.launch(Dispatchers.Main) {
                ShowCustomAdJob(activity, ps, error, listener).invoke()
            }
        }
        // Start placements are not reloaded after a failure, while any other placement, such as
        // "home", gets a new load with AfterShowFailLoadCallback.
        if (ps != "start" && ps != "start_external") {
            AdManager.loadAd(ps, AfterShowFailLoadCallback())
        }
    }

    override fun reportClosed(network: String, ps: String, scriptName: String, adUUID: String) {
        AdManager.logDebug("showAds") { dismissedMessage(ps) }
        AdManager.setShowingAd(false)
        AdLoaderBase.cancelJob(callbackRef.element)
        if (ps != "start" && ps != "start_external") {
            AdManager.loadAd(ps, AfterDismissLoadCallback())
        }
        val adNetwork = if (network.isBlank()) "" else network
        val screen = if (ps.isBlank()) "" else ps
        val script = if (scriptName.isBlank()) "" else scriptName
        AdEventTracker.logAdShow(
            "inter", "closed", screen,
            "ad_network" to adNetwork,
            "script_name" to script,
            "ad_custom_id" to adUUID,
            "recall_ad" to "no",
        )
        // The listener is told last, after the showing flag is cleared, the reload is requested
        // and the close is tracked.
        listener.onAdDismiss()
    }

    override fun reportImpression(network: String, ps: String, scriptName: String, adUUID: String) {
        AdManager.logDebug("showAds") { impressionMessage(ps) }
        val adNetwork = if (network.isBlank()) "" else network
        val screen = if (ps.isBlank()) "" else ps
        val script = if (scriptName.isBlank()) "" else scriptName
        AdEventTracker.logAdShow(
            "inter", "impression", screen,
            "ad_network" to adNetwork,
            "script_name" to script,
            "ad_custom_id" to adUUID,
            "recall_ad" to "no",
        )
    }

    override fun reportClicked(network: String, ps: String, scriptName: String, adUUID: String) {
        val adNetwork = if (network.isBlank()) "" else network
        val screen = if (ps.isBlank()) "" else ps
        val script = if (scriptName.isBlank()) "" else scriptName
        AdEventTracker.logAdShow(
            "inter", "clicked", screen,
            "ad_network" to adNetwork,
            "script_name" to script,
            "ad_custom_id" to adUUID,
            "recall_ad" to "no",
        )
    }

    override fun reportShowed(network: String, ps: String, scriptName: String, type: Int, adUUID: String) {
        AdManager.logDebug("showAds") { readyMessage(ps) }
        AdManager.setShowingAd(true)
        // The showing flag is set before the listener runs, so it is already true while the
        // listener handles the show.
        AdLoaderBase.cancelJob(callbackRef.element)
        listener.onAdShowed(type)
        InterShowTracker().trackShowed(network, ps, scriptName, type, adUUID)
    }

    companion object {
        internal fun readyMessage(ps: String): String = "$ps, onAdReady"
        internal fun showCustomMessage(ps: String): String = "$ps, onAdShowFailed start showCustom"
        internal fun impressionMessage(ps: String): String = "$ps, onAdImpression"
        internal fun showFailMessage(ps: String, error: IKAdError): String = "$ps, onAdShowFailed $error"
        internal fun dismissedMessage(ps: String): String = "$ps, onAdDismissed"
    }
}
