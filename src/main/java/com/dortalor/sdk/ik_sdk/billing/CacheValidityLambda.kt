// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Whether a cache entry saved at savedAt can still be used: true until TimeoutCheck says its time
 * (5 minutes) has passed. It never suspends, so it keeps no state.
 */
internal class CacheValidityLambda(
    val savedAt: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Boolean>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CacheValidityLambda(savedAt, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Boolean>): Any? =
        (create(scope, completion) as CacheValidityLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return !TimeoutCheck(savedAt).check()
    }
}
