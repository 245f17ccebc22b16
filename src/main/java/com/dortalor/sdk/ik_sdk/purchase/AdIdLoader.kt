package com.dortalor.sdk.ik_sdk.purchase

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Blocking lookup, so PurchaseDataSender calls load() on Dispatchers.IO.
 */
class AdIdLoader(private val context: Context) {
    // Falls back to an empty string when the advertising id is missing or cannot be read.
    suspend fun load(): String = runCatching {
        AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
    }.getOrDefault("")
}
