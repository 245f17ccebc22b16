/*
 * Resumption object for AdDebugLog.showWithTimeout. Its public slots live on this object across
 * calls. When resumed, it stores the result, sets the top bit of label and calls showWithTimeout
 * again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for AdDebugLog.showWithTimeout; sets the sign bit of label so resume re-enters showWithTimeout. */
internal class TimeoutResumeContinuation(
    val owner: AdDebugLog,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var savedD: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedTime: Long = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting bit 31 makes label negative while the low bits keep their value; for example, 2
        // becomes -2147483646.
        label = label or Integer.MIN_VALUE
        // The other arguments are passed as null and zero; only this object carries the state.
        return owner.showWithTimeout(null, null, 0L, null, this)
    }
}
