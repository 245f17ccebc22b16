package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.ads7.SplashAdShowLambda
import com.dortalor.sdk.ik_sdk.ads7.SplashFinishLambda
import kotlin.jvm.internal.Ref

/** Subscribes to tickProducer and wires each tick into FlowCollectorStep. */
class TickFlowCollector(
    private val limit: Long,
    private val interval: Long,
    private val ticker: TickHolder,
    private val sink: SplashAdShowLambda,
    private val flag: Ref.BooleanRef,
    private val stateHolder: SplashFinishLambda
) {
    suspend operator fun invoke() {
        val flow = tickProducer(ticker, limit, interval)
        // The producer checks ticker before every emit, so any change to its value ends the flow
        // at the next tick.
        flow.collect(FlowCollectorStep(limit, sink, flag, stateHolder, ticker))
    }
}
