/*
 * Returns the "ik_hp_ntf_image" entry of the map when it is a string, and null otherwise.
 */
package com.dortalor.sdk.ik_sdk.adui

class NotificationImageLoader(private val map: HashMap<String, Any?>?) {
    suspend fun load(): String? {
        return map?.get("ik_hp_ntf_image") as? String
    }
}
