/*
 * Posts a single reminder notification each time WorkManager runs this worker. It makes sure a
 * high-importance channel exists, reads the message, title and daily flag from the input data, and
 * builds one of three notification variants. A daily run with the remote-config flag
 * enable_lock_screen_notification on and the device off or locked gets an ongoing call-category
 * notification; every other case gets an auto-cancelling one. It then logs a tracking event,
 * clears the app's shown notifications, posts the new one and returns success.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import kotlin.random.Random
import unnamed.AdTracker
import unnamed.TrackingEvents

class WorkManagerNotification(
    private val context: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val channel1 = NotificationChannel("service_channel", "name", NotificationManager.IMPORTANCE_HIGH).apply {
            description = "descriptionText"
        }
        val notificationManager: NotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From Android 8 a notification needs an existing channel, so the channel is created on
        // every run. A channel whose id already exists is kept rather than duplicated.
        notificationManager.createNotificationChannel(channel1)

        val isDaily = inputData.getBoolean("key_is_daily", false)
        // The value under key_notify_msg becomes the content text and key_notify_title becomes the
        // title. Each falls back to a string resource when missing.
        val msgNotify = inputData.getString("key_notify_msg") ?: context.getString(R.string.txt_msg_title_noti_1)
        val msgDes = inputData.getString("key_notify_title") ?: context.getString(R.string.txt_msg_des_noti_1)

        // Both lookups use !!, so a missing system service throws and doWork ends with an
        // exception.
        val powerManager = context.getSystemService(PowerManager::class.java)!!
        val keyguardManager = context.getSystemService(KeyguardManager::class.java)!!
        val notification = if (!isDaily) {
            NotificationCompat.Builder(context, "service_channel").apply {
                setSmallIcon(R.drawable.ic_app_notify)
                setContentIntent(createContentIntent(context))
                setContentTitle(msgDes)
                setContentText(msgNotify)
                priority = NotificationCompat.PRIORITY_HIGH
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                setAutoCancel(true)
            }.build()
        } else {
            // Show an ongoing call-style notification only when the screen is off or locked
            if (AdTracker.getRemoteConfigData()["enable_lock_screen_notification"]?.getBoolean() == true && (!powerManager.isInteractive || powerManager.isInteractive && keyguardManager.isKeyguardLocked)) {
                // This branch is reached only on daily runs when the flag is true and the screen
                // is off or the keyguard is locked. With the screen on and unlocked, the run falls
                // to the branch below. This notification is ongoing and has no auto-cancel, so it
                // stays after a tap until it is removed.
                NotificationCompat.Builder(context, "service_channel").apply {
                    setSmallIcon(R.drawable.ic_app_notify)
                    setContentTitle(msgDes)
                    setContentText(msgNotify)
                    setContentIntent(createContentIntent(context))
                    priority = NotificationCompat.PRIORITY_HIGH
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    setCategory(Notification.CATEGORY_CALL)
                    setOngoing(true)
                }.build()
            } else {
                NotificationCompat.Builder(context, "service_channel").apply {
                    setSmallIcon(R.drawable.ic_app_notify)
                    setContentTitle(msgDes)
                    setContentText(msgNotify)
                    setContentIntent(createContentIntent(context))
                    priority = NotificationCompat.PRIORITY_HIGH
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setAutoCancel(true)
                }.build()
            }
        }

        val notificationManager2 = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        TrackingEvents.trackNotification("$msgDes, $msgNotify", "first_open")

        // Clears every notification this app is showing, so only the new one remains. Daily and
        // non-daily runs post under different ids.
        notificationManager2.cancelAll()
        notificationManager2.notify(
            if (isDaily) 100214 else 100213,
            notification
        )

        return Result.success()
    }
    /**
     * A random request code keeps each PendingIntent from matching an earlier one. If a match does
     * occur, FLAG_UPDATE_CURRENT replaces its extras. SINGLE_TOP with CLEAR_TOP reuses an existing
     * MainActivity instead of stacking a new one. Android 12 and later require a mutability flag,
     * hence FLAG_IMMUTABLE in that branch.
     */
    private fun createContentIntent(context: Context): PendingIntent {
        val requestCode = Random.nextInt()
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("ACTION_EXTRA_KEY", "key_is_daily")
        intent.putExtra("ACTION_FROM_NOTIFY", true)
        intent.setAction("key_is_daily")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
