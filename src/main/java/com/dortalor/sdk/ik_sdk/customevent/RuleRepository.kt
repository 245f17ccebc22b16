package com.dortalor.sdk.ik_sdk.customevent

import com.dortalor.android.sdk.tracking.customevent.model.TrackingRule
import com.dortalor.android.sdk.tracking.customevent.model.TriggerCondition
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog

/**
 * Repository for loading, validating, and indexing tracking rules.
 * Filters rules by country eligibility and manages the rule lookup index
 * keyed by impression event type.
 *
 * 추적 규칙 로딩/검증/인덱싱을 위한 저장소.
 * 국가 적합성으로 규칙을 필터링하고 impression 이벤트 유형별 인덱스를 관리합니다.
 */
class RuleRepository {

    val rules = mutableMapOf<String, TrackingRule>()
    val ruleIdsByEventType = mutableMapOf<String, MutableList<String>>()

    /**
     * Loads rules from the provided list, filtering by country eligibility
     * and building the event-type lookup index.
     *
     * 제공된 목록에서 규칙을 로딩하며, 국가 적합성으로 필터링하고 이벤트 유형 인덱스를 구축합니다.
     */
    suspend fun loadRules(newRules: List<TrackingRule>) {
        // Each load replaces the previous rule set rather than merging into it.
        rules.clear()
        ruleIdsByEventType.clear()

        newRules.forEach { rule ->
            if (isRuleApplicable(rule)) {
                // A repeated ruleId overwrites the earlier rule, but its id is appended to the
                // index again.
                rules[rule.ruleId] = rule

                // Rules without a CountCondition are stored but have no index entry under any
                // event type.
                extractEventTypesFromCondition(rule.triggerCondition).forEach { eventType ->
                    ruleIdsByEventType.getOrPut(eventType) { mutableListOf() }.add(rule.ruleId)
                }

                SdkLog.logDebug("ConfigurationManager") { "Loaded rule: " + rule.ruleId + " - " + rule.eventName }
            } else {
                SdkLog.logDebug("ConfigurationManager") { "Skipped rule " + rule.ruleId + ": not applicable" }
            }
        }

        SdkLog.logDebug("ConfigurationManager") { "Total rules loaded: " + rules.size }
    }

    fun setRuleEnabled(ruleId: String, enabled: Boolean) {
        // Unknown ids are ignored. The index is keyed by ruleId, so it stays valid after the copy.
        rules[ruleId]?.let { rule ->
            rules[ruleId] = rule.copy(enabled = enabled)
            SdkLog.logDebug("ConfigurationManager") { "Rule $ruleId: enabled=$enabled" }
        }
    }

    private suspend fun isRuleApplicable(rule: TrackingRule): Boolean {
        // A null country list means the rule applies everywhere.
        val targetCountries = rule.targetCountries ?: return true

        // Matching is case-insensitive, and "all" in any case accepts every country. An empty list
        // matches nothing, so the rule is skipped.
        val criteria = targetCountries.map { it.uppercase() }
        if (criteria.contains("all".uppercase())) {
            return true
        }

        // The device country is looked up only when the rule restricts countries.
        val appContext = SdkInitializer.appContext
        val deviceCountryCode = ConsentChecker.getCountryCode(appContext)
        val normalizedCode = deviceCountryCode.uppercase()

        // A listed country makes the rule applicable.
        if (criteria.contains(normalizedCode)) {
            SdkLog.logDebug("ConfigurationManager") {
                "Rule " + rule.ruleId + " not applicable: country " + normalizedCode + " not in " + rule.targetCountries
            }
            return true
        }
        return false
    }

    /**
     * Recursively extracts event types referenced by a [TriggerCondition],
     * handling count and composite variants; other conditions yield no event types.
     *
     * [TriggerCondition]에서 참조된 이벤트 유형을 재귀적으로 추출하며,
     * 카운트 및 복합 조건을 처리하고 그 외 조건은 빈 집합을 반환합니다.
     */
    private fun extractEventTypesFromCondition(condition: TriggerCondition): Set<String> {
        return when (condition) {
            is TriggerCondition.CountCondition -> setOf(condition.eventType)
            is TriggerCondition.CompositeCondition -> {
                // Nested composites are flattened and de-duplicated, so a rule is indexed once per
                // event type.
                condition.conditions.flatMap { extractEventTypesFromCondition(it) }.toSet()
            }
            else -> emptySet()
        }
    }
}
