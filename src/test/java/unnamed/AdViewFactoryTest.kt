/*
 * No @Config application is set, so the manifest's TranslateApplication starts with its content
 * providers, as FreshProcess arranges. Each test first writes an ad-widget config into the SDK's
 * database with a native unit for one screen key. It then opens the screen through AppStart and
 * polls the main looper until the screen's ad slot holds a NativeAdView. The crop test also writes
 * a small JPEG for that screen to open.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.google.android.gms.ads.nativead.NativeAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageTranslatorFragment
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen whose slot is an AdViewFactory kind shows its placement's native ad in its container. */
@RunWith(RobolectricTestRunner::class)
class AdViewFactoryTest {

    /** The ad network's config has a native unit for [key] only. */
    private fun configure(key: String) {
        // The native unit is enabled for this screen key only. It has one admob adapter at
        // priority 1 holding one unit whose id ends in the key.
        val native = IKSdkProdWidgetDetailDto(screenName = key, adFormat = "native", enable = true,
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1, adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-test/$key", adPriority = 1)))))
        // This blocks on the IO dispatcher until the row is stored, so the config is in the
        // database before the screen asks for its ad.
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.insertConfigWidget(IKSdkProdWidgetDto(1, "widget", listOf(native))) }
    }

    private fun showsNativeAd(container: FrameLayout): Boolean {
        // The ad slot must be the container's first child; any other view makes this cast throw.
        val slot = container.getChildAt(0) as IkmWidgetAdView
        // This is true as soon as the slot's layout holds a NativeAdView, and false if none
        // appears within the 10 s that await allows.
        return AppStart.await { slot.adViewLayout.getChildAt(0) is NativeAdView }
    }

    @Test
    fun thePhrasebookShowsItsNativeAdInItsContainer() {
        configure("native_phrase")
        // open starts past the first-run screens, waits for the welcome-back screen, and then
        // navigates to the phrasebook.
        val fragment = AppStart.open(R.id.phraseFragment) as PhraseFragment
        assertTrue(showsNativeAd(fragment.binding.flContainerAds))
    }

    /** The crop kind has its own container (bannerContainer) and key. */
    @Test
    fun theCropScreenShowsItsNativeAdInItsBannerContainer() {
        configure("native_crop")
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "camera_1.jpg").apply {
            // This writes a 40 by 20 bitmap as a JPEG at quality 90, so the crop screen has a real
            // image file to load.
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Opening the OCR graph shows that graph's start destination, which supplies the
        // NavController for the next step.
        val camera = AppStart.open(R.id.ocr_graph)
        // These argument keys are the ones the crop screen reads: the photo's path, a rotation of
        // 0, and not from the gallery.
        camera.findNavController().navigate(R.id.cropImageTranslatorFragment, bundleOf("ACTION_CAMERA" to photo.absolutePath, "image_orientation_rotate" to 0, "ACTION_CHECK_GALLERY" to false))
        // Running the main looper lets the navigation finish, so the crop screen becomes the
        // primary fragment.
        shadowOf(Looper.getMainLooper()).idle()
        // The crop screen replaces the camera screen in the same fragment manager, so it is read
        // from the camera's parent.
        val crop = camera.parentFragmentManager.primaryNavigationFragment as CropImageTranslatorFragment
        assertTrue(showsNativeAd(crop.binding.bannerContainer))
    }
}
