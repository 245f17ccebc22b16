package com.dortalor.sdk.ik_sdk.analytics

import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** An SDK analytics event reaching Firebase Analytics: keys trimmed, numbers as doubles, long texts split over numbered keys. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [AnalyticsEventTest.RecordingAnalytics::class])
class AnalyticsEventTest {

    /** Records the events handed to Firebase Analytics. */
    @Implements(FirebaseAnalytics::class)
    class RecordingAnalytics {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }

        companion object {
            val events = mutableListOf<Pair<String, Bundle?>>()
        }
    }

    @Test
    fun longTextIsSplitWithoutSpacesAndShortTextKeptAsIs() {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        RecordingAnalytics.events.clear()

        // 150 characters, 100 once the spaces are dropped: a piece of 99 and one of 1.
        AnalyticsLogger.logEvent("ik_test_event", "title" to "ab ".repeat(50), " count " to 3, "short" to "a b")

        val (name, bundle) = RecordingAnalytics.events.single()
        assertEquals("ik_test_event", name)
        assertEquals("ab".repeat(50).take(99), bundle!!.getString("title"))
        assertEquals("b", bundle.getString("title1"))
        assertEquals(3.0, bundle.getDouble("count"), 0.0)
        assertEquals("a b", bundle.getString("short"))
        assertNotNull(bundle.getString("status_internet"))
    }
}
