/*
 * Returns the map's title string; null when absent or not a String.
 */
package com.dortalor.sdk.ik_sdk.adui

import java.util.HashMap

internal suspend fun notificationTitle(msgData: HashMap<String, Any?>?): String? {
    return runCatching { msgData?.get("ik_hp_ntf_title") as String? }.getOrNull()
}
