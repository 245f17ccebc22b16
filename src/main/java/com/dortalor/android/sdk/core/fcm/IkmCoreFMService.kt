/*
 * Takes over incoming Firebase messages and builds the SDK's notifications from them. handleIntent
 * hands each intent to an FcmReceiveTask run in a coroutine on the main thread, and
 * superHandleIntent exposes Firebase's own handling for callers that want it. The companion posts
 * a notification built from the message data, an optional picture and the intent to open, and
 * shrinks pictures that exceed a pixel budget.
 */
package com.dortalor.android.sdk.core.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.dortalor.sdk.ik_sdk.fcm.BigPictureLoader
import com.dortalor.sdk.ik_sdk.fcm.FcmReceiveTask
import com.dortalor.sdk.ik_sdk.fcm.NotificationPoster
import com.google.firebase.messaging.FirebaseMessagingService
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The SDK's Firebase Messaging service, the one the app's messaging service extends; the SDK's
 * notification helpers (startup2.FcmHelper, fcm.*) take it as their context.
 */
abstract class IkmCoreFMService : FirebaseMessagingService() {
    /**
     * SupervisorJob keeps one failing receive task from cancelling the scope and the other tasks
     * launched in it.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun handleIntent(intent: Intent) {
        // Returns at once, and the task runs later on the main thread; the superclass handling is
        // not called here and runs only through superHandleIntent.
        scope.launch { FcmReceiveTask(intent, this@IkmCoreFMService).run(this) }
    }

    fun superHandleIntent(intent: Intent) = super.handleIntent(intent)

    companion object {
        @JvmStatic
        fun buildAndShowNotification(fcmMsgService: IkmCoreFMService, data: Map<String, Any?>?, bitmap: Bitmap?, bundle: Bundle, intent: Intent) {
            val manager = fcmMsgService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26, and this call is repeated with the same id on every
            // post.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannel(NotificationChannel("fcm_channel_id", "Notification", NotificationManager.IMPORTANCE_HIGH))
            intent.putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for matching
            // intents and replaces its extras with this intent's.
            val pending = PendingIntent.getActivity(fcmMsgService, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // Title and text come from ik_hp_ntf_title and ik_hp_ntf_des; a missing or non-string
            // value gives null, so the field stays unset.
            val builder = NotificationCompat.Builder(fcmMsgService, "fcm_channel_id")
                .setSmallIcon(fcmMsgService.applicationInfo.icon)
                .setContentTitle(data?.get("ik_hp_ntf_title") as? String)
                .setContentText(data?.get("ik_hp_ntf_des") as? String)
                .setAutoCancel(true)
                .setContentIntent(pending)
            // The big-picture style is applied only when a bitmap is given and the loader returns
            // a style.
            if (bitmap != null) BigPictureLoader(fcmMsgService, bitmap, NotificationCompat.BigPictureStyle()).load()?.let { builder.setStyle(it) }
            NotificationPoster(manager, builder.build()).post()
        }

        // Shrinks the bitmap to roughly maxPixels while keeping its aspect ratio; any exception
        // gives null.
        @JvmStatic
        fun downscaleBitmap(service: IkmCoreFMService, bitmap: Bitmap, maxPixels: Int): Bitmap? = runCatching {
            val pixels = bitmap.width * bitmap.height
            // When the bitmap is already within the budget, the same bitmap is returned rather
            // than a copy.
            if (pixels <= maxPixels) return@runCatching bitmap
            // Scaling both sides by sqrt(max/pixels) scales the area by max/pixels. For example,
            // 4000x3000 with a max of 3,000,000 gives a scale of 0.5, so the result is 2000x1500.
            val scale = sqrt(maxPixels.toDouble() / pixels)
            // Truncating to Int keeps the area at or under maxPixels; a side truncated to 0 makes
            // createScaledBitmap throw, which runCatching turns into null.
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        }.getOrNull()
    }
}
