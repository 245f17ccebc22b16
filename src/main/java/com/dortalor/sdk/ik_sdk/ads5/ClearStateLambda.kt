/*
 * Suspend block that resets an InterAdManager: it clears pendingAd, releases any container and
 * then sets container to null. invoke runs a fresh copy from create on the same state object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.InterAdManager
import kotlinx.coroutines.CoroutineScope

internal class ClearStateLambda(
    val state: InterAdManager,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as ClearStateLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ClearStateLambda(state, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        state.pendingAd = null
        val container = state.container
        // release is only called when a container is present, and nulling it afterwards means a
        // second run clears pendingAd but skips release.
        if (container != null) {
            container.release()
        }
        state.container = null
        return Unit
    }
}
