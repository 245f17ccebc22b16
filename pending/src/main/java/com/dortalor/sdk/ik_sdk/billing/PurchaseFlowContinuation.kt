// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.billing

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the suspended state of BillingEventBus.handlePurchaseFlow: resumeState, the last result,
 * and up to five saved values that must survive across suspension points.
 */
class PurchaseFlowContinuation(
    val owner: BillingEventBus,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var resumeState: Int = 0
    var result: Result<Any?> = Result.success(null)
    var savedArg1: Any? = null
    var savedArg2: Any? = null
    var savedArg3: Any? = null
    var savedArg4: Any? = null
    var savedArg5: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags the resume in the sign bit, then re-enters handlePurchaseFlow with null arguments;
        // everything it needs is carried by this object.
        resumeState = resumeState or Int.MIN_VALUE
        return owner.handlePurchaseFlow(null, null, this)
    }
}
