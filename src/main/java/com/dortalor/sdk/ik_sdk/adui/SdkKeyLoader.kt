/*
 * Looks up the map entry named by the SDK's action key. It gives null for a non-string value or on
 * any exception.
 */
package com.dortalor.sdk.ik_sdk.adui

import com.dortalor.android.sdk.core.SDKDataHolder

class SdkKeyLoader(private val map: HashMap<String, Any?>?) {
    suspend fun load(): String? {
        return runCatching { map?.get(SDKDataHolder.FFun.getActionKey()) as? String }.getOrNull()
    }
}
