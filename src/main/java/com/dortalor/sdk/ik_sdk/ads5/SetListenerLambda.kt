/*
 * Suspend block that registers a new AdLifecycleObserver, built from the InterAdManager state and
 * the Lifecycle, on that same Lifecycle. invoke runs a fresh copy from create, and each run hands
 * a new observer instance to addObserver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.lifecycle.Lifecycle
import unnamed.InterAdManager
import kotlinx.coroutines.CoroutineScope

internal class SetListenerLambda(
    val registrar: Lifecycle,
    val state: InterAdManager,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as SetListenerLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetListenerLambda(registrar, state, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        registrar.addObserver(AdLifecycleObserver(state, registrar))
        return Unit
    }
}
