package com.dortalor.android.sdk.tracking.customevent.model

/**
 * Configuration for a tracking rule.
 *
 * @property ruleId Identifier for the rule
 * @property eventName Name of the event to monitor (e.g., "ads_impression")
 * @property triggerCondition Condition that must be met to trigger the rule
 * @property preQualifyAction Action to execute before the rule qualifies
 * @property postQualifyAction Action to execute after the rule qualifies
 * @property enabled Whether the rule is active
 * @property targetCountries List of country codes where the rule applies
 * @property minSdkVersion Minimum SDK version required for this rule
 */
data class TrackingRule(
    val ruleId: String,
    val eventName: String,
    val triggerCondition: TriggerCondition,
    val preQualifyAction: TrackingAction,
    val postQualifyAction: TrackingAction,
    val enabled: Boolean = true,
    val targetCountries: List<String>? = null,
    val minSdkVersion: Int? = null
)
