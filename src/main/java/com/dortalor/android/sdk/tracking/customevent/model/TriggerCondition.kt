package com.dortalor.android.sdk.tracking.customevent.model

/**
 * Condition that qualifies a tracking rule.
 */
sealed class TriggerCondition {

    /**
     * Met when at least [threshold] events of [eventType] fall within [timeWindow].
     */
    data class CountCondition(
        val eventType: String,
        val threshold: Int,
        val timeWindow: TimeWindow? = null
    ) : TriggerCondition()

    /**
     * Met when the accumulated revenue (USD) within [timeWindow] reaches [threshold].
     */
    data class RevenueCondition(
        val threshold: Double,
        val timeWindow: TimeWindow? = null
    ) : TriggerCondition()

    /**
     * Met while no more than [afterInstall] ms have passed since the rule's first event.
     */
    data class TimeBasedCondition(
        val afterInstall: Long
    ) : TriggerCondition()

    /**
     * Joins [conditions] with [operator].
     */
    data class CompositeCondition(
        val operator: LogicOperator,
        val conditions: List<TriggerCondition>
    ) : TriggerCondition()
}
