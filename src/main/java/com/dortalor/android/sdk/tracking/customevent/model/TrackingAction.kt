package com.dortalor.android.sdk.tracking.customevent.model

/**
 * Action to execute for a tracking rule.
 */
sealed class TrackingAction {
    /**
     * Forward impression data.
     *
     * @property eventParams Additional parameters to track
     */
    data class ForwardImpression(
        val eventParams: Map<String, Any> = emptyMap()
    ) : TrackingAction()

    /**
     * Trigger an Adjust event.
     *
     * @property adjustToken Adjust event token (e.g., "abc123")
     * @property currency ISO currency code (e.g., "USD")
     */
    data class TriggerCEOAdjustEvent(
        val adjustToken: String,
        val currency: String = "USD"
    ) : TrackingAction()

    /**
     * Send event with revenue.
     *
     * @property includeAccumulated Whether to include accumulated revenue
     */
    data class SendEventWithRevenue(
        val includeAccumulated: Boolean = true
    ) : TrackingAction()

    /**
     * Accumulate data without sending event.
     */
    object AccumulateOnly : TrackingAction()

    /**
     * Custom action.
     *
     * @property actionId Identifier for the custom action
     * @property params Parameters of the custom action
     */
    data class CustomAction(
        val actionId: String,
        val params: Map<String, Any> = emptyMap()
    ) : TrackingAction()
}
