package com.dortalor.android.sdk.activity

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The lock-screen notification screen: filled from the push data, a tap opens the app's home with the feature. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SideLockScreenTest {

    @Test
    fun sideLockShowsThePushAndATapOpensHomeWithItsFeature() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The screen shows the app's own icon, which Robolectric's package manager holds only when set.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.BLUE))
        val data = hashMapOf<String, Any?>("feature" to "camera", "ik_hp_ntf_title" to "Scan a menu")
        val intent = Intent(app, IkmASideLock::class.java).putExtra("ik_hp_mdt", data).putExtra("notify_send_id", "n7")
        val activity = Robolectric.buildActivity(IkmASideLock::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.ikAsTitle)!!
        // The action label is the last view the screen binds before it picks its target.
        val action = activity.findViewById<TextView>(R.id.ikAsTvAction)!!
        for (i in 0 until 300) { if (action.text.isNotEmpty()) break; ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        ShadowLooper.idleMainLooper()
        assertEquals("Open", action.text.toString())
        assertEquals("Scan a menu", title.text.toString())

        activity.findViewById<View>(R.id.ikAsFullScreenContainer)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(IkmHomeActivity::class.java.name, started.component?.className)
        assertEquals("camera", started.getStringExtra("ik_notify_feature"))
        assertEquals("n7", started.getStringExtra("notify_send_id"))
        assertTrue(activity.isFinishing)
    }
}
