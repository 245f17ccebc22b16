/*
 * Posts at most one reminder notification per run of this background job. It reads a JSON config
 * from shared preferences and parses it with the provider's JSON mapper. It stops early when the
 * config is absent, disabled or leaves out today. Otherwise it picks one of five title and body
 * string pairs at random, builds a high-priority notification whose tap opens the main activity
 * with extras that mark the daily source, logs a tracking event and posts it. Each return is
 * Result.success(), so a skipped day is not treated as a failed run.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.ConfigDataNotificationDailyNew
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Calendar
import java.util.Locale
import kotlin.random.Random
import unnamed.TrackingEvents

/**
 * The daily notification HomeViewModel schedules once a day per configured hour
 * ("daily_notification_<hour>"): it reads the stored config_noti_daily_new
 * (PREF_SAVE_DATA_DAILY_NOTIFY_NEW), posts one of the daily texts when the config is on and today
 * is one of its days, and a tap opens home through "key_is_daily_new".
 */
@HiltWorker
class NotificationDailyNewWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters,
    private val sharePreferenceProvider: SharePreferenceProvider
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // A missing key falls back to the empty default, which the next check turns into no
        // config.
        val json = sharePreferenceProvider.preferences.getString("PREF_SAVE_DATA_DAILY_NOTIFY_NEW", "")
        val config = if (!json.isNullOrEmpty()) {
            // A null from the adapter takes the same early exit as an empty string.
            sharePreferenceProvider.jsonMapper.adapter(ConfigDataNotificationDailyNew::class.java).fromJson(json)
        } else null
        // The null check comes first, so enable and day are read only from a parsed config.
        if (config == null || !config.enable || !isToday(config.day)) return Result.success()

        val messages = listOf(
            R.string.txt_msg_title_noti_1 to R.string.txt_msg_des_noti_1,
            R.string.txt_msg_title_noti_2 to R.string.txt_msg_des_noti_2,
            R.string.txt_msg_title_noti_3 to R.string.txt_msg_des_noti_3,
            R.string.txt_msg_title_noti_4 to R.string.txt_msg_des_noti_4,
            R.string.txt_msg_title_noti_5 to R.string.txt_msg_des_noti_5
        )
        // One index picks both strings of a pair, so the title and body always match; for example,
        // index 2 gives the third title with the third description.
        val index = Random.nextInt(messages.size)
        val title = context.getString(messages[index].first)
        val message = context.getString(messages[index].second)

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every job; creating a channel with an id that already exists does not add a
        // second channel.
        notificationManager.createNotificationChannel(
            NotificationChannel("service_channel", "name", NotificationManager.IMPORTANCE_HIGH)
        )
        // SINGLE_TOP together with CLEAR_TOP lets a running main activity take the tap in
        // onNewIntent instead of stacking a new copy.
        val intent = Intent().setClassName(applicationContext, MAIN_ACTIVITY).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("ACTION_EXTRA_KEY", "key_is_daily_new")
            putExtra("ACTION_FROM_NOTIFY", true)
            // The same combined "title, message" text is passed to tracking below.
            putExtra("extra_notification_message", "$title, $message")
            action = "key_is_daily_new"
        }
        // From API 31 a PendingIntent must state its mutability, so IMMUTABLE is added there.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The random request code gives each post its own PendingIntent, so FLAG_UPDATE_CURRENT
        // does not overwrite the extras of an earlier notification that is still shown.
        val notification = NotificationCompat.Builder(context, "service_channel")
            .setSmallIcon(R.drawable.ic_app_notify)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(PendingIntent.getActivity(context, Random.nextInt(), intent, flags))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .build()
        // The event is labelled "daily_new" and carries the same text as the intent extra.
        TrackingEvents.trackNotification("$title, $message", "daily_new")
        // One id per scheduled hour (MainActivity clears 100216 to 100236 when one is tapped).
        notificationManager.notify(100216 + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) % 21, notification)
        return Result.success()
    }

    /** An empty list means every day; otherwise today's English day name, full or short, in any case. */
    private fun isToday(days: List<String>): Boolean {
        if (days.isEmpty()) return true
        val calendar = Calendar.getInstance()
        // If the long name cannot be resolved, the check passes and days are not filtered.
        val full = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH) ?: return true
        // Without a short name, the full name is compared twice.
        val short = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.ENGLISH) ?: full
        // For example, on a Monday "monday", "MON" and "Mon" all match, but "Mo" does not.
        return days.any { it.equals(full, true) || it.equals(short, true) }
    }

    companion object {
        /** The launcher activity the tap opens, named as the manifest names it. */
        const val MAIN_ACTIVITY = "com.raltevo.all.language.translate.camera.voice.MainActivity"
    }
}
