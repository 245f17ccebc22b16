/*
 * Turns each TrackingAction chosen for a rule into side effects: a debug log, revenue or forwarded
 * impression events through AdEventTracker, or a one-time Adjust event. dispatchAction is the
 * single entry point and receives the impression event type plus the rule's current RuleState.
 * Only the revenue path writes a new state back through the injected store. Both event paths log
 * twice, under the given type and under a name built by replacing RegexPatterns.pattern matches
 * with "_all". The Adjust path is skipped once a stored preferences flag is true, and it is marked
 * only after the send returns without throwing.
 */
package com.dortalor.sdk.ik_sdk.customevent

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dortalor.android.sdk.tracking.customevent.model.RuleState
import com.dortalor.android.sdk.tracking.customevent.model.TrackingAction
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.regex.RegexPatterns
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker

/**
 * Handles all TrackingAction execution: sending revenue events, forwarding
 * impressions, triggering CEO Adjust events, and custom actions.
 *
 *모든 TrackingAction 실행 담당: 수익 이벤트 전송, 노출 이벤트 전달,
 * CEO Adjust 이벤트 트리거, 커스텀 액션 처리.
 */
class TrackingActionHandler(private val store: RuleStateStore) {

    /**
     * Dispatches a [TrackingAction] to the appropriate handler.
     *
     * 적절한 핸들러로 [TrackingAction]을 분배합니다.
     */
    fun dispatchAction(action: TrackingAction, impressionEventType: String, state: RuleState) {
        // Each TrackingAction kind goes to exactly one handler, and state is passed through
        // unchanged; any update is saved by the handler itself.
        when (action) {
            is TrackingAction.AccumulateOnly -> {
                // Nothing is sent or saved here, so accumulated revenue stays pending for a later
                // action to use.
                SdkLog.logDebug("IKCustomEvent") { "AccumulateOnly: revenue=" + state.accumulatedRevenue }
            }
            is TrackingAction.SendEventWithRevenue -> {
                sendRevenueEvent(action, impressionEventType, state)
            }
            is TrackingAction.ForwardImpression -> {
                forwardImpression(action, impressionEventType, state)
            }
            is TrackingAction.TriggerCEOAdjustEvent -> {
                triggerCeoAdjust(action)
            }
            is TrackingAction.CustomAction -> {
                handleCustomAction(action, state)
            }
        }
    }

    // ========== CEO ADJUST (ONE-TIME, LIFETIME) ==========
    /**
     * Triggers CEO Adjust event (ONE-TIME ONLY).
     *
     * Trigger CEO Adjust event (CHỈ 1 LẦN).
     */
    private fun triggerCeoAdjust(event: TrackingAction.TriggerCEOAdjustEvent) {
        val token = event.adjustToken

        // A blank token returns before the flag check, so nothing is sent and the flag stays
        // unset.
        if (token.isBlank()) {
            SdkLog.logError("IKCustomEvent") { "CEO Adjust token is empty" }
            return
        }

        // Without preferences the one-time flag cannot be read, so the event is still sent
        if (SharedPrefsWriter.prefs?.getBoolean("custom_event_ceo_adjust_triggered", false) == true) {
            SdkLog.logDebug("IKCustomEvent") { "CEO Adjust already triggered, skipping (one-time only)" }
            return
        }

        try {
            val adjustEvent = AdjustEvent(token)
            // Marking happens only after this returns, so a throw here leaves the flag unset and a
            // later trigger tries again.
            Adjust.trackEvent(adjustEvent)

            SdkLog.logDebug("IKCustomEvent") { "\u2705 CEO Adjust event sent successfully: $token" }

            try {
                // The flag is written through the RuleStateStore companion rather than the
                // injected store instance.
                RuleStateStore.markCeoAdjustTriggered()
                SdkLog.logDebug("IKCustomEvent") { "\u2705 CEO Adjust marked as triggered (ONE-TIME, lifetime)" }
            } catch (e: Exception) {
                SdkLog.logError("IKCustomEvent") { "\u26a0\ufe0f CEO Adjust sent BUT flag marking failed: " + e.message }
                SdkLog.logError("IKCustomEvent") { "\u26a0\ufe0f This may cause duplicate events. Manual recovery needed." }

                try {
                    // Marking is retried exactly once; if the retry also throws, the failure is
                    // only logged and the method returns normally.
                    RuleStateStore.markCeoAdjustTriggered()
                } catch (retryException: Exception) {
                    SdkLog.logError("IKCustomEvent") { "\u26a0\ufe0f Retry failed: " + retryException.message }
                }
            }
        } catch (e: Exception) {
            SdkLog.logError("IKCustomEvent") { "\u274c CEO Adjust send failed: " + e.message }
            SdkLog.logDebug("IKCustomEvent") { "Not marking as triggered since send failed - will retry next time" }
        }
    }

