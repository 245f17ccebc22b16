/*
 * Flattens a push extras Bundle into a String map keyed for the notification builders, or returns
 * null when the flag named by FFun.cFlag parses as true. Missing string extras are stored as empty
 * strings.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.os.Bundle
import com.dortalor.android.sdk.core.SDKDataHolder.FFun
import java.util.HashMap

/**
 * Trích xuất và parse data từ Bundle. Đảm nhiệm việc đọc data payload trong extras.
 */
class PushDataExtractor(private val bundle: Bundle) {

    fun extract(): Map<String, String>? {
        // Kiểm tra cờ tắt/bật feature
        val cFlagKey = runCatching { FFun.cFlag }.getOrNull()
        val featureFlag = bundle.getString(cFlagKey.orEmpty(), "").lowercase()

        // When the flag is true, extract returns null, and FcmReceiveTask treats that like a
        // failed extraction and hands the Intent to superHandleIntent.
        if (FFun.parseBoolean(featureFlag, false)) return null

        val dataTitle = bundle.getString("gcm.notification.body", "")
        val dataDesc = if (bundle.containsKey("gcm.notification.title"))
            bundle.getString("gcm.notification.title", "") else ""
        val dataImage = if (bundle.containsKey("gcm.notification.image"))
            bundle.getString("gcm.notification.image", "") else ""

        val notificationData = HashMap<String, String>()
        // The title comes from gcm.notification.title and the description from
        // gcm.notification.body; the local variable names say the opposite.
        notificationData["ik_hp_ntf_title"] = dataDesc
        notificationData["ik_hp_ntf_des"] = dataTitle
        notificationData["ik_hp_ntf_image"] = dataImage

        // Each runCatching block stops at its first failure but keeps the entries already written,
        // so if primaryKey() throws, ikn_f_fr stays set and sent_time is never added.
        runCatching {
            notificationData["ikn_f_fr"] = bundle.getString("from", "")
            notificationData[FFun.primaryKey()] = bundle.getString(FFun.primaryKey(), "")
            notificationData[FFun.secondaryKey()] = bundle.getString(FFun.secondaryKey(), "")
            notificationData["sent_time"] = bundle.getLong("google.sent_time", 0L).toString()
        }

        runCatching {
            notificationData[FFun.extraKey()] = bundle.getString(FFun.extraKey(), "")
            notificationData[runCatching { FFun.cTClKey }.getOrNull().orEmpty()] =
                bundle.getString(runCatching { FFun.cTClKey }.getOrNull().orEmpty(), "")
                
            notificationData["feature"] = bundle.getString("feature", "")
            notificationData["wait_unlock"] = bundle.getString("wait_unlock", "")
            notificationData["notify_send_id"] = bundle.getString("notify_send_id", "")
            notificationData["data_value"] = bundle.getString("data_value", "")
        }

        return notificationData
    }
}
