/*
 * RuleConfigLoader.loadFromJson turns the remote config into tracking rules, with rules from
 * dear_rules listed before those from ceo_thresholds. The current country set on ConsentChecker is
 * added to the name and id of a rule whose country is "all". Rules with a zero threshold or with
 * enabled set to false are dropped. CEO rules need a non-blank adjust token. JSON that cannot be
 * parsed, or is blank, yields an empty list.
 */
package com.dortalor.android.sdk.tracking.customevent.config

import android.app.Application
import com.dortalor.android.sdk.tracking.customevent.model.TrackingAction
import com.dortalor.android.sdk.tracking.customevent.model.TriggerCondition
import com.dortalor.android.sdk.tracking.customevent.model.WindowType
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The custom-event tracking rules read from the remote JSON config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RuleConfigLoaderTest {

    /**
     * The country is global state, so it is reset after each test so later tests run with no
     * country.
     */
    @After
    fun tearDown() = ConsentChecker.setCountry(null)

    @Test
    fun dearRulesComeBeforeCeoRulesAndInvalidOnesAreDropped() = runBlocking {
        ConsentChecker.setCountry("VN")
        val json = """
            {"config": {"enable_dear_tracking": true, "enable_ceo_tracking": true, "ceo_adjust_token": "tok1"},
             "dear_rules": [
               {"country": "all", "event_name": "Purchase", "event_type": "ad_impression", "threshold": 5,
                "time_window_hours": 24, "window_type": "sliding"},
               {"country": "us", "event_name": "zero", "event_type": "ad_impression", "threshold": 0, "time_window_hours": 24},
               {"country": "us", "event_name": "off", "event_type": "ad_impression", "threshold": 3, "time_window_hours": 1, "enabled": false}
             ],
             "ceo_thresholds": [{"country": "US", "threshold": 0.5, "time_window_hours": 2}]}
        """.trimIndent()

        val rules = RuleConfigLoader.loadFromJson(json)

        // The id is built from the lowercased event name plus the lowercased country for an "all"
        // rule: "Purchase" with VN gives "rule_id_purchase_vn". The CEO id lowercases "US", while
        // its event name below keeps "US".
        assertEquals(listOf("rule_id_purchase_vn", "ceo_threshold_us"), rules.map { it.ruleId })
        val dear = rules[0]
        assertEquals("Purchase_vn", dear.eventName)
        val count = dear.triggerCondition as TriggerCondition.CountCondition
        assertEquals(5, count.threshold)
        // 24 hours × 3,600,000 ms per hour = 86,400,000 ms.
        assertEquals(86_400_000L, count.timeWindow!!.duration)
        assertTrue(dear.preQualifyAction is TrackingAction.SendEventWithRevenue)
        val ceo = rules[1]
        assertEquals("ceo_threshold_US", ceo.eventName)
        // The CEO entry gives no window_type, yet its window is sliding.
        assertEquals(WindowType.SLIDING, (ceo.triggerCondition as TriggerCondition.RevenueCondition).timeWindow!!.type)
        assertEquals(TrackingAction.TriggerCEOAdjustEvent(adjustToken = "tok1"), ceo.preQualifyAction)
    }

    @Test
    fun missingCeoListKeepsTheDearRules() = runBlocking {
        val json = """{"config": {"enable_dear_tracking": true, "enable_ceo_tracking": true, "ceo_adjust_token": "tok1"},
            "dear_rules": [{"country": "us", "event_name": "Buy", "event_type": "ad_impression", "threshold": 3, "time_window_hours": 1}]}"""
        // With no country set, the "us" rule keeps its plain id "rule_id_buy". A missing
        // ceo_thresholds list does not drop the rules read from dear_rules.
        assertEquals(listOf("rule_id_buy"), RuleConfigLoader.loadFromJson(json).map { it.ruleId })
    }

    @Test
    fun blankTokenDropsCeoRulesAndBadJsonGivesNoRules() = runBlocking {
        val noToken = """{"config": {"enable_ceo_tracking": true, "ceo_adjust_token": " "},
            "ceo_thresholds": [{"country": "US", "threshold": 0.5, "time_window_hours": 2}]}"""
        // A token of only whitespace drops the CEO rule. With no dear_rules key, nothing is left.
        assertEquals(0, RuleConfigLoader.loadFromJson(noToken).size)
        assertEquals(0, RuleConfigLoader.loadFromJson("{not json").size)
        assertEquals(0, RuleConfigLoader.loadFromJson("  ").size)
    }
}
