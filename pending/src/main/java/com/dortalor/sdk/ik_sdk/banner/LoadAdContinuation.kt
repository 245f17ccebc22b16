// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.banner

import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine continuation for [ScreenMetrics.loadAd].
 */
internal class LoadAdContinuation(
    private val screenMetrics: ScreenMetrics,
    completion: Continuation<Unit>,
) : ContinuationImpl(completion) {
    /**
     * Each field starts null and is only written from outside this class; invokeSuspend reads none
     * of them.
     */
    var placement: String? = null
    var adWall: Any? = null
    var callback: AdShowCallback? = null
    var adUnitId: String? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Stores the whole Result, including a failure, in result. It then re-enters
     * ScreenMetrics.loadAd with null arguments and this continuation. The or with
     * Integer.MIN_VALUE sets only the sign bit of label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return screenMetrics.loadAd(null, null, null, this)
    }
}
