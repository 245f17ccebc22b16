/*
 * Collects upstream states and runs every selector on each one, writing the results into a reused
 * array. It sends a combined result downstream only when the selected values and then the result
 * differ from the last pass. The Ref holders come from one selectInternal flow, so this state
 * lasts across emits for that one collection.
 */
package com.dortalor.global.flowext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NullValue

internal class SelectCollector<State, Result>(
    private val latestValues: Ref.ObjectRef<Array<Any?>?>,
    private val sources: Array<out suspend (State) -> Any?>,
    private val previousResult: Ref.ObjectRef<Array<Any?>?>,
    private val combiner: suspend (Array<Any?>) -> Result,
    private val lastEmitted: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Result>,
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        val _val = latestValues.element ?: arrayOfNulls<Any?>(sources.size)
        latestValues.element = _val

        for (index in sources.indices) {
            val flow = sources[index]
            _val[index] = flow(value)
        }

        val last = previousResult.element
        // Skips the combiner when each selected value equals the one from the last pass.
        if (last != null && _val.contentEquals(last)) return

        // The array is cloned because _val is overwritten on the next emit, and the stored
        // snapshot must stay fixed for comparison.
        val newVal = _val.clone()
        previousResult.element = newVal
        val result = combiner(newVal)
        val ex = lastEmitted.element
        // The marker lets the first result through; after that, equal results are dropped.
        if (ex === NullValue.VALUE || ex != result) {
            lastEmitted.element = result
            downstream.emit(result)
        }
    }
}
