/*
 * Forwards each interstitial show event to the wrapped callback first, then writes a debug line
 * tagged with the screen. A show failure is also sent to AdEventTracker with its error code and
 * message.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback

/** Logs and tracks interstitial show events before forwarding them. */
internal class AnalyticsInterListener(
    private val delegate: AdEventCallback,
    private val screen: String,
) : AdEventCallback {

    override fun onAdShowed(type: Int) {
        delegate.onAdShowed(type)
        AdManager.logDebug("showInterstitialAd") { showedMessage(screen) }
    }

    override fun onAdDismiss() {
        delegate.onAdDismiss()
        AdManager.logDebug("showInterstitialAd") { dismissMessage(screen) }
    }

    override fun onAdShowFail(e: IKAdError) {
        delegate.onAdShowFail(e)
        // The error code is tracked as a string, so a code of 3 is sent as "3".
        AdEventTracker.logAdShow("inter", "show_failed", screen, "error_code" to e.code.toString(), "message" to e.message)
        AdManager.logDebug("showInterstitialAd") { showFailMessage(screen, e) }
    }

    /**
     * Does nothing, so a suspending show notice is not passed on to the delegate.
     */
    override suspend fun onAdShowSuspend(type: Int) {
    }

    companion object {
        fun showedMessage(screen: String?): String = "screen=$screen onAdsShowed"
        fun dismissMessage(screen: String?): String = "screen=$screen onAdsDismiss"
        fun showFailMessage(screen: String?, e: IKAdError): String =
            "screen=$screen onAdsShowFail $e"
    }
}
