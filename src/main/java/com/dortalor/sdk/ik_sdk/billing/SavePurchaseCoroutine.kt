/*
 * Stores a purchase under the store's mutex only if the id has none yet, so the first one saved is
 * kept; refresh runs only when something was added.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import kotlinx.coroutines.sync.withLock

class SavePurchaseCoroutine(private val store: PurchaseStore, private val productId: String?, private val purchase: PurchaseInfo) {
   suspend fun run() {
      store.mutex.withLock {
         if (!store.purchases.containsKey(productId)) {
            store.purchases.put(productId!!, purchase)
            PurchaseStore.refresh(store)
         }
      }
   }
}
