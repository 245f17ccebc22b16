/*
 * Holds the saved state of a suspended BannerSizeResolver.resolveAdSize call, with four slots for
 * values carried across the suspension. When resumed, it re-enters that method with itself as
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending BannerSizeResolver.resolveAdSize.
internal class AdUnitContinuation(
    private val owner: BannerSizeResolver,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedAdType: Any? = null
    var savedContext: Any? = null
    var savedExtra1: Any? = null
    var savedExtra2: Any? = null
    var result: Result<Any?>? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Both parameters are passed as null, so only this object carries the call's state.
        return this.owner.resolveAdSize(null, null, this)
    }
}
