/*
 * Coroutine body that never suspends. invoke makes a fresh instance bound to the new completion
 * and runs invokeSuspend at once, which tells the listener the show timed out and finishes with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.ads7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.AdsListener

/** Notifies the listener that showing the ad timed out. */
internal class ShowTimeoutCallbackCoroutine(
    val adsListener: AdsListener?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Each start gets a new instance carrying the same listener.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ShowTimeoutCallbackCoroutine(adsListener, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as ShowTimeoutCallbackCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // A null listener makes this a no-op that still completes normally.
        adsListener?.onAdsShowTimeout()
        return Unit
    }
}
