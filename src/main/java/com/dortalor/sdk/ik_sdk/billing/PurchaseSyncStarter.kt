package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the purchase history save on the IO dispatcher
class PurchaseSyncStarter(
    private val store: PurchaseStore
) {
    suspend fun start() {
        withContext(Dispatchers.IO) {
            // upload() switches to IO again for each write, so this outer switch also covers
            // building the snapshot.
            PurchaseHistoryUploader(store).upload()
        }
    }
}
