// Play says the product is already owned: restore the purchases, which tells the waiting listener.
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.sdk.ik_sdk.listener.ProductRequest
import kotlinx.coroutines.CoroutineScope

class ItemAlreadyOwnedBlock(private val billing: BillingManager, val productId: String, val listener: ProductRequest, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BillingManager.restorePurchases(billing, null)
}
