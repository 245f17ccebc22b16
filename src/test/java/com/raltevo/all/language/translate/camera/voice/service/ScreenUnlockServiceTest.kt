/*
 * Starts ScreenUnlockService under Robolectric and simulates unlocks by broadcasting
 * ACTION_USER_PRESENT. The first test shifts the default time zone so local time falls in the
 * configured frames, then expects one notice and a stored send time. A second unlock the same day
 * must post nothing. The second test stores truncated JSON as the config and collects, through a
 * temporary default uncaught-exception handler, any throw whose stack passes through the service.
 * The original zone and handler are restored after each test.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.util.Calendar
import java.util.Collections
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Unlocking the phone: the running service posts the "active device" notice, at most once per configured gap of days. */
@RunWith(RobolectricTestRunner::class)
class ScreenUnlockServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The default zone is saved at construction, so tearDown can put it back after a test changes
     * it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    @Test
    fun unlockPostsTheNoticeOncePerGap() {
        // A zone where it is now early afternoon, inside the configured frames.
        val offset = 13 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (offset >= 0) "+" else "-") + Math.abs(offset)))
        // Robolectric's unbindService calls onServiceDisconnected, which a device never does: the billing client's reconnect would not end.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        // Without this permission, posting notifications can be refused on newer Android releases.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // Removing the last send time keeps an earlier run's record from blocking the first
        // unlock.
        prefs.edit().putString("config_noti_active_device", """{"enable":true,"time_frame":[1,2,3],"number":1}""")
            .remove("KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME").commit()
        // create() then startCommand with flags 0 and start id 1 put the service in its running
        // state before any unlock is sent.
        val controller = Robolectric.buildService(ScreenUnlockService::class.java).create().startCommand(0, 1)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val manager = shadowOf(notifications)

        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        // Both conditions are awaited, because the notice and the stored time need not be written
        // together.
        AppStart.await { manager.getNotification(ScreenUnlockService.NOTIFICATION_ID) != null && prefs.getLong("KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME", 0L) > 0L }
        val notice = manager.getNotification(ScreenUnlockService.NOTIFICATION_ID)
        assertTrue(notice.extras.getString("android.title")!!.isNotEmpty())
        assertTrue(prefs.getLong("KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME", 0L) > 0L)

        // A second unlock on the same day posts nothing: the gap is one day.
        notifications.cancelAll()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        // A fixed 25 rounds of idling with 20 ms sleeps, about half a second, is given to any late
        // post.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(null, manager.getNotification(ScreenUnlockService.NOTIFICATION_ID))
        controller.destroy()
    }

    @Test
    fun aMalformedStoredConfigDoesNotCrashTheServiceOnUnlock() {
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The JSON is cut off in the middle of the array, so it cannot be parsed.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putString("config_noti_active_device", """{"enable":true,"time_frame":[1,2""").commit()
        // A throw in the service's work reaches the thread's uncaught handler: on a device, the app's crash.
        val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // startsWith also matches nested and lambda classes of the service, whose names extend its
        // own with a dollar sign. Throws from other code are ignored.
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            if (e.stackTrace.any { it.className.startsWith(ScreenUnlockService::class.java.name) }) crashes.add(e)
        }
        try {
            val controller = Robolectric.buildService(ScreenUnlockService::class.java).create().startCommand(0, 1)
            app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
            repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            controller.destroy()
        } finally {
            // Restoring the handler in finally keeps this test's handler from affecting later
            // tests, even if the body throws.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // Comparing against an empty list makes a failure print the collected throwables.
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
