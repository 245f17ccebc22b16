/*
 * Holds the suspended state of AdManager.waitForInitResult. On resumption it stores the incoming
 * Result, sets the sign bit of label, and re-enters that method with false and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AdFlagContinuation(private val manager: AdManager, impl: Continuation<Any?>?) : ContinuationImpl(impl) {

    var flag: Boolean = false

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(arg: Result<Any?>): Any? {
        result = arg
        label = label or Integer.MIN_VALUE
        return manager.waitForInitResult(false, this)
    }
}
