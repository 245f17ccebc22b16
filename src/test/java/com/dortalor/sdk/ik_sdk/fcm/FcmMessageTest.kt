/*
 * Sends messages straight into BaseIkFirebaseMessagingService.handleIntent using the C2DM receive
 * action. It then polls Robolectric's shadow NotificationManager for the notification id the
 * service posts. One test checks the title, body and channel of the posted notification. The other
 * checks that a message with a body but no title posts nothing within the wait.
 */
package com.dortalor.sdk.ik_sdk.fcm

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dortalor.android.sdk.core.fcm.BaseIkFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** An FCM message reaching the SDK's messaging service becomes a notification (or is left to Firebase). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcmMessageTest {
    private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Builds a fresh service for each call and copies each pair into the intent as a string extra.
     * It polls up to 100 rounds of looper idle plus 20 ms for notification 899896 and returns null
     * if none appears.
     */
    private fun receive(vararg extras: Pair<String, String>): Notification? {
        val service = Robolectric.buildService(BaseIkFirebaseMessagingService::class.java).create().get()
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        service.handleIntent(intent)
        repeat(100) {
            shadowOf(manager).getNotification(899896)?.let { return it }
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        return null
    }

    @Test
    fun messageWithATitleBecomesANotification() {
        // The title and body use the gcm.notification key prefix. notify_send_id is sent alongside
        // them as a plain extra.
        val n = receive("gcm.notification.title" to "Hola", "gcm.notification.body" to "Nueva palabra del día", "notify_send_id" to "n1")!!
        assertEquals("Hola", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Nueva palabra del día", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("fcm_channel_id", n.channelId)
    }

    @Test
    fun messageWithoutATitleShowsNothing() {
        // Null means nothing was posted under the polled id within about 2 seconds.
        assertTrue(receive("gcm.notification.body" to "sin título") == null)
    }
}
