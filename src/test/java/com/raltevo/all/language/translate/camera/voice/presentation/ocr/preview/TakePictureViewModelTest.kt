package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Camera screen in live mode: a frame with no text asks the user to point at text; a frame's text is shown translated. */
@RunWith(RobolectricTestRunner::class)
class TakePictureViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule val server = AppStart.TranslateServer()

    private fun await(what: String, done: () -> Boolean) = assertTrue("timed out: $what", AppStart.await(done))

    /** The camera can't be had here: a frame reaches the screen's reader as the camera's analyser hands it on. */
    private fun frame(screen: CameraPreviewFragment, text: Text) {
        AppStart.ReadsText.seen = text
        screen.liveCameraProcessor.process(InputImage.fromBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), 0))
    }

    @Test
    @Config(shadows = [AppStart.ReadsText::class])
    fun liveModeShowsTheFramesTextTranslated() {
        // The user has let the app use the camera; the home's camera button opens the camera graph
        // at its preview screen, which starts CameraX (this machine has no camera to bind).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = AppStart.open(R.id.ocr_graph) as CameraPreviewFragment
        val cameraX = ProcessCameraProvider.getInstance(app)
        await("CameraX started") { cameraX.isDone }
        assertEquals(emptyList<Any>(), cameraX.get().availableCameraInfos)
        assertEquals(View.GONE, screen.binding.tvLiveResult.visibility)
        screen.binding.switchLiveCamera.performClick()
        assertEquals(View.VISIBLE, screen.binding.tvLiveResult.visibility)
        assertTrue(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("SHOW_LIVE_CAMERA", false))

        frame(screen, Text("", emptyList<Any>()))
        await("no-text hint") { screen.binding.tvLiveResult.text.toString() == app.getString(R.string.msg_point_to_the_text) }

        // A block whose line stands at a new angle counts as a new text: it is translated and shown.
        val rect = Rect(0, 0, 40, 10)
        val line = Text.Line("Hello", rect, emptyList<Any>(), "en", Matrix(), emptyList<Any>(), 1f, 15f)
        frame(screen, Text("Hello", listOf(Text.TextBlock("Hello", rect, emptyList<Any>(), "en", Matrix(), listOf(line)))))
        await("translated text") { screen.binding.tvLiveResult.text.toString() == "Hola" }

        // The shutter asks the unbound camera for a photo: the failure is logged and the screen stays.
        screen.binding.btnCapture.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.cameraPreviewFragment, screen.findNavController().currentDestination?.id)
    }
}
