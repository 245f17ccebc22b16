/*
 * Reports a successful purchase save by logging and calling onBillingDataSave(true) on the owner's
 * listener, if one is set. runCatching swallows any exception.
 */
package com.dortalor.sdk.ik_sdk.billing

internal class PurchaseSuccessReporter(private val owner: BillingEventBus) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        runCatching {
            BillingEventBus.log("whenProductPurchased") { "onBillingSuccess send" }
            owner.billingListener?.onBillingDataSave(true)
        }
    }
}
