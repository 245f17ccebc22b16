/*
 * Logs one ik_feature_fcm_track event carrying the payload's notify_send_id, or an empty string if
 * it is missing; any exception, such as a non-String id, is swallowed.
 */
package com.dortalor.sdk.ik_sdk.fcm

import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker

internal class TrackNotificationTask(
    private val data: Map<String, Any?>?,
) {

    fun run() {
        runCatching {

            AdEventTracker.logEventPairs(
                "ik_feature_fcm_track",

                "action" to "track",

                "status" to "normal",

                "notify_send_id" to (data?.get("notify_send_id") as String? ?: "")
            )
        }
    }
}
