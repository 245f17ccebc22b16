// Tells the app's billing listener that the purchase history was restored.
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.CoroutineScope

class HistoryRestoredTask(unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BillingHub.instance.billingListener?.onPurchaseHistoryRestored()
    }
}
