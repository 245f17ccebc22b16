package com.raltevo.all.language.translate.camera.voice.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.raltevo.all.language.translate.camera.voice.R
import kotlin.random.Random
import unnamed.AdTracker
import unnamed.TrackingEvents
import unnamed.WordListLoader
import unnamed.capitalizeFirstCharacter

/**
 * The word-of-the-day notification without the AI dictionary (MainActivity and the home screens
 * schedule it when config_notify_dictionary has the AI dictionary off): a random word of the
 * bundled list, gated by the same remote flag as DictionaryDailyService, posted under the same id
 * so one replaces the other, and opening home through "key_is_lock_screen".
 */
class LockScreenWorkManagerNotification(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val enableNotification =
            AdTracker.getRemoteConfigData()["enable_lock_screen_notification"]?.getBoolean() == true
        if (!enableNotification) return Result.failure()
        val word = WordListLoader(context).randomWord()
        if (word.isNullOrEmpty()) return Result.failure()

        val channel = NotificationChannel("service_channel", "name", NotificationManager.IMPORTANCE_HIGH)
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val title = word.capitalizeFirstCharacter()
        val description = context.getString(R.string.txt_msg_word_of_the_day)
        val intent = Intent().setClassName(applicationContext, MAIN_ACTIVITY).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("ACTION_EXTRA_KEY", "key_is_lock_screen")
            putExtra("ACTION_FROM_NOTIFY", true)
            action = "key_is_lock_screen"
        }
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val notification = NotificationCompat.Builder(context, "service_channel")
            .setSmallIcon(R.drawable.ic_app_notify)
            .setContentTitle(title)
            .setContentText(description)
            .setContentIntent(PendingIntent.getActivity(context, Random.nextInt(), intent, flags))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .build()
        TrackingEvents.trackNotification("$title, $description", "word_of_day")
        notificationManager.notify(100215, notification)
        return Result.success()
    }

    companion object {
        /** The launcher activity the tap opens, named as the manifest names it. */
        const val MAIN_ACTIVITY = "com.raltevo.all.language.translate.camera.voice.MainActivity"
    }
}
