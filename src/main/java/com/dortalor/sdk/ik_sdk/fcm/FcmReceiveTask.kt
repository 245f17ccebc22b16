/*
 * Handles an incoming push Intent by logging tracking events, extracting the payload on
 * Dispatchers.Default and resolving a launch Intent on Dispatchers.IO. If the payload or the
 * launch Intent is missing, it copies fallback extras onto the Intent, passes it to
 * service.superHandleIntent and starts TrackNotificationTask in the caller's scope. Otherwise it
 * cancels earlier push notifications and shows a new one, either through Glide into
 * NotificationImageTarget or directly through buildAndShowNotification.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlinx.coroutines.Dispatchers

class FcmReceiveTask(
    private val intent: Intent,
    private val service: IkmCoreFMService
) {
    suspend fun run(scope: CoroutineScope) {
        // BƯỚC 1: Xác nhận có tin mới
        runCatching {
            AnalyticsLogger.logEventWithFlag(
                "ik_feature_fcm_track",
                false,
                "action" to "track",
                "status" to "receiving"
            )
        }

        // With no extras nothing else runs, and only the receiving event has been logged.
        val extras = intent.extras ?: return

        // BƯỚC 2: Lấy data payload từ Intent bundle, lỗi thì coi như không có data
        val data = try {
            withContext(Dispatchers.Default) {
                PushDataExtractor(extras).extract()
            }
        } catch (ex: Exception) {
            // Any extraction exception is treated like a missing payload, which later sends the
            // Intent down the drop path.
            null
        }

        // BƯỚC 3: Ghi nhận tin
        runCatching {
            AnalyticsLogger.logEventWithFlag(
                "ik_feature_fcm_track",
                false,
                "action" to "track",
                "status" to "receive",
                "notify_send_id" to (data?.get("notify_send_id") ?: "")
            )
        }

        // BƯỚC 4: Xác minh tin nhắn notification hợp lệ
        val launchIntent = withContext(Dispatchers.IO) {
            LaunchIntentResolver(data, service).resolve()
        }

        // If either value is null the Intent takes the drop path; after this check, data is
        // smart-cast to non-null for the later steps.
        val shouldDrop = launchIntent == null || data == null
        
        if (shouldDrop) {
            val notifySendId = data?.get("notify_send_id") ?: ""

            runCatching {
                // Đẩy các dữ liệu fallback nội bộ SDK lên Intent
                intent.putExtra("ik_notify_feature", extras.getString("feature", ""))
                intent.putExtra("ik_data_value", extras.getString("data_value", ""))

                // Ưu tiên notify_send_id từ data, nếu trống thì lấy từ extras
                intent.putExtra(
                    "notify_send_id",
                    notifySendId.ifBlank {
                        // ifBlank falls back to the extras value when data is null or its
                        // notify_send_id is blank, so when data is null the id comes from extras.
                        extras.getString("notify_send_id", "")
                    }
                )
            }

            service.superHandleIntent(intent)

            // Tracking runs without being awaited in the caller's scope, so run returns without
            // waiting for it.
            scope.launch {
                TrackNotificationTask(data).run()
            }
            return
        }

        // BƯỚC 5: Tắt broadcast push cũ
        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        if (notificationManager != null) {
            // A null array becomes an empty list, so the loop does nothing.
            val activeNotifications = notificationManager.activeNotifications.orEmpty()
            for (sbn in activeNotifications) {
                // Each notification has its own try, so one failing cancel does not stop the loop.
                try {
                    val tag = sbn?.tag
                    val id = sbn?.id
                    
                    val channel = sbn?.notification?.channelId
                    // Notifications on fcm_channel_id are cancelled whatever their tag, including
                    // a null tag.
                    if (id != null && channel == "fcm_channel_id") {
                        try {
                            notificationManager.cancel(tag, id)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    if (tag != null && id != null) {
                        // The lowercase check makes the tag match case-insensitive; a notification
                        // that matches both rules is cancelled twice.
                        if (tag.contains("FCM-Notification") ||
                            tag.lowercase(Locale.ROOT).contains("fcm-notification")) {
                            notificationManager.cancel(tag, id)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        // BƯỚC 6: Xác minh có ảnh hay không
        val image = data["ik_hp_ntf_image"]
        // Glide loads asynchronously with a 3000 ms timeout, so NotificationImageTarget builds the
        // notification later while run goes on to the active log.
        if (!image.isNullOrBlank()) {
            // Flow A (Có ảnh)
            Glide.with(service)
                .asBitmap()
                .load(image) 
                .timeout(3000)
                .into(NotificationImageTarget(service, data, extras, launchIntent))
        } else {
            // Flow B (Không ảnh)
            IkmCoreFMService.buildAndShowNotification(service, data, null, extras, launchIntent)
        }

        // BƯỚC 7: Ghi lại đã hiển thị
        runCatching {
            // The active event is logged as soon as the request starts, before any image load
            // finishes.
            AnalyticsLogger.logEventWithFlag(
                "ik_feature_fcm_track",
                false,
                "action" to "track",
                "status" to "active",
                "notify_send_id" to (data["notify_send_id"] ?: "")
            )
        }
    }
}
