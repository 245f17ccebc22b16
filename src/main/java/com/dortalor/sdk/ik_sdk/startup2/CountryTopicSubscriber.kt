/*
 * Subscribes the device to Firebase Cloud Messaging topics by region: at level "lvAm" it leaves
 * the unknown-region topic and joins the lean topic, and otherwise it picks one topic from the
 * country code and may also join the lean topic. Each topic change is logged before it is
 * requested. The runCatching blocks keep a thrown exception from escaping.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry

internal class CountryTopicSubscriber(private val context: Context) {
    suspend operator fun invoke() {
        if (AdapterRegistry.currentLevel == "lvAm") {
            runCatching {
                AnalyticsLogger.logFcmTopic("ikn_sdk_tp_ik_ukn", "un_sub")
                Firebase.messaging.unsubscribeFromTopic("ikn_sdk_tp_ik_ukn")
                // The lean topic is only joined once the unknown-region topic was left.
                runCatching {
                    AnalyticsLogger.logFcmTopic("ikn_sdk_topic_lean", "sub")
                    Firebase.messaging.subscribeToTopic("ikn_sdk_topic_lean")
                }.getOrNull()
            }.getOrNull()
        } else {
            // A missing or failing country lookup gives null, which becomes the "ik_ukn" key
            // below, so only a blank, non-null code reaches the else branch.
            val region = kotlin.runCatching {
                ConsentChecker.getCountryCode(context)?.lowercase()
            }.getOrNull()
            val regionKey = region ?: "ik_ukn"
            runCatching {
                val isListed = kotlin.runCatching {
                    EuCountries.getEuCountryCodes().contains(regionKey.lowercase())
                }.getOrNull()

                when {
                    isListed == true -> {
                        AnalyticsLogger.logFcmTopic("ikn_sdk_tp_ik_ukn", "sub")
                        Firebase.messaging.subscribeToTopic("ikn_sdk_tp_ik_ukn")
                    }

                    regionKey.isNotBlank() -> {
                        // Example: region "us", if not in the EU list, gives topic
                        // "ikn_sdk_tp_us". A null region that is not listed gives
                        // "ikn_sdk_tp_ik_ukn" here, plus the lean topic.
                        val topic = "ikn_sdk_tp_$regionKey"
                        AnalyticsLogger.logFcmTopic(topic, "sub")
                        Firebase.messaging.subscribeToTopic(topic)
                        runCatching {
                            AnalyticsLogger.logFcmTopic("ikn_sdk_topic_lean", "sub")
                            Firebase.messaging.subscribeToTopic("ikn_sdk_topic_lean")
                        }.getOrNull()
                    }

                    else -> {
                        AnalyticsLogger.logFcmTopic("ikn_sdk_tp_ik_ukn", "sub")
                        Firebase.messaging.subscribeToTopic("ikn_sdk_tp_ik_ukn")
                    }
                }
            }.getOrNull()
        }
    }
}
