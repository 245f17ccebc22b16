package com.dortalor.sdk.ik_sdk.billing

internal class PurchaseFailReporter(private val owner: BillingEventBus) {
    suspend fun run() {
        // Listener exceptions are swallowed; false signals failed billing.
        runCatching {
            owner.log("whenProductPurchased") { "onBillingFail send" }
            owner.billingListener?.onBillingDataSave(false)
        }
    }
}
