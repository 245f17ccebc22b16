// ContinuationImpl and Result's raw value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FloatFilterCollector

/**
 * Resumes a suspended emit on collector: invokeSuspend stores the resumed value in result, sets
 * label's sign bit (1 becomes Int.MIN_VALUE + 1) and calls emit again.
 */
class FilterNotEmitContinuation(
    val collector: FloatFilterCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        // emit is reached through an unchecked cast of the bound reference, with null as the
        // value; its return, including COROUTINE_SUSPENDED, goes back to the resumer unchanged.
        return (collector::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
