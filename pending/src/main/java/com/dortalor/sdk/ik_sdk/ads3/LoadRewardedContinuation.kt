/*
 * Holds the state of a suspended AdManager.loadAdUnit call across its suspensions: object
 * references, plus the index, load type, flag and timestamp as primitives. When resumed, it stores
 * the result and re-enters loadAdUnit with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation state for the suspending AdManager.loadAdUnit.
internal class LoadRewardedContinuation(
    private val owner: AdManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedScope: Any? = null
    var savedPlacement: Any? = null
    var savedAdUnitId: String? = null
    var savedListener: Any? = null
    var savedCallbackRef: Any? = null
    var savedAccess: Any? = null
    var savedAdUnit: Any? = null
    var savedRef: Ref.ObjectRef<*>? = null
    var savedAd: Any? = null
    var savedContext: Any? = null
    var savedRequest: Any? = null
    var savedIndex: Int = 0
    var savedLoadType: Int = 0
    var savedFlag: Boolean = false
    var savedTimestamp: Long = 0L
    var result: Result<Any?>? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Every value argument is a null, 0 or false placeholder, so the call depends on this
        // object for its state.
        return this.owner.loadAdUnit(null, null, null, null, 0, false, null, this)
    }
}
