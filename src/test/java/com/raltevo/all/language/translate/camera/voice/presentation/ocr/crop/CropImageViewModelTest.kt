package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.CaptureImageFragment
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview.CameraPreviewFragment
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AndroidUiUtils

/** Crop screen: the camera's photo shows for cropping; Translate keeps the cropped part and opens the capture screen; a swap is kept; a lost photo is an error. */
@RunWith(RobolectricTestRunner::class)
class CropImageViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    @get:Rule val server = AppStart.TranslateServer()

    private fun await(what: String, done: () -> Boolean) = assertTrue("timed out: $what", AppStart.await(done))

    private fun shown(from: Fragment): Fragment = from.parentFragmentManager.primaryNavigationFragment!!

    /**
     * The camera screen (home's camera button), then the crop screen as the camera opens it once its
     * photo is saved in the cache (the camera itself can't be had here: the test leaves the photo).
     */
    private fun cropScreen(photo: File): Pair<CameraPreviewFragment, CropImageTranslatorFragment> {
        val camera = AppStart.open(R.id.ocr_graph) as CameraPreviewFragment
        camera.findNavController().navigate(
            R.id.cropImageTranslatorFragment,
            bundleOf("ACTION_CAMERA" to photo.absolutePath, "image_orientation_rotate" to 0, "ACTION_CHECK_GALLERY" to false)
        )
        shadowOf(Looper.getMainLooper()).idle()
        return camera to shown(camera) as CropImageTranslatorFragment
    }

    private fun cameraPhoto(): File = File(app.cacheDir, "camera_1.jpg").apply {
        outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    @Config(shadows = [AppStart.ReadsText::class])
    fun croppedPhotoGoesToTheCaptureScreen() {
        AppStart.ReadsText.seen = AppStart.ReadsText.block("Hello", Rect(1, 1, 8, 4))
        File(app.externalCacheDir, "image_translator.jpg").delete()
        val (camera, crop) = cropScreen(cameraPhoto())
        // The cache is read at half size (the file provider's sampling), the shape kept.
        await("photo in the crop view") { crop.binding.cropImageView.drawable is BitmapDrawable }
        val shown = (crop.binding.cropImageView.drawable as BitmapDrawable).bitmap
        assertEquals(20 to 10, shown.width to shown.height)

        // The user drags the crop window over the left half, then taps Translate.
        crop.binding.cropImageView.cropRect = Rect(0, 0, 10, 10)
        crop.binding.btnSave.performClick()
        await("capture screen") { AppStart.navController(camera.requireActivity() as MainActivity).currentDestination?.id == R.id.captureImageFragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown(camera) is CaptureImageFragment)
        // The cropped part is what the capture screen reads from the cache.
        val cached = BitmapFactory.decodeFile(File(app.externalCacheDir, "image_translator.jpg").path)
        assertEquals(10 to 10, cached.width to cached.height)
    }

    @Test
    fun swappedLanguagesAreKeptBackOnTheCameraScreen() {
        val (camera, crop) = cropScreen(cameraPhoto())
        fun labels(bar: View) = bar.findViewById<TextView>(R.id.tvLanguageFrom)!!.text.toString() to bar.findViewById<TextView>(R.id.tvLanguageTo)!!.text.toString()
        val english = AndroidUiUtils.getLanguageName(app, "en")
        val spanish = AndroidUiUtils.getLanguageName(app, "es")
        assertEquals(english to spanish, labels(crop.binding.swapLanguageLayout))
        crop.binding.swapLanguageLayout.findViewById<View>(R.id.btnSwap)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(spanish to english, labels(crop.binding.swapLanguageLayout))
        val stored = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getString("LANGUAGE_FROM", "")!!
        assertEquals(LanguageModel.SPANISH, AppModule().provideMoshi().adapter(LanguageModel::class.java).fromJson(stored))

        // Back asks before the photo is discarded; Discard returns to the camera, which reads the pair back.
        crop.binding.imgBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = crop.childFragmentManager.findFragmentByTag(AlertDiscardFile::class.java.name) as AlertDiscardFile
        dialog.binding.btnDiscard.performClick()
        await("camera screen") { shown(camera) is CameraPreviewFragment && shown(camera).isResumed }
        assertEquals(spanish to english, labels((shown(camera) as CameraPreviewFragment).binding.swapLanguageLayout))
    }

    @Test
    fun aLostPhotoIsAnError() {
        val (_, crop) = cropScreen(File(app.cacheDir, "none.jpg"))
        await("error shown") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_wrong) }
        assertFalse("no photo shown", crop.binding.cropImageView.drawable is BitmapDrawable)
    }
}
