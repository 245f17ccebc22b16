// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.billing

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of BillingHub.handleBillingEvent; it wraps the caller's continuation
 * and is passed back into that method on each resume.
 */
class BillingContinuation(
    val owner: BillingHub,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var resumeState: Int = 0
    var result: Result<Any?> = Result.success(null)
    var savedArg1: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of resumeState to flag a resume, then re-enters handleBillingEvent
        // with a null argument and this object.
        resumeState = resumeState or Int.MIN_VALUE

        return owner.handleBillingEvent(null, this)
    }
}
