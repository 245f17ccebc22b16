package com.raltevo.all.language.translate.camera.voice.floating.service

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.floating.PermissionCaptureActivity
import com.raltevo.all.language.translate.camera.voice.floating.ui.translator.TranslatorFloatViewModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import standin.translate.TranslateStandInServer
import unnamed.TranslatedTextBlock

/** The quick-translate bubble: the service shows its bubble and answers its actions, signals and taps. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ScreenTextShadow::class])
class TranslateFloatingHolderServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Gives the capture consent through the app's permission screen, then starts the bubble as the app does (sendAction). */
    private fun startBubble(screenText: Text? = null): ServiceController<TranslateFloatingHolderService> {
        ScreenTextShadow.text = screenText
        // Robolectric's unbindService calls onServiceDisconnected, which a device never does: the billing client's reconnect would not end.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        ShadowSettings.setCanDrawOverlays(true)
        val consent = Robolectric.buildActivity(PermissionCaptureActivity::class.java).setup().get()
        val request = shadowOf(consent).nextStartedActivityForResult.intent
        shadowOf(consent).receiveResult(request, Activity.RESULT_OK, Intent("consent"))
        // The app's own start (the quick-translate switch's): the service gets the intent it sends.
        TranslateFloatingHolderService.sendAction(consent, "ACTION_SHOW_VIEWS")
        val intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(TranslateFloatingHolderService::class.java, intent)
            .create().startCommand(0, 1).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @After
    fun tearDown() {
        TranslateFloatingHolderService.isServiceRunning = false
        ScreenTextShadow.text = null
    }

    private fun command(controller: ServiceController<TranslateFloatingHolderService>, action: String) {
        controller.withIntent(Intent(app, TranslateFloatingHolderService::class.java).setAction(action)).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bubbleIsShownHiddenByActionsAndSignalsAndTakenDown() {
        val controller = startBubble()
        val service = controller.get()
        val bubble = service.floatingViewManager!!.floatingViewList.single()
        assertTrue(TranslateFloatingHolderService.isServiceRunning)
        assertTrue(bubble.isAttachedToWindow)
        assertEquals(View.VISIBLE, bubble.visibility)

        command(controller, "ACTION_HIDE_QUICK_TRANSLATE_RESULT_VIEWS")
        assertEquals(View.GONE, bubble.visibility)
        command(controller, "ACTION_SHOW_QUICK_TRANSLATE_RESULT_VIEWS")
        assertEquals(View.VISIBLE, bubble.visibility)

        // The text-selection popup hides the bubble while it is up and brings it back when closed.
        broadcast("hide_instant_translate")
        assertEquals(View.GONE, bubble.visibility)
        broadcast("show_instant_translate")
        assertEquals(View.VISIBLE, bubble.visibility)

        command(controller, "ACTION_HIDE_VIEWS")
        assertFalse(TranslateFloatingHolderService.isServiceRunning)
        assertNull(service.floatingViewManager)
        assertFalse(bubble.isAttachedToWindow)
    }

    @Test
    fun tapOpensTheMenuAndRegionItemShowsTheCropPanel() {
        val service = startBubble().get()
        val bubble = service.floatingViewManager!!.floatingViewList.single()
        val time = SystemClock.uptimeMillis()
        bubble.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        // The tap hides the bubble and opens the control menu over the screen.
        assertEquals(View.GONE, bubble.visibility)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(service.layoutManager.windowManager.value).views
        val menu = windows.single { it?.findViewById<View>(R.id.llRegionTranslate) != null }!!

        menu.findViewById<View>(R.id.llRegionTranslate)!!.performClick()
        // The menu closes with its hide animation before the item's mode starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(menu.isAttachedToWindow)
        assertEquals(View.VISIBLE, bubble.visibility)
        assertEquals(View.VISIBLE, service.resultSingleCrop.visibility)
        assertEquals(View.VISIBLE, service.resultSingleCrop.binding.cropView.visibility)
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun dragInGeneralModeTranslatesTheTextUnderTheBubbleAndShowsIt() {
        val server = TranslateStandInServer.start(0)
        val url = System.setProperty("translate.server.url", server.baseUrl())
        try {
            val box = Rect(0, 0, 100, 40)
            val screenText = Text("hello", listOf(Text.TextBlock("hello", box, emptyList<Any>(), "en", Matrix(), emptyList<Any>())))
            val service = startBubble(screenText).get()
            val viewModel = (service.javaClass.getDeclaredField("translatorViewModel\$delegate")
                .apply { isAccessible = true }.get(service) as Lazy<*>).value as TranslatorFloatViewModel
            // MediaProjection can't capture a screen here: the screenshot is put where the capture
            // puts it, then the bubble's search icon is dragged over the word.
            viewModel._fullScreenBitmapCapture.value = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
            viewModel.triggerPositionSelectedAt(Rect(10, 10, 30, 30))

            val shown = { (service.translatedScreenLayout.results.singleOrNull() as TranslatedTextBlock?)?.translatedText }
            idleUntil { shown() == "hola" }
            assertEquals("hola", shown())
            assertEquals(View.VISIBLE, service.translatedScreenLayout.visibility)
            // The screenshot with the translated blocks marked is kept in the cache.
            idleUntil { File(app.cacheDir, "bitmap.png").exists() }
            assertTrue(File(app.cacheDir, "bitmap.png").exists())
        } finally {
            if (url == null) System.clearProperty("translate.server.url") else System.setProperty("translate.server.url", url)
            server.stop()
        }
    }

    @Test
    fun pressWithoutAScreenCaptureAsksToTryAgain() {
        val service = startBubble().get()
        val bubble = service.floatingViewManager!!.floatingViewList.single()
        val time = SystemClock.uptimeMillis()
        // A press held in general mode captures the screen after 500 ms; with no projection from the
        // consent, no frame comes and the capture times out after 6 s.
        bubble.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(app.getString(R.string.error_try_translate_again), ShadowToast.getTextOfLatestToast())
    }
}

/** ML Kit's text model can't run here: the recogniser finds [text] on any image. */
@Implements(className = "com.google.mlkit.vision.text.internal.zzn", isInAndroidSdk = false)
class ScreenTextShadow {
    @Implementation
    fun process(image: InputImage): Task<Text> = text?.let { Tasks.forResult(it) } ?: Tasks.forException(MlKitException("no text", MlKitException.UNAVAILABLE))

    companion object {
        @JvmStatic
        var text: Text? = null
    }
}
