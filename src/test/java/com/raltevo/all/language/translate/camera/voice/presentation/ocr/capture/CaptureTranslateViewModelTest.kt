/*
 * Drives CaptureImageFragment end to end under Robolectric. launchScreen sets the shadowed network
 * state, writes the photo as a JPEG under the cache name the screen reads, opens the OCR graph and
 * navigates to the capture screen. Text recognition is replaced by the AppStart.ReadsText shadow,
 * whose static seen value is the result the screen receives. Translations come from the
 * AppStart.TranslateServer rule, which the tests expect to answer Hola for Hello. Each test waits
 * with AppStart.await for the asynchronous result, then checks the image cards, the loading view,
 * the copy button, toasts and the text sheet.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.app.Application
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.vision.text.Text
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.ClickTranslateTextDialog
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Captured photo: its text blocks are recognised, translated one by one and written over the photo; a photo with no text says so. */
@RunWith(RobolectricTestRunner::class)
class CaptureTranslateViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * As a JUnit rule, the server is applied around each test method.
     */
    @get:Rule val server = AppStart.TranslateServer()

    /**
     * Turns a false result from AppStart.await into an AssertionError that names what was awaited.
     */
    private fun await(what: String, done: () -> Boolean) {
        if (!AppStart.await(done)) throw AssertionError("timed out: $what")
    }

    /**
     * Opens the capture screen as the app does after a photo is taken and cropped: the home's camera
     * button leads to the camera screen; the crop screen leaves the cropped photo in the cache and
     * opens the capture screen (the camera and the crop gesture are the test's part here).
     */
    private fun launchScreen(online: Boolean, photo: Bitmap?): CaptureImageFragment {
        // Network state is set on the shadow of the active network's capabilities. Whether
        // NET_CAPABILITY_INTERNET is present is what the screen's online check is expected to see.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) else shadowOf(it).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // A null photo writes no file, which is how the missing-photo test leaves the screen
        // nothing to read from the cache.
        photo?.let { File(app.externalCacheDir, "image_translator.jpg").outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 90, out) } }
        val camera = AppStart.open(R.id.ocr_graph)
        // The arguments mark the photo as not from the gallery and give a rotation of 0 degrees.
        camera.findNavController().navigate(R.id.captureImageFragment, bundleOf("ACTION_CHECK_GALLERY" to false, "image_orientation_rotate" to 0))
        // Idling lets the navigation commit, so the primary navigation fragment is the capture
        // screen; the cast fails otherwise.
        shadowOf(Looper.getMainLooper()).idle()
        return camera.parentFragmentManager.primaryNavigationFragment as CaptureImageFragment
    }

    @Test
    @Config(shadows = [AppStart.ReadsText::class])
    fun screenShowsThePhotoTranslatedAndCopiesTheText() {
        // The block's box in photo pixels runs from x 2 to 20 and y 2 to 6, inside the 80 by 20
        // white photo.
        val box = Rect(2, 2, 20, 6)
        AppStart.ReadsText.seen = Text("Hello", listOf(Text.TextBlock("Hello", box, listOf(Point(2, 2), Point(20, 2), Point(20, 6), Point(2, 6)), "en", Matrix(), emptyList<Any>())))
        val screen = launchScreen(online = true, Bitmap.createBitmap(80, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        // Online, the screen reads the photo's text, translates it and shows the translated photo.
        await("translated photo") { screen.binding.imgFinder.drawable is BitmapDrawable }
        assertEquals(View.VISIBLE, screen.binding.cardViewFinder.visibility)
        assertEquals(View.GONE, screen.binding.cardViewRaw.visibility)
        // The block is covered on the drawn copy; the rest of the photo stays white.
        val drawn = (screen.binding.imgFinder.drawable as BitmapDrawable).bitmap
        // Pixel (35, 8) lies outside the box and must stay white. Pixel (4, 4) lies inside it and
        // must change once the translation is drawn over the block.
        assertEquals(Color.WHITE, drawn.getPixel(35, 8))
        assertNotEquals(Color.WHITE, drawn.getPixel(4, 4))
        assertEquals(View.GONE, screen.binding.llLoadingTranslate.visibility)
        // Copy is expected to put the translated text on the clipboard, not the recognised Hello.
        screen.binding.imgCopy.performClick()
        assertEquals("Hola", app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text)

        // A long press on the block opens it in the text sheet.
        val point = floatArrayOf(10f, 4f).also { screen.binding.imgFinder.imageMatrix.mapPoints(it) }
        // A down event is dispatched first so the view has a touch position when the long click
        // follows.
        screen.binding.imgFinder.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point[0], point[1], 0))
        screen.binding.imgFinder.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is added as a child of the screen under the tag ClickTranslateTextDialog and
        // carries both the recognised text and its translation.
        val sheet = screen.childFragmentManager.findFragmentByTag("ClickTranslateTextDialog") as ClickTranslateTextDialog
        assertEquals("Hello", sheet.binding.queryInput.text.toString())
        assertEquals("Hola", sheet.binding.tvCompleteTranslate.text.toString())
    }

    @Test
    @Config(shadows = [AppStart.ReadsText::class])
    fun aPhotoWithNoTextSaysSoAndHasNothingToCopy() {
        // An empty Text with no blocks is the recognition result for a photo without text.
        AppStart.ReadsText.seen = Text("", emptyList<Any>())
        val screen = launchScreen(online = true, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))
        await("no-text message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.no_text_found_to_translate) }
        assertEquals(View.VISIBLE, screen.binding.cardViewRaw.visibility)
        // With nothing recognised, the copy button stays disabled and the raw card stays visible.
        assertEquals(false, screen.binding.imgCopy.isEnabled)
        assertEquals(View.GONE, screen.binding.llLoadingTranslate.visibility)
    }

    @Test
    fun aPhotoGoneFromTheCacheShowsAnErrorAndStopsLoading() {
        // No photo is written, so the screen finds nothing in the cache.
        val screen = launchScreen(online = true, photo = null)
        await("error message") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.something_wrong) }
        assertEquals(View.GONE, screen.binding.llLoadingTranslate.visibility)
    }

    @Test
    fun offlineTheScreenShowsThePhotoAsTakenAndTranslatesNothing() {
        // Offline the screen shows the cropped photo instead of translating.
        val screen = launchScreen(online = false, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))
        await("photo") { screen.binding.imgRaw.drawable is BitmapDrawable }
        assertEquals(View.VISIBLE, screen.binding.cardViewRaw.visibility)
        // Tapping Translate while offline is expected only to show the no-network toast, leaving
        // the translated image view without a bitmap.
        screen.binding.btnTranslate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.no_network_check_again), ShadowToast.getTextOfLatestToast())
        assertFalse("nothing translated shown", screen.binding.imgFinder.drawable is BitmapDrawable)
    }

    @Test
    @Config(shadows = [AppStart.ReadsText::class])
    fun aLongPressOnBlocksWithoutCornerPointsStillOpensTheTextSheet() {
        // As the test's name says, this block has no corner points, only a text and a box, so the
        // long press must be resolved from the box.
        AppStart.ReadsText.seen = AppStart.ReadsText.block("Hello", Rect(2, 2, 20, 6))
        val screen = launchScreen(online = true, Bitmap.createBitmap(80, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        await("translated photo") { screen.binding.imgFinder.drawable is BitmapDrawable }
        // No down event is sent here, so the long press has no touch position from an earlier
        // gesture.
        screen.binding.imgFinder.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.childFragmentManager.findFragmentByTag("ClickTranslateTextDialog") is ClickTranslateTextDialog)
    }
}
