/*
 * Keeps the state of a suspended downstream.emit call. Each resume copies the outcome into result,
 * sets label's sign bit, and calls emit again with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.IndexedFlowCollector

internal class BindViewModel4EmitContinuation(
    val downstream: IndexedFlowCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Because only the sign bit changes, the lower bits of label survive; for example 2
        // becomes -2147483646.
        this.label = this.label or Integer.MIN_VALUE
        return downstream.emit(null, this)
    }
}
