/*
 * Holds the one saved value of a suspended BannerSizeResolver.resolveAdaptiveAdSize call. When
 * resumed, it records the result and calls that method again with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for the suspending BannerSizeResolver.resolveAdaptiveAdSize.
internal class ContextContinuation(
    private val owner: BannerSizeResolver,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedOrientation: Any? = null
    var result: Result<Any?>? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Label 2 becomes Int.MIN_VALUE + 2, because the sign bit is set and the low bits are
        // kept.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.resolveAdaptiveAdSize(null, this)
    }
}
