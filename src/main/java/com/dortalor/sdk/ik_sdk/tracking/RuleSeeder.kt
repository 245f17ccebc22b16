package com.dortalor.sdk.ik_sdk.tracking

import com.dortalor.android.sdk.tracking.customevent.model.TrackingRule
import com.dortalor.sdk.ik_sdk.customevent.RuleRepository

/**
 * Seeds the rule repository with parsed rules.
 */
class RuleSeeder(private val ruleStore: RuleRepository, private val rules: List<TrackingRule>) {
    /**
     * Not awaited by RuleConfigInitializer, so loading may finish after initialization.
     */
    suspend fun seed() = ruleStore.loadRules(rules)
}
