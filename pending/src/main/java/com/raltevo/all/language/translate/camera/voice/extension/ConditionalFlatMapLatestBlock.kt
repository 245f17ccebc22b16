/*
 * Collects upstream into a ConditionalFlatMapCollector, handing it predicate, transform, the
 * output channel and two mutable holders, one for a Job and one for a CoroutineScope.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ConditionalFlatMapLatestBlock(
    private val upstream: TransformingFlow,
    private val predicate: Combiner<Any?, Boolean>,
    private val transform: suspend (Any?) -> Collector,
) : suspend (Channel) -> Unit {

    override suspend operator fun invoke(channel: Channel) {
        // Both holders start with a null element and last for the whole of this one upstream
        // collection, across every emission.
        val job = Ref.ObjectRef<Job?>()
        val scope = Ref.ObjectRef<CoroutineScope>()


        upstream.collect(
            ConditionalFlatMapCollector(
                job = job,
                scope = scope,
                channel = channel,
                predicate = predicate,
                transform = transform,
            ),
        )
    }

}
