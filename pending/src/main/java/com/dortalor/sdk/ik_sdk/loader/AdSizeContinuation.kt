/*
 * Resumption object for BannerSizeLoader.computeCollapsibleSize with one saved slot. On resume it
 * stores the result, sets the sign bit of label and calls computeCollapsibleSize with a null
 * Context and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for BannerSizeLoader.computeCollapsibleSize; injects label bit so resume continues at computeCollapsibleSize. */
internal class AdSizeContinuation(
    private val owner: BannerSizeLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.computeCollapsibleSize(null as Context?, this as ContinuationImpl)
    }
}
