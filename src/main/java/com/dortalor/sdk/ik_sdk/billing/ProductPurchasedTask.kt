// Tells the app's billing listener that a purchase of a product was verified.
package com.dortalor.sdk.ik_sdk.billing

import android.content.Context
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.CoroutineScope

class ProductPurchasedTask(val context: Context, val productId: String, val purchase: PurchaseInfo, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingHub.instance.billingListener?.onPurchaseVerified(productId, purchase)
    }
}
