/*
 * Reports a purchase as successful. When the manager has an event listener, it marks the purchase
 * verified on that listener and passes the success to the given request and to any request
 * registered for the product id. It then drops that registration.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.listener.ProductRequest

class ConsumePurchaseCoroutine(private val manager: BillingManager, private val productId: String?, private val purchase: PurchaseInfo, private val request: ProductRequest?) {
   suspend fun run() {
      if (manager.eventListener != null) {
         if (IapPackageCache.iapSession != null && ArrayList<String?>().contains(productId)) {
            manager.consumePurchase(productId, PurchaseResultCallback(manager, productId!!, purchase, request))
         } else {
            val listener: BillingEventListener? = manager.eventListener
            if (listener != null) {
               // productId must be non-null here; a null id throws before any request is notified.
               listener.onPurchaseVerified(productId!!, purchase)
            }

            if (request != null) {
               request.onBillingSuccess(purchase, productId)
            }

            // Failures in the lookup, the callback or the removal are swallowed; if the pending
            // callback throws, the removal below is skipped.
            try {
               val pendingRequest: ProductRequest? = manager.productListeners.get(productId)
               if (pendingRequest != null) {
                  pendingRequest.onBillingSuccess(purchase, productId)
               }

               manager.productListeners.remove(productId)
            } catch (e: Throwable) {
            }
         }
      }
   }
}
