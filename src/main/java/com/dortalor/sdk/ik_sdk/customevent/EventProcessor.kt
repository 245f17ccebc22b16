/*
 * Drives custom-event rules from events and ad revenue, with per-rule progress kept in
 * RuleStateStore. processEvent counts an event for the rules registered under its name, while
 * processRevenue adds revenue to every enabled rule. Both save the updated state before
 * ConditionEvaluator.evaluate runs. When a rule passes, they save it again with isQualified set
 * and dispatch the rule's preQualifyAction. After that, processEvent skips the qualified rule,
 * while processRevenue forwards new revenue through its postQualifyAction.
 */
package com.dortalor.sdk.ik_sdk.customevent

import com.dortalor.android.sdk.tracking.customevent.model.TrackingAction
import com.dortalor.sdk.ik_sdk.startup2.SdkLog

class EventProcessor(
    private val ruleStore: RuleRepository,
    private val stateStore: RuleStateStore,
    conditionEvaluator: ConditionEvaluator,
    private val actionExecutor: TrackingActionHandler
) {
    companion object {
        private const val TAG = "IKCustomEvent"
    }

    /**
     * Process a regular event
     */
    suspend fun processEvent(eventName: String, params: Map<String, Any>) {
        SdkLog.logDebug(TAG) {
            "Processing event: $eventName"
        }

        // Get rules for this event
        val rules = ruleStore.ruleIdsByEventType[eventName]
            ?.mapNotNull { ruleStore.rules[it] }
            ?: emptyList()

        // Ids with no entry in ruleStore.rules were dropped above, so an event whose ids all
        // dangle ends here just like an unknown event name.
        if (rules.isEmpty()) {
            SdkLog.logDebug(TAG) {
                "No rules found for event $eventName"
            }
            return
        }

        SdkLog.logDebug(TAG) {
            "Found ${rules.size} matching rules"
        }

        rules.forEach { rule ->
            if (!rule.enabled) {
                SdkLog.logDebug(TAG) {
                    "Rule ${rule.ruleId} is disabled, skipping"
                }
                return@forEach
            }

            // Get current state
            val currentState = stateStore.getState(rule.ruleId)

            // Skip if already qualified
            if (currentState.isQualified) {
                SdkLog.logDebug(TAG) {
                    "Rule ${rule.ruleId} already qualified, skipping"
                }
                return@forEach
            }

            // Update state
            val now = System.currentTimeMillis()
            // The count is raised before evaluation, so a state at eventCount 2 is evaluated at 3.
            val newEventCount = currentState.eventCount + 1
            // A firstEventTime of 0 means the rule was never touched, so the first counted event
            // stamps it with now and later events keep that value.
            val firstTime = if (currentState.firstEventTime == 0L) now else currentState.firstEventTime

            // metadata is rebuilt from this event's params plus the event name and timestamp,
            // replacing the previous metadata rather than merging with it.
            val updatedState = currentState.copy(
                eventCount = newEventCount,
                lastEventTime = now,
                firstEventTime = firstTime,
                metadata = params.toMutableMap().apply {
                    put("lastEventType", eventName)
                    put("lastEventTimestamp", now)
                }
            )

            // Saved first so the new count persists even when the rule does not qualify.
            stateStore.saveState(updatedState)

            // Check if rule qualifies
            if (ConditionEvaluator.evaluate(rule.triggerCondition, updatedState)) {
                val qualifiedState = updatedState.copy(isQualified = true)
                // Saved before dispatch, so later events skip this rule even if dispatchAction
                // throws.
                stateStore.saveState(qualifiedState)

                SdkLog.logDebug(TAG) {
                    "🎯 Rule ${rule.ruleId} QUALIFIED!"
                }

                // Execute pre-qualify action
                actionExecutor.dispatchAction(
                    rule.preQualifyAction,
                    rule.eventName,
                    qualifiedState
                )
            }
        }
    }

    /**
     * Process revenue attribution
     */
    suspend fun processRevenue(revenue: Double, adSource: String) {
        SdkLog.logDebug(TAG) {
            "Processing revenue: $revenue $adSource"
        }

        // Revenue is not keyed by event name: every enabled rule receives it.
        val rules = ruleStore.rules.values.filter { it.enabled }
        // Taken once, so every rule updated in this call gets the same timestamp.
        val now = System.currentTimeMillis()

        rules.forEach { rule ->
            val currentState = stateStore.getState(rule.ruleId)

            // ─────────────────────────────────────────────────────────────────
            // GUARD: Already-qualified rules forward the revenue through their
            // post-qualify action, unless that action is AccumulateOnly.
            // ─────────────────────────────────────────────────────────────────
            if (currentState.isQualified) {
                // AccumulateOnly rules neither add nor forward revenue after qualifying.
                if (rule.postQualifyAction is TrackingAction.AccumulateOnly) {
                    SdkLog.logDebug(TAG) {
                        "Skipping AccumulateOnly for qualified ${rule.ruleId}"
                    }
                    return@forEach
                }

                SdkLog.logDebug(TAG) {
                    "Auto-forwarding for ${rule.ruleId}: $revenue USD"
                }

                // The forwarded state carries only the current revenue
                val mutableState = currentState.copy(
                    accumulatedRevenue = revenue
                )

                // The copy holding just this amount is dispatched but never saved, so the stored
                // total is left as it was.
                actionExecutor.dispatchAction(
                    rule.postQualifyAction,
                    rule.eventName,
                    mutableState
                )
                return@forEach
            }

            // Accumulate revenue
            val newRevenue = currentState.accumulatedRevenue + revenue
            // For example, a stored 0.3 plus revenue 0.2 gives 0.5, which is saved before evaluate
            // runs; eventCount is not touched.
            val firstTime = if (currentState.firstEventTime == 0L) now else currentState.firstEventTime

            val updatedState = currentState.copy(
                accumulatedRevenue = newRevenue,
                lastEventTime = now,
                firstEventTime = firstTime
            )

            stateStore.saveState(updatedState)

            SdkLog.logDebug(TAG) {
                "Accumulated revenue for ${rule.ruleId}: ${updatedState.accumulatedRevenue}"
            }

            // Check if revenue triggers qualification
            if (ConditionEvaluator.evaluate(rule.triggerCondition, updatedState)) {
                // Execute pre-qualify action
                val qualifiedState = updatedState.copy(isQualified = true)
                stateStore.saveState(qualifiedState)

                SdkLog.logDebug(TAG) {
                    "🎯 Rule ${rule.ruleId} QUALIFIED by revenue!"
                }

                // Uses the rule's own eventName, since revenue carries none.
                actionExecutor.dispatchAction(
                    rule.preQualifyAction,
                    rule.eventName,
                    qualifiedState
                )
            }
        }
    }
}
