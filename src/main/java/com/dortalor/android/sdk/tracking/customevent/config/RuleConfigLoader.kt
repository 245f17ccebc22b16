/*
 * Turns a remote JSON config string into one flat list of TrackingRule objects for two rule
 * families: DEAR count rules and CEO revenue rules. loadFromJson parses the text into
 * TrackingConfig with Gson and hands it to convertToRules. convertToRules checks the global flags
 * and passes each list to its own converter. Each converter drops entries that fail validation,
 * logging them, and builds rules with fixed actions and a time window in milliseconds. Every
 * failure path ends in an empty list rather than a thrown exception.
 */
package com.dortalor.android.sdk.tracking.customevent.config

import com.google.gson.Gson
import com.dortalor.android.sdk.tracking.customevent.model.TimeWindow
import com.dortalor.android.sdk.tracking.customevent.model.TrackingAction
import com.dortalor.android.sdk.tracking.customevent.model.TrackingRule
import com.dortalor.android.sdk.tracking.customevent.model.TriggerCondition
import com.dortalor.android.sdk.tracking.customevent.model.WindowType
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog

/**
 * Loads tracking rules from JSON config.
 *
 * Flow: JSON string → TrackingConfig (Gson) → List<TrackingRule>
 */
object RuleConfigLoader {

    private const val TAG = "IKCustomEvent"
    private val gson = Gson()

    /**
     * Parse JSON config and create tracking rules.
     * @param jsonString Raw JSON config
     * @return List of TrackingRule objects
     */
    suspend fun loadFromJson(jsonString: String): List<TrackingRule> {
        // A blank string returns before Gson runs, so no parse error is logged for it.
        if (jsonString.isBlank()) {
            SdkLog.logError(TAG) { "Empty or blank JSON config" }
            return emptyList()
        }

        // The try also covers convertToRules, so an exception raised while converting, not only
        // while parsing, is logged and yields an empty list with no partial rules.
        return try {
            val config = gson.fromJson(jsonString, TrackingConfig::class.java)
                ?: return emptyList<TrackingRule>().also {
                    SdkLog.logError(TAG) { "Config is null after parsing" }
                }
            convertToRules(config)
        } catch (e: Exception) {
            SdkLog.logError(TAG) { "Failed to parse config JSON: ${e.message}" }
            emptyList()
        }
    }

    private suspend fun convertToRules(config: TrackingConfig): List<TrackingRule> {
        // Gson skips the Kotlin defaults of TrackingConfig, so a list key missing from the JSON
        // reads as null; orEmpty treats it as an empty list.
        // When the global flag is off, the DEAR list is neither validated nor converted.
        val dearRules = if (config.config.enableDearTracking) {
            convertDearRules(config.dearRules.orEmpty())
        } else {
            SdkLog.logDebug(TAG) { "DEAR tracking disabled globally" }
            emptyList()
        }

        val ceoRules = if (config.config.enableCeoTracking) {
            convertCeoRules(config.ceoThresholds.orEmpty(), config.config.ceoAdjustToken)
        } else {
            SdkLog.logDebug(TAG) { "CEO tracking disabled globally" }
            emptyList()
        }

        // DEAR rules come first in the combined list, followed by CEO rules.
        val allRules = dearRules + ceoRules
        SdkLog.logDebug(TAG) {
            "Loaded ${allRules.size} rules (${dearRules.size} DEAR + ${ceoRules.size} CEO)"
        }

        return allRules
    }

