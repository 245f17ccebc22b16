/*
 * Records the SDK's build identifiers for analytics: when a context is given it sets two Firebase
 * user properties, then it logs one version-tracking event carrying the version name strings.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger

internal class AnalyticsVersionTracker(private val context: Context?) {
    suspend operator fun invoke() {
        if (context != null) {
            FirebaseAnalytics.getInstance(context).setUserProperty("sdk_version", "4040400")
        }
        // User properties take string values, so the number is turned into text.
        val dsrVersion = 1070600.toString()
        if (context != null) {
            FirebaseAnalytics.getInstance(context).setUserProperty(
                "sdk_dsr_version",
                dsrVersion,
            )
        }
        // The event is logged even when context is null.
        AnalyticsLogger.logEventWithFlag(
            "sdk_version_track",
            false,
            Pair(
                "sdk_version_name",
                "android-sdk-ads:4.4.4-custom_event_ad_value.2",
            ),
            Pair(
                "sdk_dsr_version_name",
                "android-translate-release:1.7.6.6",
            ),
        )
    }
}
