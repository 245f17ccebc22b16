/*
 * Runs as a sticky foreground service that listens for screen and unlock broadcasts and may post
 * one notification chosen by time of day when handleActionUserPresent is called. That method reads
 * a JSON config from shared preferences on the IO dispatcher and checks that it is enabled. It
 * then compares the calendar days since the last send with the configured spacing and asks
 * getNotificationContent for a message from the current time frame's list. sendNotification posts
 * the message, logs a tracking event and stores the send time that the next check reads. The
 * receiver lives from onCreate to onDestroy.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.model.ConfigActiveDeviceNotificationModel
import com.raltevo.all.language.translate.camera.voice.model.TimeFrame
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.NotificationChannelHelper
import unnamed.ScreenUnlockReceiver
import unnamed.TrackingEvents

@AndroidEntryPoint
class ScreenUnlockService : LifecycleService() {

    @Inject
    lateinit var sharePreferenceProvider: SharePreferenceProvider

    @Inject
    @AppDispatcher(AppDispatchers.IO) lateinit var ioDispatcher: CoroutineDispatcher

    /**
     * One receiver instance per service, so the same object is registered in onCreate and
     * unregistered in onDestroy.
     */
    private val screenUnlockReceiver = ScreenUnlockReceiver(this)

    /**
     * Lazy because getString needs the service's base context, which is not yet attached while
     * field initializers run during construction.
     */
    private val morningNotifications: List<Pair<String, String>> by lazy {
        listOf(
            getString(R.string.txt_msg_title_noti_screen_unlock_morning_1) to getString(
                R.string.txt_msg_description_noti_screen_unlock_morning_1,
                getString(R.string.app_name)
            ),
            getString(R.string.txt_msg_title_noti_screen_unlock_morning_2) to getString(
                R.string.txt_msg_description_noti_screen_unlock_morning_2,
                getString(R.string.app_name)
            ),
            getString(R.string.txt_msg_title_noti_screen_unlock_morning_3) to getString(
                R.string.txt_msg_description_noti_screen_unlock_morning_3,
            ),
        )
    }

    /**
     * Used for every time frame other than MORNING and EVENING, including a configured frame with
     * no list of its own.
     */
    private val afternoonNotifications: List<Pair<String, String>> by lazy {
        listOf(
            getString(R.string.txt_msg_title_noti_general_1, getString(R.string.app_name)) to getString(
                R.string.txt_msg_description_noti_general_1,
            ),
            getString(R.string.txt_msg_title_noti_general_2) to getString(
                R.string.txt_msg_description_noti_general_2,
                getString(R.string.app_name)
            ) ,
            getString(R.string.txt_msg_title_noti_general_3) to getString(
                R.string.txt_msg_description_noti_general_3,
                getString(R.string.app_name)
            ),
        )
    }

    private val eveningNotifications: List<Pair<String, String>> by lazy {
        listOf(
            getString(R.string.txt_msg_title_noti_evening_1) to getString(
                R.string.txt_msg_description_noti_evening_1,
            ),
            getString(R.string.txt_msg_title_noti_evening_2) to getString(
                R.string.txt_msg_description_noti_evening_2,
                getString(R.string.app_name)
            ) ,
            getString(R.string.txt_msg_title_noti_evening_3) to getString(
                R.string.txt_msg_description_noti_evening_3
            ),
        )
    }

    override fun onCreate() {
        // As Hilt's generated base class does: the service component injects the fields before super.onCreate.
        (ServiceComponentManager(this).generatedComponent() as ScreenUnlockService_GeneratedInjector).injectScreenUnlockService(this)
        super.onCreate()
        // User-present, screen-on and screen-off all reach the one receiver; it is up to the
        // receiver to tell them apart.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }

        // On Android 13+ the not-exported flag stops other apps from sending to this receiver;
        // these system broadcasts are still delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
            screenUnlockReceiver,
            filter,
            RECEIVER_NOT_EXPORTED
        )
        else registerReceiver(screenUnlockReceiver, filter)
        createNotificationChannel()
    }

    /**
     * Unregistering an instance that was not registered throws, so this relies on onCreate having
     * completed the registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(screenUnlockReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Called on every start command, so repeated starts just refresh the same foreground
        // notification id.
        startForeground(
            FOREGROUND_NOTIFICATION_ID,
            createForegroundNotification()
        )
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // may then get a null intent, which this code ignores.
        return START_STICKY
    }

    private fun createForegroundNotification(): Notification {
        val title = getString(R.string.app_name)
        val text = getString(R.string.app_name)
        // Creating a channel whose id already exists does not create a second one, so calling this
        // on every start is harmless.
        val channelId = "SCREEN_UNLOCK_SERVICE_CHANNEL"
        val channelName = "Screen Unlock Service Channel"
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_LOW
        )
        val manager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)

        val notificationIntent = Intent(
            this,
            MainActivity::class.java
        )
        notificationIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for the ongoing
        // notification across calls.
        val flag =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val intent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            flag
        )

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(text)
        notificationBuilder.setSmallIcon(R.drawable.ic_app_notify)
        notificationBuilder.setContentIntent(intent)
        notificationBuilder.setOngoing(true)
        // Ongoing and silent, so the persistent notification can't be swiped away and makes no
        // sound.
        notificationBuilder.setSilent(true)
            return notificationBuilder.build()
    }

    private fun createNotificationChannel() {
        NotificationChannelHelper.createChannel()
    }

    private fun createPendingAction(): PendingIntent {
        // A random request code gives each posted notification its own PendingIntent instead of
        // overwriting the previous one.
        val requestCode = Random.nextInt()
        val intentLaunchApp = Intent(applicationContext, MainActivity::class.java)
        intentLaunchApp.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intentLaunchApp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intentLaunchApp.putExtra("ACTION_EXTRA_KEY", intentLaunchApp.action)

        // FLAG_IMMUTABLE is only added on Android 12+, where a mutability flag is required.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val pendingIntent =
            PendingIntent.getActivity(this, requestCode, intentLaunchApp, flag)
        return pendingIntent
    }

    /**
     * Runs the permission check on the calling thread, then moves all preference reads and the
     * decision to the IO dispatcher.
     */
    fun handleActionUserPresent() {
        // Check notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Without POST_NOTIFICATIONS on Android 13+ nothing is read or sent, and the last-sent
            // time stays unchanged.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Permission not granted, just return
                return
            }
        }

        lifecycleScope.launch(ioDispatcher) {
            // A missing key or an empty string both become "", which skips all further work.
            val configJson = sharePreferenceProvider.preferences.getString(
                "config_noti_active_device", ""
            ).takeIf { !it.isNullOrEmpty() } ?: ""

            if (configJson.isNotEmpty()) {
                val configMapper = sharePreferenceProvider.jsonMapper.adapter(
                    ConfigActiveDeviceNotificationModel::class.java
                )
                // Malformed JSON is treated like an absent config rather than crashing the
                // coroutine.
                val model = try {
                    configMapper.fromJson(configJson)
                } catch (e: Exception) {
                    null
                }
                // A disabled config or one with no time frames sends nothing.
                if (model != null && model.enable && model.timeFrame.isNotEmpty()) {
                    // Minimum number of calendar days between two sends; 0 or less allows a send
                    // on every check.
                    val daysSpaced = model.number

                    // Get the last sent notification time
                    val lastSentTime = sharePreferenceProvider.preferences.getLong(
                        "KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME", 0L
                    )

                    // Calculate days between now and last notification
                    val daysBetween = try {
                        // Both instants are truncated to local midnight, so the difference counts
                        // calendar days, not 24-hour spans. If nothing was sent yet, lastSentTime
                        // is 0, the gap is thousands of days and any spacing passes.
                        val now = Calendar.getInstance()
                        val lastSent = Calendar.getInstance().apply { timeInMillis = lastSentTime }

                        // Reset hours/minutes for day comparison
                        now.set(Calendar.HOUR_OF_DAY, 0)
                        now.set(Calendar.MINUTE, 0)
                        now.set(Calendar.SECOND, 0)
                        now.set(Calendar.MILLISECOND, 0)

                        lastSent.set(Calendar.HOUR_OF_DAY, 0)
                        lastSent.set(Calendar.MINUTE, 0)
                        lastSent.set(Calendar.SECOND, 0)
                        lastSent.set(Calendar.MILLISECOND, 0)

                        val diffInMillis = now.timeInMillis - lastSent.timeInMillis
                        // Rounding absorbs daylight-saving days: midnight to midnight across a
                        // 23-hour day is about 0.96 days, which rounds to 1. Example: last sent
                        // yesterday 23:50, now 00:10, which gives 1 day.
                        Math.round(diffInMillis / (24.0 * 60 * 60 * 1000)).toInt()
                    } catch (e: Exception) {
                        // On failure the gap counts as 0, so only a spacing of 0 or less still
                        // allows a send.
                        0
                    }

                    // Check if enough days have passed since the last notification
                    if (daysBetween >= daysSpaced) {
                        // A null result means the current hour is outside every configured frame,
                        // and nothing is posted.
                        val pairMessage = getNotificationContent(model.timeFrame)
                        pairMessage?.let { (title, message) ->
                            sendNotification(title, message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps the current hour to a TimeFrame by inclusive start..end range, taking the first match
     * in declaration order. Configured integers with no matching value are dropped.
     */
    private fun getNotificationContent(timeFrames: List<Int>): Pair<String, String>? {
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        // Determine the current timeframe
        val currentTimeFrame = TimeFrame.entries.find { timeFrame ->
            currentHour in timeFrame.startHour..timeFrame.endHour
        }

        // Convert value list to enum
        val configuredTimeFrames = timeFrames.mapNotNull { value ->
            TimeFrame.entries.find { it.value == value }
        }
        // If current timeframe is not in configured list, return null
        if (currentTimeFrame !in configuredTimeFrames) {
            // Also reached when no TimeFrame covers the current hour, because null is never in the
            // configured list.
            return null
        }
        // Picks a random pair from the chosen list, so the same unlock time can produce different
        // texts.
        val pairNoti = when (currentTimeFrame) {
            TimeFrame.MORNING -> morningNotifications.random()
            TimeFrame.EVENING -> eveningNotifications.random()
            else -> afternoonNotifications.random()
        }

        return pairNoti
    }

    private fun sendNotification(title: String, message: String) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Tapping opens MainActivity with single-top and clear-top, reusing an existing instance
        // at the top of the stack.
        val pendingActionMessage = createPendingAction()

        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, "service_channel")
        notificationBuilder.setSmallIcon(R.drawable.ic_app_notify)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        notificationBuilder.setContentIntent(pendingActionMessage)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle())
        notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
        notificationBuilder.setAutoCancel(true)

        val notificationInstance = notificationBuilder.build()
        // A fixed id means each new message replaces the previous one rather than stacking.
        notificationManager.notify(NOTIFICATION_ID, notificationInstance)
        val logContent = "$title, $message"
        // The tracked string is title and message joined by ", ", tagged "active_device".
        TrackingEvents.trackNotification(logContent, "active_device")

        // Update the last sent notification time
        lifecycleScope.launch(ioDispatcher) {
            // The new timestamp is written asynchronously after posting. The next
            // handleActionUserPresent measures its day gap from this value.
            sharePreferenceProvider.preferences.edit()
                .putLong(
                    "KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME",
                    System.currentTimeMillis()
                )
                .apply()
        }
    }

    companion object {
        const val NOTIFICATION_ID = 200000
        private const val FOREGROUND_NOTIFICATION_ID =
            200001
    }
}
