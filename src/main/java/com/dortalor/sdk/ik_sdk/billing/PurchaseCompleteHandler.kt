/*
 * Chooses the next step of a purchase request based on whether BillingHub's manager reports the
 * product as owned. An unowned product goes to BillingHub.purchase. An owned product reports
 * success at once unless buyMultipleTime is set. In that case getPurchase runs with a
 * PurchaseStarter callback.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.app.Activity
import unnamed.RequestTarget

internal class PurchaseCompleteHandler(
    private val productId: String, 
    private val buyMultipleTime: Boolean, 
    private val listener: RequestTarget?, 
    private val activity: Activity
) {
    suspend fun run() {
        // A missing manager counts as not purchased, so the purchase path is taken.
        val isPurchased = BillingHub.instance.manager?.isPurchased(productId) ?: false
        
        if (!isPurchased) {
            BillingHub.log("purchase") {
                "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " isPurchased false"
            }
            BillingHub.purchase(activity, productId, listener)
        } else {
            BillingHub.log("purchase") {
                "productId=" + productId + ", BuyMultipleTime=" + buyMultipleTime + " isPurchased true"
            }
            
            if (!buyMultipleTime) {
                listener?.onSuccess(productId)

            } else {
                BillingHub.instance.manager?.getPurchase(
                    productId,
                    PurchaseStarter(activity, productId, BillingHub.purchaseListener(listener), buyMultipleTime)
                )
            }
        }
    }
}
