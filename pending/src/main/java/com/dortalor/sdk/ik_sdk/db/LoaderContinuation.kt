/*
 * Holds the suspended state of SdkDatabase.load: each resumption stores the incoming result, marks
 * the top bit of state, and calls load again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.db

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [SdkDatabase.load]; ContinuationImpl is internal to the standard library, hence the suppression.
 */
internal class LoaderContinuation : ContinuationImpl {
    val owner: SdkDatabase
    var value: Any? = null
    var result: Any? = null
    var state: Int = 0

    constructor(owner: SdkDatabase, completion: ContinuationImpl) : super(completion) {
        this.owner = owner
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE keeps the low bits, so 1 becomes 0x80000001.
        state = state or Int.MIN_VALUE
        return owner.load(this)
    }
}
