// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads3

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CollapsibleLoadContinuation(
    private val loader: CollapsibleBannerLoader,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * These slots, along with startTime, index and label, are plain mutable fields that persist on
     * this object between invokeSuspend calls.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    var fifthArg: Any? = null
    var sixthArg: Any? = null
    var seventhArg: Any? = null
    var eighthArg: Any? = null
    var ninthArg: Any? = null
    var tenthArg: Any? = null
    var eleventhArg: Any? = null
    var twelfthArg: Any? = null
    var thirteenthArg: Any? = null
    var fourteenthArg: Any? = null

    var startTime: Long = 0
    var index: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits. For example, label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE
        // Re-enters the loader's suspend implementation with this object as the continuation and
        // null for the other four parameters, returning whatever that call returns.
        return CollapsibleBannerLoader.`loadCollapsibleAd$suspendImpl`(loader, null, null, null, null, this)
    }
}
