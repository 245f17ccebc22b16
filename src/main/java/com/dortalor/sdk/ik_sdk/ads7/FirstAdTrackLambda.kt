/*
 * Reports the time since firstShowTime as an app_start_track event marked showed, with ad count
 * and type, then resets RemoteConfigManager and replaces PendingEventQueue.events with an empty
 * list.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.sdk.ik_sdk.db.PendingEventQueue
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigManager

class FirstAdTrackLambda(
    val firstShowTime: Long,
    val adCount: Int,
    val adType: String?
) {
    suspend operator fun invoke() {
        val firstShowTimeConfig = AdDebugLog.elapsedSince("First Ads showed", firstShowTime)
        AdDebugLog.trackEvent("app_start_track", firstShowTimeConfig, adCount, "showed", adType, null)
        RemoteConfigManager.reset()
        PendingEventQueue.events = ArrayList()
    }
}