    // ========== REVENUE & EVENT HANDLING ==========
    private fun sendRevenueEvent(
        action: TrackingAction.SendEventWithRevenue,
        impressionEventType: String,
        state: RuleState
    ) {
        val revenueToSend = if (action.includeAccumulated) {
            // Sends only the part not yet sent, for example accumulated 5.0 with lastSent 3.0
            // gives 2.0.
            state.accumulatedRevenue - state.lastSentRevenue
        } else {
            // Without includeAccumulated, the whole accumulated total is sent, for example 5.0
            // even when 3.0 was sent before.
            state.accumulatedRevenue
        }

        // A zero or negative amount returns before any logging or saving, so triggerCount does not
        // rise.
        if (revenueToSend <= 0) {
            SdkLog.logDebug("IKCustomEvent") { "No revenue to send for " + state.ruleId }
            return
        }

        // Send main event
        val eventParams = listOf(
            "value" to revenueToSend,
            "currency" to "USD",
        )

        AdEventTracker.logEventPairs(impressionEventType, *eventParams.toTypedArray())

        val allEventType = RegexPatterns.pattern.replace(impressionEventType, "_all")
        // The same value and currency pair is logged again under the derived "_all" event name.
        AdEventTracker.logEventPairs(allEventType, *eventParams.toTypedArray())

        // Setting lastSentRevenue to the full accumulated total makes the next delta start from
        // here: after sending 2.0 out of 5.0, lastSent becomes 5.0.
        val newState = state.copy(
            lastSentRevenue = state.accumulatedRevenue,
            triggerCount = state.triggerCount + 1
        )
        store.saveState(newState)

        SdkLog.logDebug("IKCustomEvent") {
            "Sent event $impressionEventType: value=$revenueToSend USD (trigger#${newState.triggerCount})"
        }
    }

    private fun forwardImpression(
        action: TrackingAction.ForwardImpression,
        impressionEventType: String,
        state: RuleState
    ) {
        val eventParams = mutableListOf<Pair<String, Any>>(
            "value" to state.accumulatedRevenue,
            "currency" to "USD"
        )

        // Action parameters are appended after value and currency, and the combined list goes to
        // both event names.
        action.eventParams.forEach { (key, value) ->
            eventParams.add(key to value)
        }

        // Forwarding always sends the full accumulated revenue, without a zero check, and saves no
        // state, so lastSentRevenue and triggerCount are left as they were.
        AdEventTracker.logEventPairs(impressionEventType, *eventParams.toTypedArray())

        val allEventType = RegexPatterns.pattern.replace(impressionEventType, "_all")
        AdEventTracker.logEventPairs(allEventType, *eventParams.toTypedArray())

        SdkLog.logDebug("IKCustomEvent") {
            "Forwarded impression: " + impressionEventType + ", value=" + state.accumulatedRevenue + " USD"
        }
    }

    private fun handleCustomAction(
        action: TrackingAction.CustomAction,
        state: RuleState
    ) {
        // Custom actions only produce this debug log; no event is sent and no state is saved.
        SdkLog.logDebug("IKCustomEvent") {
            "Custom action " + action.actionId + " for " + state.ruleId + " (not implemented)"
        }
    }
}
