/*
 * Fails and discards the pending listener stored for a product: it first calls onBillingFail with
 * an initialize-purchase error, then removes the listener from productListeners.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

internal class PendingPurchaseCleaner(private val owner: BillingManager, private val productId: String){
    suspend fun run() {
        runCatching {
            owner.productListeners[productId]?.onBillingFail(
                productId, IKSdkBillingErrorCode.BILLING_ERROR_INITIALIZE_PURCHASE
            )
            // Because this is inside runCatching, a listener that throws leaves its entry in the
            // map.
            owner.productListeners.remove(productId)

        }
    }
}
