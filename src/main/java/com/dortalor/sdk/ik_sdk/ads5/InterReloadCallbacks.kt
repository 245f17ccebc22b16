/*
 * Holds the two load listeners handed to AdManager.loadAd for the reload after a failed or closed
 * show, which only write debug lines under the showAds tag, and the tracker that records an inter
 * showed event with network, placement, script, custom id and priority.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener

/** The reload after a failed show: logs its result. */
internal class AfterShowFailLoadCallback : AdLoadListener {
    override fun onAdLoaded() = AdManager.logDebug("showAds") { "reload after show fail, loaded" }

    override fun onAdLoadFail(error: IKAdError) = AdManager.logDebug("showAds") { "reload after show fail, $error" }
}

/** The reload after a close: logs its result. */
internal class AfterDismissLoadCallback : AdLoadListener {
    override fun onAdLoaded() = AdManager.logDebug("showAds") { "reload after dismiss, loaded" }

    override fun onAdLoadFail(error: IKAdError) = AdManager.logDebug("showAds") { "reload after dismiss, $error" }
}

/** Tracks the "showed" event of an interstitial. */
internal class InterShowTracker {
    fun trackShowed(network: String, ps: String, scriptName: String, type: Int, adUUID: String) {
        // Blank network, placement and script values are sent as empty strings, so "  " becomes
        // "", while adUUID is sent as given and type as its decimal text, so 2 becomes "2".
        AdEventTracker.logAdShow(
            "inter", "showed", ps.ifBlank { "" },
            "ad_network" to network.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "show_priority" to type.toString(),
        )
    }
}
