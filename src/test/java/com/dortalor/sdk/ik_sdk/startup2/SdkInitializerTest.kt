/*
 * Runs startup2.SdkInitializer.initialize on a fresh scope and checks two effects: an activity
 * Robolectric creates afterwards becomes AdConfig.currentActivity, and AdConfig.networkType gets
 * filled in. The network value arrives asynchronously, so the test polls for it. The scope is
 * cancelled in finally so that its jobs do not outlive the test.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer as SdkStart

/** The start-up loads (startup2.SdkInitializer, run by the background start task): the device's network and the activity on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkInitializerTest {

    @Test
    fun initializeLoadsTheNetworkStateAndTracksTheActivityOnScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The SDK context is set first for the start-up code that reads it.
        SdkStart.appContext = app
        // Cleared so that a value left by another test cannot pass the check below.
        AdConfig.networkType = null
        // SupervisorJob keeps one failing child from cancelling the other start-up jobs.
        val scope = CoroutineScope(SupervisorJob())
        try {
            SdkInitializer(app).initialize(scope)
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            assertSame(activity, AdConfig.currentActivity())
            // Up to 200 rounds of idling plus 10 ms, about 2 s in all; return@repeat only skips
            // the rest of a round, so the loop counts on to 200.
            repeat(200) { if (AdConfig.networkType != null) return@repeat; ShadowLooper.idleMainLooper(); Thread.sleep(10) }
            assertNotNull(AdConfig.networkType)
        } finally {
            scope.cancel()
        }
    }
}
