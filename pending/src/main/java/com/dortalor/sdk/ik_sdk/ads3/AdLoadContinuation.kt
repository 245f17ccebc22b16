// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of BannerSizeResolver.getWidgetAdSize between suspension points.
 */
class AdLoadContinuation(
    private val owner: BannerSizeResolver,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0
    var state: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit, which by Kotlin coroutine convention marks a resume, before
        // re-entering getWidgetAdSize with this object.
        label = label or Int.MIN_VALUE
        return owner.getWidgetAdSize(null, this)
    }
}
