/*
 * Runs two notification workers directly under Robolectric. NotificationDailyNewWorker reads a
 * JSON config saved in preferences and posts only when the config's "enable" field is true.
 * LockScreenWorkManagerNotification, with no lock-screen flag stored, must fail and post nothing.
 * Posted notifications are inspected through the NotificationManager shadow.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The scheduled notification workers: the daily one follows its stored config; the word of the day needs its remote flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationWorkersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read asks the context for the service again.
     */
    private val manager get() = context.getSystemService(NotificationManager::class.java)!!

    /**
     * Each call overwrites the stored config, then runs a fresh worker against it.
     */
    private fun runDaily(config: String): ListenableWorker.Result = runBlocking {
        val prefs = AppModule().sharedPreference(context)
        prefs.edit().putString("PREF_SAVE_DATA_DAILY_NOTIFY_NEW", config).commit()
        val provider = SharePreferenceProvider(prefs, AppModule().provideMoshi())
        NotificationDailyNewWorker(context, workerParams(workDataOf()), provider).doWork()
    }

    @Test
    fun dailyNotificationIsPostedOnlyWhileItsConfigIsOn() {
        // The result of the disabled run is not checked; only the absence of any notification is.
        runDaily("""{"enable":false,"day":[],"time":8,"number":1,"apart":1}""")
        assertEquals(0, manager.activeNotifications.size)

        assertEquals(ListenableWorker.Result.success(), runDaily("""{"enable":true,"day":[],"time":8,"number":1,"apart":1}"""))
        // single() covers both runs: the disabled run must have added nothing, and the enabled run
        // exactly one notification.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("key_is_daily_new", shadowOf(posted.contentIntent).savedIntent.getStringExtra("ACTION_EXTRA_KEY"))
        // The content intent must target the class named by the worker's MAIN_ACTIVITY constant.
        assertEquals(NotificationDailyNewWorker.MAIN_ACTIVITY, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun wordOfTheDayWaitsForTheLockScreenFlag() = runBlocking {
        // Nothing in this test writes the lock-screen flag, so the worker runs with it absent.
        val result = LockScreenWorkManagerNotification(context, workerParams(workDataOf())).doWork()
        assertEquals(ListenableWorker.Result.failure(), result)
        assertEquals(0, manager.activeNotifications.size)
    }
}
