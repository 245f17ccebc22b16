/*
 * Holds the saved state of a suspended BannerSizeResolver.resolveAdSizeForType call. When resumed,
 * it stores the result and re-enters that method with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending BannerSizeResolver.resolveAdSizeForType.
internal class AdUnitContextContinuation(
    private val owner: BannerSizeResolver,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedContext: Any? = null
    var savedAdType: Any? = null
    var result: Result<Any?>? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.resolveAdSizeForType(null, null, this)
    }
}
