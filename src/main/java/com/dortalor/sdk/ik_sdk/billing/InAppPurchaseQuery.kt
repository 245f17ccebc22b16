/*
 * Wraps the callback in a PurchaseFlowListener and asks the BillingHub manager to purchase one
 * product on the default dispatcher.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Starts the "inapp" flow for a product on the default dispatcher
class InAppPurchaseQuery(
    private val activity: Activity,
    private val productId: String,
    private val callback: unnamed.PurchaseListener?,
) {
    suspend fun query() {
        // Returns silently when BillingHub has no manager.
        val manager = BillingHub.instance.manager ?: return
        val listener = PurchaseFlowListener(callback)
        withContext(Dispatchers.Default) {
            manager.purchase(activity, productId, "inapp", listener)
        }
    }
}
