// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.listener.IKBillingValueListenerBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that, once started with a scope, gives BillingHub.valueDispatcher a
 * ProductValueListener0 built from listener and resultCode, keyed by productId. It never suspends.
 */
class BillingValueNotifyLambda(
    val productId: String,
    val listener: IKBillingValueListenerBase,
    val resultCode: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Each launch gets a fresh copy carrying the same product id, listener and result code, so one
     * instance is never run twice.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        BillingValueNotifyLambda(productId, listener, resultCode, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as BillingValueNotifyLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in at start, so nothing is dispatched in that case.
        result.getOrThrow()
        BillingHub.valueDispatcher.dispatch(productId, ProductValueListener0(listener, resultCode))
        // Returning Unit completes the coroutine in the same call.
        return Unit
    }
}
