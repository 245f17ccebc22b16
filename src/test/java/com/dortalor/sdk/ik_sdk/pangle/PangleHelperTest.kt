/*
 * Checks PangleHelper's start guard. init starts the Pangle SDK and sets the initialized flag, and
 * after 31 s of looper time the flag is clear again.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.api.init.PAGMSdk
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Pangle SDK start through the stand-in: once per process, open again 30 s later. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PangleHelperTest {

    @Test
    fun initStartsPangleOnceThenAllowsAnotherStartAfterThirtySeconds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // PangleHelper is shared across the process and another test may have set the flag, so it
        // is reset first.
        PangleHelper.initialized.set(false)

        assertTrue(PangleHelper.isPangleAvailable())
        PangleHelper.init(app)
        // Start work posted to the main looper runs here, before the SDK state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(PAGMSdk.isInitSuccess())
        assertTrue(PangleHelper.initialized.get())

        // 31 s rather than 30 moves the clock past the reset delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertFalse(PangleHelper.initialized.get())
        // A plain object is not taken for a banner ad.
        assertFalse(PangleHelper.isBannerAd(Any()))
    }
}
