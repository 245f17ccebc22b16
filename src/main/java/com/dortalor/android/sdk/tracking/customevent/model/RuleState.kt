package com.dortalor.android.sdk.tracking.customevent.model

/**
 * Runtime state of a tracking rule.
 *
 * @property ruleId Identifier of the rule
 * @property isQualified Whether the rule has qualified
 * @property eventCount Number of events counted
 * @property accumulatedRevenue Total revenue accumulated
 * @property lastEventTime Timestamp of the last event
 * @property firstEventTime Timestamp of the first event
 * @property lastSentRevenue Last revenue value sent
 * @property triggerCount Number of times the rule was triggered
 * @property metadata Additional metadata stored as key-value pairs
 */
data class RuleState(
    val ruleId: String,
    val isQualified: Boolean = false,
    val eventCount: Int = 0,
    val accumulatedRevenue: Double = 0.0,
    val lastEventTime: Long = 0L,
    val firstEventTime: Long = 0L,
    val lastSentRevenue: Double = 0.0,
    val triggerCount: Int = 0,
    val metadata: Map<String, Any> = emptyMap()
)
