/*
 * Chooses the wrapper around the collector by kind: kinds 0 to 3 use IndexedFlowCollector with 7
 * to 10, and every other kind, including negative ones, uses FilteringCollector with 2.
 */
package unnamed

class MappingFlow(
    @JvmField val upstream: kotlinx.coroutines.flow.internal.d<Any?>,
    @JvmField val kind: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(IndexedFlowCollector(collector, 7))
            1 -> upstream.collect(IndexedFlowCollector(collector, 8))
            2 -> upstream.collect(IndexedFlowCollector(collector, 9))
            3 -> upstream.collect(IndexedFlowCollector(collector, 10))
            else -> upstream.collect(FilteringCollector(collector, 2))
        }
    }
}
