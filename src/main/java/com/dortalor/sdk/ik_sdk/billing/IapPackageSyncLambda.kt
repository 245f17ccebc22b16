// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.ScopeHolder

/**
 * Coroutine body that wraps packageName and productType in a one-element SdkIapPackageDto list and
 * hands it to IapPackageCache.saveIapPackages. It completes with Unit once the save returns or
 * resumes it.
 */
internal class IapPackageSyncLambda(
    val packageName: String,
    val productType: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IapPackageSyncLambda(packageName, productType, completion as Continuation<Any?>)

    /**
     * invoke builds the new instance directly instead of going through create; either way the copy
     * starts with state 0.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        IapPackageSyncLambda(packageName, productType, completion as Continuation<Any?>)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        if (state == 0) {
            result.getOrThrow()
            // The list always holds exactly one entry, pairing packageName with productType.
            val list = listOf(SdkIapPackageDto(packageName, productType))
            state = 1
            // The save runs in a suspend block started on this continuation; if it suspends, this
            // lambda returns COROUTINE_SUSPENDED and is resumed in state 1.
            if (suspend { IapPackageCache.saveIapPackages(list) }.startCoroutineUninterceptedOrReturn(this) == singletons) {
                return singletons
            }
        } else if (state != 1) {
            // Resuming in any state other than 0 or 1 is reported through ScopeHolder.failResume
            // and returns null.
            ScopeHolder.failResume("call to 'resume' before 'invoke' with coroutine")
            return null
        } else {
            // On resume, only a failure from the save has an effect; any value it returns is
            // dropped.
            result.getOrThrow()
        }
        return Unit
    }
}
