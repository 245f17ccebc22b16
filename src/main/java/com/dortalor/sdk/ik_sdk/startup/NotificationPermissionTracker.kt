/*
 * Startup step that runs a TopicInitializer on the application context, then records whether
 * notification permission is granted as an ik_feature_fcm_track event with status yes or no.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.startup2.TopicInitializer
import unnamed.AppUtils

internal class NotificationPermissionTracker(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppUtils.runSuspending(TopicInitializer(context.applicationContext))
        // Only the reporting is wrapped, so a failure here is dropped, while one thrown by
        // TopicInitializer reaches the caller.
        runCatching {
            val hasNotificationPermission = IKUtils.isNotificationPermissionGranted(context)
            AdEventTracker.logEventPairs(
                "ik_feature_fcm_track",
                "action" to "post_notify_pms",
                "status" to if (hasNotificationPermission) "yes" else "no",
            )
        }
    }
}
