/*
 * Invoke suspends until the tick flow ends, which happens when ticker turns false or elapsed time
 * passes limit.
 */
package com.dortalor.sdk.ik_sdk.startup2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.jvm.internal.Ref

/** Subscribes to tickProducer and wires each tick into FlowCollectorStep. */
class TickFlowCollector(
    private val limit: Long,
    private val interval: Long,
    private val ticker: MutableStateFlow<Boolean>,
    private val sink: suspend (Long) -> Unit,
    private val flag: Ref.BooleanRef,
    private val stateHolder: suspend () -> Unit
) {
    suspend operator fun invoke() {
        // With limit 1000 and interval 300, ticks 0, 300, 600 and 900 are emitted, and the loop
        // ends at 1200.
        val flow = tickProducer(ticker, limit, interval)
        flow.collect(FlowCollectorStep(limit, sink, flag, stateHolder, ticker))
    }
}
