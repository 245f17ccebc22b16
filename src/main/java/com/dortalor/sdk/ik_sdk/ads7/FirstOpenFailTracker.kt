/*
 * Handles a failed first-open splash ad show. It tracks an event with the time since startTime and
 * the error, logs the failure, resets remote config and then clears the pending event queue.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.db.PendingEventQueue
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigManager

internal class FirstOpenFailTracker(
    private val startTime: Long,
    private val error: IKAdError,
) {
    companion object {
        fun formatShowFailLog(error: IKAdError): String {
            return ("" + "FirstOpenApp onAdsShowFail_ " + error)
        }
    }

    suspend fun run() {
        AdDebugLog.trackEvent(
            "app_start_track",
            AdDebugLog.elapsedSince("First Ads fail", startTime),
            0,
            "show_failed",
            "",
            error,
        )

        AdDebugLog.log("showSplashScreenAd") { formatShowFailLog(error) }
        RemoteConfigManager.reset()
        // Replacing the list drops every queued event.
        PendingEventQueue.events = ArrayList()
    }
}
