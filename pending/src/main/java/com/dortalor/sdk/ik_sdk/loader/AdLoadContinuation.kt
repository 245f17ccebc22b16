/*
 * Resumption object for AdMobLoader.loadCoreAd. Its public slots keep their values on this object
 * between calls: loosely typed values, a String, a Ref, two counters, a flag and a time. On resume
 * it stores the result, flags label and re-enters loadCoreAd with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.loader

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation for AdMobLoader.loadCoreAd; injects label bit so resume continues at loadCoreAd. */
internal class AdLoadContinuation(
    private val owner: AdMobLoader,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: String? = null
    var savedD: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null
    var savedG: Any? = null
    var savedRef: Ref.ObjectRef<Any?>? = null
    var savedH: Any? = null
    var savedI: Any? = null
    var savedJ: Any? = null
    var savedIndex: Int = 0
    var savedCount: Int = 0
    var savedFlag: Boolean = false
    var savedTime: Long = 0
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Integer.MIN_VALUE sets only the sign bit; for example, 3 becomes -2147483645.
        label = label or Integer.MIN_VALUE
        return owner.loadCoreAd(null, null, null, null, 0, false, null, this)
    }
}
