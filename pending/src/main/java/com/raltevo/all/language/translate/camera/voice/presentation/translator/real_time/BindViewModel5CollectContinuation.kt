/*
 * Stores the state of a suspended upstream.collect call. A resume saves the outcome into result,
 * sets the top bit of label, and calls collect again passing null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import unnamed.FlowDispatchAdapter

internal class BindViewModel5CollectContinuation(
    val upstream: FlowDispatchAdapter,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Label 0 becomes Integer.MIN_VALUE here; any label already carrying the bit is left
        // unchanged by the OR.
        this.label = this.label or Integer.MIN_VALUE
        return upstream.collect(null, this)
    }
}
