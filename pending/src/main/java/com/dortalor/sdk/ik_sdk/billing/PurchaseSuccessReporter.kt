package com.dortalor.sdk.ik_sdk.billing

internal class PurchaseSuccessReporter(private val owner: BillingEventBus) {
    suspend fun run() {
        // Listener exceptions are swallowed; true signals successful billing.
        runCatching {
            owner.log("whenProductPurchased") { "onBillingSuccess send" }
            owner.billingListener?.onBillingDataSave(true)
        }
    }
}
