/*
 * Subscribes to two messaging topics: first one built from a positive topic id, then the general
 * "ikn_sdk_tp" topic.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger

internal class TopicSubscriber(private val context: Context) {
    suspend operator fun invoke() {
        kotlin.runCatching {
            val topicId = ConsentChecker.topicId(context)
            // A zero or negative id skips this topic. Each block fails on its own, so a throw here
            // still lets the general subscription run.
            if (topicId > 0L) {
                val topic = "ikn_sdk_tp_$topicId"
                AnalyticsLogger.logFcmTopic(topic, "sub")
                Firebase.messaging.subscribeToTopic(topic)
            }
        }.getOrNull()
        runCatching {
            AnalyticsLogger.logFcmTopic("ikn_sdk_tp", "sub")
            Firebase.messaging.subscribeToTopic("ikn_sdk_tp")
        }.getOrNull()
    }
}
