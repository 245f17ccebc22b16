package com.raltevo.all.language.translate.camera.voice.extension

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ItemPredicate

/**
 * A FlowCollector that applies flatMapLatest behavior only when the predicate,
 * applied to the previous and the new item, returns true.
 *
 * This allows cancelling the previous transformation based on a custom comparison logic.
 */
class ConditionalFlatMapCollector<T, R>(
    private val previousValue: Ref.ObjectRef<T?>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: ProducerScope<R>,
    private val predicate: ItemPredicate,
    private val transform: suspend (value: T) -> Flow<R>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val prev = previousValue.element
        // The first item has nothing to compare with, so it always counts as a cancel.
        val shouldCancel = if (prev != null) {
            predicate.invoke(prev, value) as Boolean
        } else {
            true
        }
        if (shouldCancel) {
            jobRef.element?.cancel()
        }

        // The launch runs in the producer's scope, so every transformed flow sends into the same
        // channel.
        val collectingJob = scope.launch {
            transform(value).collect { scope.send(it) }
        }

        // Every job is stored, so a later cancel reaches the latest transformation, as
        // flatMapLatestWhen does.
        jobRef.element = collectingJob

        previousValue.element = value
    }
}
