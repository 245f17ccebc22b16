@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Flow that collects its upstream through a transform; the variant is chosen by kind.
 */
class TransformingFlow(
    val upstream: kotlinx.coroutines.flow.Flow<Any>,
    val transform: suspend (Any?) -> Any?,
    val kind: Int,
) : kotlinx.coroutines.flow.Flow<Any> {
    // kind 0: map step of flatMapFirst, collected through TransformCollector variant 0
    // kind 1: onStart — runs transform on a SafeCollector, then collects upstream into the collector
    // kind 2: collected through a collector sharing a boolean flag
    // kind 3: collected through TransformCollector variant 2
    constructor(transform: suspend (Any?) -> Any?, upstream: kotlinx.coroutines.flow.Flow<Any>) : this(upstream, transform, 1)

    override suspend fun collect(collector: FlowCollector<Any>) {
        when (kind) {
            0 -> upstream.collect(TransformCollector(collector, transform, 0))
            1 -> {
                // Emissions from transform go through a SafeCollector, which checks that they come
                // from the collecting coroutine's context.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    transform(safeCollector)
                } finally {
                    // Released even when transform throws.
                    safeCollector.releaseIntercepted()
                }
                // Upstream is collected only after transform returns; if transform throws,
                // upstream is never collected.
                upstream.collect(collector)
            }
            // A new flag is created on each collect, so every collection starts with it unset.
            2 -> { val firstItem = Ref.BooleanRef(); upstream.collect(kotlinx.coroutines.flow.c(firstItem, collector, transform, 1)) }
            else -> upstream.collect(TransformCollector(collector, transform, 2))
        }
    }
}
