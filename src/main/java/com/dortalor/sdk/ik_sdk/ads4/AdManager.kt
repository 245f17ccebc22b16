package com.dortalor.sdk.ik_sdk.ads4

import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker

/**
 * The load-start tracker of the ad loaders: each loader reports here when it starts loading an ad
 * unit, before any check, so that loads rejected later are counted too.
 */
object AdManager {

    /**
     * Logs the "start" load event of [unitId] at [priority] for [owner]'s format and network;
     * [placement] goes in as the event's custom id.
     */
    @JvmStatic
    fun trackLoadStart(owner: NetworkAdLoader, startTime: Long, priority: Int, unitId: String, placement: String) {
        AdEventTracker.logAdLoad(
            startTime,
            priority,
            owner.getTrackingName(),
            unitId,
            owner.placementKey,
            "start",
            placement
        )
        owner.log("loadCoreAd track start p=$priority")
    }
}
