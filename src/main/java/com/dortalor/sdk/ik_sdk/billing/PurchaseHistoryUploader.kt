/*
 * Copies every stored purchase into text while holding the store's mutex. It then writes the
 * joined text to the store's storage path and a new version string to its version path.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.dortalor.sdk.ik_sdk.storage.WriteStringPrefAsync
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Saves the purchase history, then a new version timestamp
class PurchaseHistoryUploader(private val cache: PurchaseStore) {
    suspend fun upload() {
        val list = ArrayList<String>()
        cache.mutex.lock()
        try {
            for (key in cache.purchases.keys) {
                val info = cache.purchases[key]
                // Each entry becomes key>>>>>responseData>>>>>signature>>>>>productType, and a
                // missing info value puts the text null in each field.
                list.add(key + ">>>>>" + info?.responseData + ">>>>>" + info?.signature + ">>>>>" + info?.productType)
            }
        } finally {
            // Unlocked in finally so a failure while copying cannot leave the mutex held.
            cache.mutex.unlock(null)
        }
        val path = cache.getStoragePath()
        val str = TextUtils.join("#####", list)
        withContext(Dispatchers.IO) {
            WriteStringPrefAsync(path, str)
        }
        // The version is the current epoch milliseconds and is written only after the history.
        cache.currentVersion = Date().time.toString()
        val path2 = cache.getVersionPath()
        val version = cache.currentVersion
        withContext(Dispatchers.IO) {
            WriteStringPrefAsync(path2, version)
        }
    }
}
