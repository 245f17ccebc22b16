package com.raltevo.all.language.translate.camera.voice.floating.capture

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Bubble capture: a region is cut from the screenshot, and a capture without consent fails. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureScreenManagerTest {
    @Test
    fun regionIsOffsetByItsParentAndClampedToTheScreen() {
        val screen = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888)
        screen.setPixel(15, 130, Color.RED)
        val crop = CaptureScreenManager.cropBitmap(screen, Rect(0, 100, 100, 200), Rect(10, 20, 210, 60))
        // Left 10 + width 200 passes the 100-pixel edge, so the width stops at 90.
        assertEquals(90 to 40, crop.width to crop.height)
        assertEquals(Color.RED, crop.getPixel(5, 10))
    }

    @Test
    fun captureWithoutConsentFailsAndAsksNothingOfTheSystem() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        TranslateApplication.instance = app
        val manager = CaptureScreenManager(app, Dispatchers.Main)
        manager.setProjectionIntent(Intent("consent"))
        assertTrue(manager.hasIntent())
        manager.release()
        assertFalse(manager.hasIntent())
        // The capture runs on the main dispatcher, so it is started off the main thread and the
        // main looper is run until it ends.
        val capture = CoroutineScope(Dispatchers.IO).async { manager.captureAndCropByRect(Rect(), Rect(0, 0, 10, 10)) }
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (capture.isCompleted) break
            Thread.sleep(20)
        }
        val failure = capture.getCompletionExceptionOrNull()
        assertTrue(failure is NullPointerException)
        assertEquals("The media projection intent is not initialized", ShadowToast.getTextOfLatestToast())
    }
}
