package com.dortalor.sdk.ik_sdk.startup2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

/**
 * Collects count-down ticks: ticks below [timeoutMillis] go to [showLambda];
 * once reached, [finishLambda] runs a single time and [stateFlow] is set to false.
 */
class FlowCollectorStep(
    val timeoutMillis: Long,
    val showLambda: suspend (Long) -> Unit,
    val adLoadedRef: Ref.BooleanRef,
    val finishLambda: suspend () -> Unit,
    val stateFlow: MutableStateFlow<Boolean>,
) : FlowCollector<Number> {

    suspend override fun emit(value: Number) {
        val numericValue = value.toLong()
        // A tick equal to the timeout already counts as finished, e.g. timeout 3000 and tick 3000.
        if (numericValue >= timeoutMillis) {
            // The shared flag makes finishLambda run once across repeated late ticks. If a caller
            // sets it first, the call is skipped.
            if (!adLoadedRef.element) {
                finishLambda()
                adLoadedRef.element = true
            }
            // Set on every tick past the timeout, not only the first.
            stateFlow.value = false
        } else {
            showLambda(numericValue)
        }
    }
}
