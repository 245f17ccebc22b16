// Restored purchase of the product that was pending when Play said it is already owned.
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.CoroutineScope

class ProductPurchaser(private val manager: BillingManager, private val productId: String, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.purchases[productId]?.let { manager.productListeners.remove(productId)?.onBillingSuccess(it, productId) }
    }
}
