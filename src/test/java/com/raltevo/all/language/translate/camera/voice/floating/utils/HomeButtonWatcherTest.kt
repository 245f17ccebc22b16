/*
 * Feeds a HomeButtonWatcher three ACTION_CLOSE_SYSTEM_DIALOGS broadcasts, each with a different
 * "reason" extra. It records which of its two callbacks fire, and in what order.
 */
package com.raltevo.all.language.translate.camera.voice.floating.utils

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.HomeButtonWatcher

/** The bubble closes its panels on Home and Recents: the watcher tells the two apart by the broadcast's reason. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeButtonWatcherTest {
    @Test
    fun homeAndRecentsAreToldApartAndOtherReasonsIgnored() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val pressed = mutableListOf<String>()
        val watcher = HomeButtonWatcher(app, { pressed += "home" }, { pressed += "recents" })
        // The test registers the watcher's own receiver with its own filter and context, so
        // delivery matches what the watcher listens for.
        watcher.context.registerReceiver(watcher.receiver, watcher.intentFilter)
        // "globalactions" sits between the two keys and must call neither callback; home then
        // recents follows send order.
        for (reason in listOf("homekey", "globalactions", "recentapps")) {
            app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason))
        }
        // Broadcasts are delivered on the main looper, so nothing is recorded until it is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("home", "recents"), pressed)
    }
}
