package unnamed

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.google.android.gms.ads.nativead.NativeAdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.phrase.PhraseFragment
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen whose slot is an AdViewFactory kind shows its placement's native ad in its container. */
@RunWith(RobolectricTestRunner::class)
class AdViewFactoryTest {

    @Test
    fun thePhrasebookShowsItsNativeAdInItsContainer() {
        val native = IKSdkProdWidgetDetailDto(screenName = "native_phrase", adFormat = "native", enable = true,
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1, adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-test/native_phrase", adPriority = 1)))))
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.insertConfigWidget(IKSdkProdWidgetDto(1, "widget", listOf(native))) }

        val fragment = AppStart.open(R.id.phraseFragment) as PhraseFragment
        val slot = fragment.binding.flContainerAds.getChildAt(0) as IkmWidgetAdView
        assertTrue(AppStart.await { slot.adViewLayout.getChildAt(0) is NativeAdView })
    }
}
