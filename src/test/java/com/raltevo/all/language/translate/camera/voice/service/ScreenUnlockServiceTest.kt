package com.raltevo.all.language.translate.camera.voice.service

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Unlocking the phone: the running service posts the "active device" notice, at most once per configured gap of days. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenUnlockServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    @Test
    fun unlockPostsTheNoticeOncePerGap() {
        // A zone where it is now early afternoon, inside the configured frames.
        val offset = 13 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (if (offset >= 0) "+" else "-") + Math.abs(offset)))
        TranslateApplication.instance = app
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), AppModule().provideMoshi())
        prefs.preferences.edit().putString("config_noti_active_device", """{"enable":true,"time_frame":[1,2,3],"number":1}""").commit()
        val controller = Robolectric.buildService(ScreenUnlockService::class.java)
        // The Hilt component is not built, so the injected fields are set here.
        controller.get().sharePreferenceProvider = prefs
        controller.get().ioDispatcher = Dispatchers.Unconfined
        controller.create().startCommand(0, 1)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val manager = shadowOf(notifications)

        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        val notice = manager.getNotification(ScreenUnlockService.NOTIFICATION_ID)
        assertTrue(notice.extras.getString("android.title")!!.isNotEmpty())
        assertTrue(prefs.preferences.getLong("KEY_LAST_SEND_NOTI_UNLOCK_SCREEN_TIME", 0L) > 0L)

        // A second unlock on the same day posts nothing: the gap is one day.
        notifications.cancelAll()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, manager.getNotification(ScreenUnlockService.NOTIFICATION_ID))
        controller.destroy()
    }
}
