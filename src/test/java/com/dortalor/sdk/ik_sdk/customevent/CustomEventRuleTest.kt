/*
 * Wires the custom-event pipeline by hand. A RuleRepository is loaded with one count rule, and a
 * RuleStateStore works with the preferences file set on SharedPrefsWriter. A ConditionEvaluator
 * and a TrackingActionHandler share that store, and EventProcessor.processEvent drives them all.
 * The test feeds four events and reads the rule's state after each step. It then reads the state
 * again through a new store, to check that it is persisted and not only held in memory.
 */
package com.dortalor.sdk.ik_sdk.customevent

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.tracking.customevent.model.TrackingAction
import com.dortalor.android.sdk.tracking.customevent.model.TrackingRule
import com.dortalor.android.sdk.tracking.customevent.model.TriggerCondition
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The custom-event rules: a count rule qualifies on the event that reaches its threshold, and the state is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomEventRuleTest {

    @Test
    fun countRuleQualifiesAtThresholdAndStopsCounting() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The writer is given a named private preferences file before any store is created, so the
        // stores below have a place to persist state.
        SharedPrefsWriter.prefs = context.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE)

        val repository = RuleRepository()
        repository.loadRules(
            listOf(
                TrackingRule(
                    ruleId = "r1",
                    eventName = "translate_done",
                    triggerCondition = TriggerCondition.CountCondition("translate_done", 2),
                    preQualifyAction = TrackingAction.AccumulateOnly,
                    postQualifyAction = TrackingAction.AccumulateOnly,
                ),
            ),
        )
        val store = RuleStateStore()
        // The action handler gets the same store instance as the processor, so both work on one
        // state per rule.
        val processor = EventProcessor(repository, store, ConditionEvaluator(), TrackingActionHandler(store))

        processor.processEvent("translate_done", emptyMap())
        assertFalse(store.getState("r1").isQualified)
        assertEquals(1, store.getState("r1").eventCount)

        processor.processEvent("translate_done", emptyMap())
        assertTrue(store.getState("r1").isQualified)

        // A qualified rule counts no more events; an event no rule listens to changes nothing.
        processor.processEvent("translate_done", emptyMap())
        processor.processEvent("other_event", emptyMap())
        // The count stays at 2: the third event came after qualification, and other_event matches
        // no rule.
        assertEquals(2, store.getState("r1").eventCount)

        // The state survives in the preferences: a fresh store reads it back.
        assertTrue(RuleStateStore().getState("r1").isQualified)
    }
}