    /**
     * Disabled entries are removed before validation, so an invalid but disabled entry is dropped
     * with no error log. Entries that end with the same lowercased name produce identical rule
     * ids, and nothing here removes duplicates.
     */
    private suspend fun convertDearRules(configs: List<DearRuleConfig>): List<TrackingRule> {
        return configs
            .filter { it.enabled }
            .filter { validateDearConfig(it) }
            .map { config ->
                // Rules for "all" countries get the device's country code appended
                val name = if (config.country.equals("all", ignoreCase = true)) {
                    "${config.eventName}_${ConsentChecker.getCountryCode(SdkInitializer.appContext).lowercase()}"
                } else {
                    config.eventName
                }
                // Example: eventName "Dear_Rev" with country "all" on a device reporting "US"
                // gives name "Dear_Rev_us" and ruleId "rule_id_dear_rev_us". The event name keeps
                // its case while the id is lowercased.
                val ruleId = name.lowercase()
                // Hours become milliseconds, so timeWindowHours 24 gives a duration of 86,400,000.
                // Every DEAR rule gets the same pre- and post-qualify actions and is marked
                // enabled.
                TrackingRule(
                    ruleId = "rule_id_$ruleId",
                    eventName = name,
                    triggerCondition = TriggerCondition.CountCondition(
                        eventType = config.eventType,
                        threshold = config.threshold,
                        timeWindow = TimeWindow(
                            duration = config.timeWindowHours * 3600_000L,
                            type = if (config.windowType == WindowType.SLIDING.valueString) {
                                // Only an exact, case-sensitive match with SLIDING.valueString
                                // selects a sliding window; any other value falls back to FIXED.
                                WindowType.SLIDING
                            } else {
                                WindowType.FIXED
                            }
                        )
                    ),
                    preQualifyAction = TrackingAction.SendEventWithRevenue(includeAccumulated = true),
                    postQualifyAction = TrackingAction.ForwardImpression(),
                    enabled = true,
                    targetCountries = listOf(config.country)
                )
            }
    }

    private fun convertCeoRules(
        configs: List<CeoThresholdConfig>,
        adjustToken: String
    ): List<TrackingRule> {
        // A blank token discards every CEO entry at once, valid ones included, because each CEO
        // rule carries this token in its pre-qualify action.
        if (adjustToken.isBlank()) {
            SdkLog.logError(TAG) { "CEO adjust token is blank, skipping CEO rules" }
            return emptyList()
        }

        // Only validation filters CEO entries. Example: country "US" yields ruleId
        // "ceo_threshold_us" and eventName "ceo_threshold_US", and the window is always sliding.
        return configs
            .filter { validateCeoConfig(it) }
            .map { config ->
                val country = config.country.lowercase()
                TrackingRule(
                    ruleId = "ceo_threshold_$country",
                    eventName = "ceo_threshold_${config.country}",
                    triggerCondition = TriggerCondition.RevenueCondition(
                        threshold = config.threshold,
                        timeWindow = TimeWindow(
                            duration = config.timeWindowHours * 3600_000L,
                            type = WindowType.SLIDING
                        )
                    ),
                    preQualifyAction = TrackingAction.TriggerCEOAdjustEvent(adjustToken = adjustToken),
                    postQualifyAction = TrackingAction.AccumulateOnly,
                    enabled = true,
                    targetCountries = listOf(config.country)
                )
            }
    }

    private fun validateDearConfig(config: DearRuleConfig): Boolean {
        // All five conditions must hold; a threshold or window of zero or below rejects the entry,
        // and the log names only its country.
        val valid = !config.country.isBlank() &&
                !config.eventName.isBlank() &&
                !config.eventType.isBlank() &&
                config.threshold > 0 &&
                config.timeWindowHours > 0
        if (!valid) {
            SdkLog.logError(TAG) {
                "Invalid DEAR config for country: ${config.country}"
            }
        }
        return valid
    }

    private fun validateCeoConfig(config: CeoThresholdConfig): Boolean {
        // Event name and type are not checked, since CEO rule names are built from the country
        // alone.
        val valid = !config.country.isBlank() &&
                config.threshold > 0.0 &&
                config.timeWindowHours > 0
        if (!valid) {
            SdkLog.logError(TAG) {
                "Invalid CEO config for country: ${config.country}"
            }
        }
        return valid
    }
}
