/*
 * A cold flow emitting exactly one value: each collect runs block, checks the caller is still
 * active, then emits the result.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuspendFlow<T>(private val block: suspend () -> T): Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val emitT = block()
        coroutineContext.ensureActive()
        collector.emit(emitT)
    }
}
