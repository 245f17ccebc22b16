/*
 * Collects an upstream flow through a wrapping collector chosen by the fixed integer dispatchCase.
 * Cases 0–2 and 4–16 wrap the collector in IndexedFlowCollector with a set second argument, and 17
 * and above, or any negative value, wrap it in FilteringCollector. Case 3 instead collects through
 * c with a counter and a token, and ends quietly on its own AbortFlowException.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FlowDispatchAdapter(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val dispatchCase: Int
) : Flow<Any?> {
    /**
     * Each call builds a new wrapper, so no wrapper state is carried from one collection to the
     * next.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (dispatchCase) {
            // The case number is not the value passed on: dispatchCase 1 passes 2, and
            // dispatchCase 4 passes 6.
            0 -> upstream.collect(IndexedFlowCollector(collector, 0))
            1 -> upstream.collect(IndexedFlowCollector(collector, 2))
            2 -> upstream.collect(IndexedFlowCollector(collector, 3))
            3 -> {
                // A new token is made on each call, so an abort carrying another collection's
                // token is rethrown.
                val abortToken = Any()
                // This counter is passed to c, and only this call sees it.
                val emittedCount = Ref.IntRef()
                try {
                    upstream.collect(kotlinx.coroutines.flow.c(emittedCount, collector, abortToken, 2))
                } catch (exception: AbortFlowException) {
                    // Only an abort raised with this collection's own token ends it quietly
                    if (exception.owner !== abortToken) throw exception
                }
            }
            4 -> upstream.collect(IndexedFlowCollector(collector, 6))
            5 -> upstream.collect(IndexedFlowCollector(collector, 11))
            6 -> upstream.collect(IndexedFlowCollector(collector, 12))
            7 -> upstream.collect(IndexedFlowCollector(collector, 14))
            8 -> upstream.collect(IndexedFlowCollector(collector, 15))
            9 -> upstream.collect(IndexedFlowCollector(collector, 20))
            10 -> upstream.collect(IndexedFlowCollector(collector, 23))
            11 -> upstream.collect(IndexedFlowCollector(collector, 24))
            12 -> upstream.collect(IndexedFlowCollector(collector, 25))
            13 -> upstream.collect(IndexedFlowCollector(collector, 26))
            14 -> upstream.collect(IndexedFlowCollector(collector, 27))
            15 -> upstream.collect(IndexedFlowCollector(collector, 28))
            16 -> upstream.collect(IndexedFlowCollector(collector, 29))
            // Cases 17, 18 and 19 pass 0, 1 and 3, and any other unmatched value falls to else and
            // passes 5.
            17 -> upstream.collect(FilteringCollector(collector, 0))
            18 -> upstream.collect(FilteringCollector(collector, 1))
            19 -> upstream.collect(FilteringCollector(collector, 3))
            else -> upstream.collect(FilteringCollector(collector, 5))
        }
    }
}
