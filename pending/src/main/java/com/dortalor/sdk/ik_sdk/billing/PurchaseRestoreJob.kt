package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import unnamed.RequestTarget

internal class PurchaseRestoreJob(
    private val productId: String, 
    private val listener: RequestTarget?, 
    private val activity: Activity
) {
    suspend fun run() {
        // A missing manager counts as not purchased, so the purchase flow starts.
        val isPurchased = BillingHub.instance.manager?.isPurchased(productId) ?: false
        if (isPurchased) {
            BillingHub.log("purchase") { "productId=$productId onProductAlreadyPurchased" }
            // An owned product is reported as purchased without opening billing.
            listener?.onSuccess(productId)
        } else {
            BillingHub.log("purchase") { "productId=$productId handlePurchase" }
            BillingHub.purchase(activity, productId, listener)
        }
    }
}
