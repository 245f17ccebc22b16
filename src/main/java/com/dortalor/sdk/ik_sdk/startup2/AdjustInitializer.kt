/*
 * Builds the Adjust configuration from SdkConfig, classifies the user's campaign from the stored
 * Adjust network, then starts the Adjust SDK. The result goes into AdConfig.metaCampaign and the
 * Firebase user property user_campaign, which is none, meta or bigo. handleAttribution repeats the
 * same classification when Adjust reports attribution and saves the network under adjust_network,
 * so the next start classifies from it. Neither path sets metaCampaign once it is true, so it
 * stays true.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import com.raltevo.all.language.translate.camera.voice.R

class AdjustInitializer(private val context: Context) {

    suspend operator fun invoke() {
        val adjustConfig = AdjustConfig(
            context,
            SdkConfig.token.trim().toString(),
            SdkConfig.environment
        )

        // A missing or failing Facebook app ID resource is ignored and Adjust starts without it.
        try {
            adjustConfig.setFbAppId(context.getString(R.string.facebook_application_id))
        } catch (_: Throwable) {
        }

        SdkLog.dispatchLog(
            3,
            "",
            "AdjustConfig",
            true,
            LogTask { describeConfigForLog() }
        )

        DeferredLog.logHandleFunc(LogTask { describeConfig() })

        // network + metaCampaign
        (SharedPrefsWriter.prefs?.getString("adjust_network", "") ?: "")
            .lowercase()
            .also {
                // Only a user not yet marked meta is reclassified; the stored network is
                // lowercased before lookup, and a listed network counts only when
                // SdkConfig.enableMetaFlow is on, otherwise the result is false.
                if (!AdConfig.metaCampaign) {
                    AdConfig.metaCampaign = BigoAdNames.bigoAdNames.contains(it).let {
                        if (SdkConfig.enableMetaFlow) it else false
                    }
                }
            }
            .also {
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "user_campaign",
                    if (AdConfig.metaCampaign) {
                        // Meta users whose network is also in bigoAdNamesFiltered are tagged bigo;
                        // other meta users, including ones marked earlier, are tagged meta.
                        if (it in BigoAdNames.bigoAdNamesFiltered) "bigo" else "meta"
                    } else {
                        "none"
                    }
                )
            }

        // Set on the config before initSdk, which takes the finished config.
        adjustConfig.setOnAttributionChangedListener(AdjustListener(context))

        // initAdjust
        Adjust.initSdk(adjustConfig)
    }

    companion object {
        internal fun describeConfig() =
            "token = ${SdkConfig.token.trim()}, environment = ${SdkConfig.environment}"

        internal fun describeConfigForLog() =
            "token = ${SdkConfig.token.trim()}, environment = ${SdkConfig.environment}"

        internal fun attributionToString(attribution: AdjustAttribution?) =
            "OnAttributionChangedListener = $attribution"

        internal fun handleAttribution(context: Context, attribution: AdjustAttribution?) {
            // metaCampaign classification
            if (!AdConfig.metaCampaign) {
                // A null attribution or null network counts as not listed.
                val isBigo = attribution?.network?.lowercase()
                    ?.let { BigoAdNames.bigoAdNames.contains(it) } ?: false
                AdConfig.metaCampaign = if (SdkConfig.enableMetaFlow) isBigo else false
            }

            // Re-write user_campaign user property
            FirebaseAnalytics.getInstance(context).setUserProperty(
                "user_campaign",
                if (AdConfig.metaCampaign) {
                    val n = attribution?.network?.lowercase()
                    // The network here comes from the new attribution, not from preferences, so a
                    // meta user with a null network is tagged meta.
                    if (n != null && n in BigoAdNames.bigoAdNamesFiltered) "bigo" else "meta"
                } else {
                    "none"
                }
            )

            // Persist adjust_network
            SharedPrefsWriter.prefs?.edit()
                ?.putString("adjust_network", attribution?.network?.lowercase() ?: "")
                ?.apply()

            // adjustTrackerName
            if (AdConfig.trackerName.isBlank()) {
                // Only the first non-blank tracker name is kept; a null name writes an empty
                // string, so a later attribution can still fill it.
                AdConfig.trackerName = attribution?.trackerName ?: ""
            }

            // Logged last, after the property, preference and tracker updates.
            DeferredLog.logFunctionAsync(
                "AdjustConfig",
                AttributionLog(attribution)
            )
        }
    }
}
