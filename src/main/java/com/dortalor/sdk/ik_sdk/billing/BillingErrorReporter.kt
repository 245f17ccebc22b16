/*
 * Forwards an error code and optional cause to the billing listener held by BillingHub, and can be
 * invoked as a suspend function of a scope. Listener exceptions are swallowed.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode
import kotlinx.coroutines.CoroutineScope

//LOG BILLING ERROR
class BillingErrorReporter(
    private val errorCode: IKSdkBillingErrorCode,
    private val error: Throwable?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = report()

    fun report() {
        try {
            BillingHub.instance.billingListener?.onBillingError(errorCode, error)
        } catch (t: Throwable) {

        }
    }
}
