/*
 * Provides select, which derives two sub-values from each upstream state and projects them into a
 * result, emitting only changed results. selectInternal creates fresh Ref holders inside flow, so
 * each collector gets its own state, and passes them to SelectCollector.
 */
package com.dortalor.global.flowext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import unnamed.NullValue

private fun <State, Result> Flow<State>.selectInternal(
    flows: Array<out suspend (State) -> Any?>,
    combiner: suspend (Array<Any?>) -> Result,
): Flow<Result> = flow {
    val previousResult = Ref.ObjectRef<Array<Any?>?>()
    // Holds the NullValue marker until a first result has been emitted
    val lastEmitted = Ref.ObjectRef<Any?>()
    lastEmitted.element = NullValue.VALUE
    val latestValues = Ref.ObjectRef<Array<Any?>?>()
    // Repeated states are dropped here before any selector runs.
    this@selectInternal.distinctUntilChanged().collect(
        SelectCollector(
            latestValues,
            flows,
            previousResult,
            combiner,
            lastEmitted,
            this,
        ),
    )
}

@Suppress("UNCHECKED_CAST")
fun <State, SubState1, SubState2, Result> Flow<State>.select(
    selector1: suspend (State) -> SubState1,
    selector2: suspend (State) -> SubState2,
    projector: suspend (SubState1, SubState2) -> Result,
): Flow<Result> = selectInternal(arrayOf<suspend (State) -> Any?>(selector1, selector2)) {
    // Indices follow the array order: 0 is selector1's value and 1 is selector2's value.
    projector(it[0] as SubState1, it[1] as SubState2)
}
