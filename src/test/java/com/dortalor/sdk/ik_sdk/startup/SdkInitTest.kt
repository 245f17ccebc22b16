package com.dortalor.sdk.ik_sdk.startup

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** SDK start-up: SdkInitializer.init keeps the application context, opens the SDK preferences and starts its blocks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkInitTest {

    @Test
    fun initOpensPreferencesAndCountsTheSession() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE).edit().putLong("user_session", 4L).commit()

        SdkInitializer.init(app)

        assertSame(app, SdkInitializer.appContext)
        assertNotNull(SharedPrefsWriter.prefs)

        // The session block runs on the start-up scope (main thread, then IO): 4 becomes 5.
        val deadline = System.currentTimeMillis() + 10_000L
        while (System.currentTimeMillis() < deadline &&
            SharedPrefsWriter.prefs!!.getLong("user_session", -1L) != 5L
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(5L, SharedPrefsWriter.prefs!!.getLong("user_session", -1L))
    }
}
