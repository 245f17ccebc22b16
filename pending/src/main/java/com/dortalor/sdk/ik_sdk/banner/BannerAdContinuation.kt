/*
 * Holds state for a suspended BannerAdManager.loadBanner call. The fields keep values between
 * resumptions, and invokeSuspend stores the result and calls loadBanner again with this
 * continuation.
 */
package com.dortalor.sdk.ik_sdk.banner

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for [BannerAdManager.loadBanner].
 */
internal class BannerAdContinuation(
    private val manager: BannerAdManager,
    completion: Continuation<Unit>,
) : ContinuationImpl(completion) {
    var controller: Any? = null
    var adWall: Any? = null
    var style: Any? = null
    var adUnitId: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label and leaves its lower bits unchanged.
        label = label or Integer.MIN_VALUE
        return manager.loadBanner(null, null, null, null, this)
    }
}
