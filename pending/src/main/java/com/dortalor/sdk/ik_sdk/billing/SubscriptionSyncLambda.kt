// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.ScopeHolder
import unnamed.SyncTarget

/**
 * Coroutine body that calls repository.syncSubscription once with target and forceRefresh, then
 * completes with Unit, whether that call returns directly or suspends first.
 */
class SubscriptionSyncLambda(
    val repository: BillingEventBus,
    val target: SyncTarget,
    val forceRefresh: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SubscriptionSyncLambda(repository, target, forceRefresh, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SubscriptionSyncLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED

        if (state == 0) {
            result.getOrThrow()

            // state is set before the call so that a resume after a suspension lands in the
            // state-1 branch instead of starting the sync again.
            state = 1
            if (repository.syncSubscription(target, forceRefresh, this) == singletons) {
                return singletons
            }
        } else if (state != 1) {
            ScopeHolder.failResume("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            // On resume, a failure from the sync is rethrown here instead of completing normally.
            result.getOrThrow()
        }

        return Unit
    }
}
