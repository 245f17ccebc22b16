/*
 * Restores in-app purchase history when the stored flag under the manager's history key is unset,
 * then clears that flag, marks history as restored on the manager and fires the listener
 * callbacks.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.android.billingclient.api.BillingClient.ProductType
import com.dortalor.sdk.ik_sdk.storage.ClearPref
import com.dortalor.sdk.ik_sdk.storage.ReadBooleanPrefOrFalse

class BillingInitializer(
    private val manager: BillingManager
) {
    suspend fun initialize() {
        val historyKey = manager.historyKey()
        // A missing flag reads as false, so the restore runs.
        val shouldRestore = !ReadBooleanPrefOrFalse(historyKey)

        if (shouldRestore) {
            val cb = PurchaseHistoryCallback(manager, PurchaseRelay(manager, null), PurchaseForwarder(manager, null))
            manager.queryPurchases(ProductType.INAPP, manager.queryFilter, cb)
        }

        manager.historyRestored = true

        if (shouldRestore) {
            ClearPref(manager.historyKey())
            manager.eventListener?.onPurchaseHistoryRestored()
        }
        // Sent on every call, whether or not a restore ran.
        manager.eventListener?.onBillingInitialized()
    }
}
