/*
 * Loads tracking rules from a bundled JSON asset and wires the custom-event pipeline into
 * AdSdkState. initialize is a CoroutineScope extension so it can launch repository seeding as a
 * child job. It then publishes the state store as primaryLoader and the event processor as
 * secondaryLoader, which RuleResetter, EventTracker and RevenueTracker read. A missing app
 * context, a blank file or an empty rule list logs an error and leaves AdSdkState untouched, while
 * any exception clears both loaders and the flag.
 */
package com.dortalor.sdk.ik_sdk.tracking

import com.dortalor.android.sdk.tracking.customevent.config.RuleConfigLoader
import com.dortalor.android.sdk.tracking.customevent.model.TrackingRule
import com.dortalor.sdk.ik_sdk.customevent.ConditionEvaluator
import com.dortalor.sdk.ik_sdk.customevent.EventProcessor
import com.dortalor.sdk.ik_sdk.customevent.RuleRepository
import com.dortalor.sdk.ik_sdk.customevent.RuleStateStore
import com.dortalor.sdk.ik_sdk.customevent.TrackingActionHandler
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AdSdkState

/**
 * Entry point to initialize custom event tracking from JSON configuration.
 */
class RuleConfigInitializer {

    /**
     * Reads rule configuration asset, parses rules, seeds the rule repository, and sets SDK singletons.
     */
    suspend fun CoroutineScope.initialize() {
        try {
            val jsonString = SdkInitializer.appContext
                ?.assets
                ?.open("ik_sdk_tracking_config.json")
                ?.bufferedReader()
                ?.use { it.readText() }

            if (jsonString.isNullOrBlank()) {
                SdkLog.logError("IKCustomEvent") { noRulesMessage() }
                return
            }

            val rules = RuleConfigLoader.loadFromJson(jsonString)
            if (rules.isEmpty()) {
                SdkLog.logError("IKCustomEvent") { noRulesLogMessage() }
                return
            }

            val stateStore = RuleStateStore()
            val ruleStore = RuleRepository()
            val actionHandler = TrackingActionHandler(stateStore)
            val conditionEvaluator = ConditionEvaluator()
            // The single RuleStateStore instance is shared by the action handler, the processor
            // and primaryLoader, so a reset through primaryLoader changes the state the processor
            // uses.
            val eventProcessor = EventProcessor(ruleStore, stateStore, conditionEvaluator, actionHandler)

            // Seeding runs in a child coroutine that is not awaited, so the loaders below are
            // published right after it is launched.
            launch { RuleSeeder(ruleStore, rules).seed() }

            AdSdkState.primaryLoader = stateStore
            AdSdkState.secondaryLoader = eventProcessor
            AdSdkState.initialized = true

            SdkLog.logDebug("IKCustomEvent") { describeLoadedRules(rules) }
        } catch (e: Exception){
            SdkLog.logError("IKCustomEvent") { initFailedMessage(e) }
            AdSdkState.primaryLoader = null
            AdSdkState.secondaryLoader = null
            AdSdkState.initialized = false
        }
    }

    companion object{
        internal fun noRulesMessage() = "No rules loaded from JSON config"
        internal fun noRulesLogMessage() = "No rules loaded from JSON config"
        internal fun describeLoadedRules(rules: List<TrackingRule>) = "✅ Initialized with ${rules.size} rules from JSON"
        internal fun initFailedMessage(e : Exception) = "❌ Initialization failed: ${e.message}"
    }
}
