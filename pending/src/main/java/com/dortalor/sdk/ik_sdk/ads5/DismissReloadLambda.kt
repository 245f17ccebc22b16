@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AdAction
import unnamed.ScopeHolder

/**
 * Suspend block that runs reloadAd after an ad is dismissed. Each invoke builds a fresh instance
 * through create, bound to the given completion.
 */
final class DismissReloadLambda(
    val reloadAd: AdAction,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ScopeHolder, Continuation<Unit>, Any?> {

    override operator fun invoke(p1: ScopeHolder, p2: Continuation<Unit>): Any? = (create(p1, p2) as DismissReloadLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = DismissReloadLambda(reloadAd, completion as Continuation<Any?>)
        return copy
    }

    /**
     * A failed start is rethrown here, so reloadAd does not run.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        reloadAd.run()
        return Unit
    }
}
