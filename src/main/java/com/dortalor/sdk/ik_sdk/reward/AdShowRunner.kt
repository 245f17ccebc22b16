/*
 * Sends one ad "showed" event through AdEventTracker for each call, labelled by the constructor
 * value ("reward" by default).
 */
package com.dortalor.sdk.ik_sdk.reward

import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker

/** Tracks the "showed" event of a rewarded ad. */
internal class AdShowRunner(private val label: String = "reward") {
    fun track(network: String, unitId: String, scriptName: String, priority: Int, adUUID: String) {
        // Blank network, unit and script names are sent as empty strings, and the priority as its
        // decimal text.
        AdEventTracker.logAdShow(
            label, "showed", unitId.ifBlank { "" },
            "ad_network" to network.ifBlank { "" },
            "script_name" to scriptName.ifBlank { "" },
            "ad_custom_id" to adUUID,
            "show_priority" to priority.toString(),
        )
    }
}
