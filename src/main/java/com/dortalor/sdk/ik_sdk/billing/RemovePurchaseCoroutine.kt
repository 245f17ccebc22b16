/*
 * Deletes a product's purchase from the store under its mutex, refreshing the store only when an
 * entry for that id was actually removed.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.sync.withLock

class RemovePurchaseCoroutine(private val store: PurchaseStore, private val productId: String?) {
    suspend fun run() {
        store.mutex.withLock {
            if (store.purchases.containsKey(productId)) {
                store.purchases.remove(productId)
                PurchaseStore.refresh(store)
            }
        }
    }
}
