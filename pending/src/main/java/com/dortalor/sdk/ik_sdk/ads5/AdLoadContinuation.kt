/*
 * Keeps the locals of AdManager.processLoad in round, index, stateBits and step across a
 * suspension. Resuming stores the Result, sets label's sign bit and calls processLoad again with
 * this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads5

import kotlin.coroutines.jvm.internal.ContinuationImpl

class AdLoadContinuation(private val manager: AdManager, impl: ContinuationImpl?) : ContinuationImpl(impl) {

    var round: Int = 0
    var index: Int = 0
    var stateBits: Int = 0

    var step: Int = 0

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(field: Result<Any?>): Any? {
        result = field
        label = label or Integer.MIN_VALUE
        return manager.processLoad(this)
    }
}
