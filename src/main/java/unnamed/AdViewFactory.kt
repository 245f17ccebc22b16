package unnamed

import android.widget.FrameLayout
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop.CropImageTranslatorFragment
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultFragment

/**
 * type selects the host fragment, its container and the placement keys together; it must match
 * the fragment's real class or getAdContainer throws ClassCastException.
 * The R8-merged slot of three screens: the phrasebook (5), the crop screen (7) and the document
 * result (8, any other type). Crop's call shows only its container: 7 is the free one between the
 * known kinds.
 */
class AdViewFactory(val fragment: BaseFragment<*>, val type: Int) : NativeAdSlotConfig {

    /** No file names these kinds' layouts: they take NativeAdSlot's generic loading shimmer. */
    override fun getShimmerLayout(): Int {
        return R.layout.shimmer_loading_native
    }

    /** No file names these kinds' layouts: they take NativeAdSlot's medium layout. */
    override fun getAdLayout(): Int {
        return R.layout.ads_native_medium
    }

    /** Crop keeps the container its first-commit call names; the other two the sibling screens' flContainerAds. */
    override fun getAdContainer(): FrameLayout {
        return when(type) {
            5 -> (fragment as PhraseFragment).binding.flContainerAds
            else -> when(type) {
                7 -> (fragment as CropImageTranslatorFragment).binding.bannerContainer
                else -> (fragment as TranslateFileResultFragment).binding.flContainerAds
            }
        }
    }

    /** The keys: "native_" and the prefix of the screen's own interstitial placements. */
    override fun getPlacementKeys(): List<String> {
        return when(type) {
            5 -> listOf("native_phrase")
            7 -> listOf("native_crop")
            else -> listOf("native_result")
        }
    }
}
