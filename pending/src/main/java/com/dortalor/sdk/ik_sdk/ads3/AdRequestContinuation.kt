// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Holds the locals of RewardedInterstitialLoader.loadAd while it is suspended, so they survive
 * until the coroutine resumes.
 */
class AdRequestContinuation(
    private val owner: RewardedInterstitialLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var errorRef: Ref.ObjectRef<Any?>? = null
    var startTime: Long = 0

    var result: Any? = null
    var label: Int = 0

    var savedContext: Any? = null
    var placement: String? = null
    var activity: Any? = null
    var adUnit: Any? = null
    var request: Any? = null
    var callback: Any? = null
    var savedState: Any? = null
    var sdkConfig: Any? = null
    var attemptCount: Int = 0
    var retryCount: Int = 0
    var isLoaded: Boolean = false
    var loadedAd: Any? = null
    var result1: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Stores the outcome and sets the sign bit of label, which by Kotlin coroutine convention
        // marks a resume, then re-enters loadAd with null, zero and false arguments plus this
        // object.
        label = label or Int.MIN_VALUE
        return owner.loadAd(null, null, null, null, 0, false, null, this)
    }
}
