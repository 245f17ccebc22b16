/*
 * Loads units through each Pangle loader and records the outcomes in two shared lists, one for
 * loaded ads and one for errors. The load helper launches loadCoreAd on a main-dispatcher scope
 * and idles the main looper, so each load's outcome is recorded before the next line runs. The
 * tests cover the interstitial, app-open and rewarded loaders, rejection of a blank unit, an
 * app-open load with no tracked activity, and the banner and native loaders once the Pangle SDK
 * has started.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.listener.AdLoadCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Pangle loaders of the full-screen formats, each loading a unit through the Pangle stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PangleLoadersTest {

    private val loaded = mutableListOf<IKSdkBaseLoadedAd>()
    private val failed = mutableListOf<IKAdError>()
    /**
     * Outcomes are kept in call order, so tests index loaded ads by the order of their loads.
     */
    private val callback = object : AdLoadCallback {
        override fun onLoadSucceeded(unitId: String, loadedAd: IKSdkBaseLoadedAd) { loaded += loadedAd }
        override fun onLoadFailed(unitId: String, error: IKAdError) { failed += error }
    }

    @Before
    fun setUp() {
        // The app context is set before each test, ahead of any load.
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext<Application>()
    }

    /**
     * unitId may be null; priority 2 goes into both the unit and the call, with 'home' as both
     * string arguments.
     */
    private fun load(loader: NetworkAdLoader, unitId: String?) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { loader.loadCoreAd(scope, IKAdUnitDto(adUnitId = unitId, adPriority = 2), "home", "home", 2, false, callback) }
        // Idling runs the launched coroutine and the work it queued on the main looper, so the
        // outcome is recorded before the helper returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachFullScreenLoaderLoadsAPangleAd() {
        // The app-open request needs an activity on screen.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        com.dortalor.sdk.ik_sdk.startup2.AdConfig.trackActivity(activity)

        // The id is padded with spaces, and the assertion below expects the loaded ad to carry it
        // trimmed to '980088188'.
        load(PagInterstitialLoader(), " 980088188 ")
        load(PagAppOpenLoader(), "890000078")
        load(PagRewardedLoader(), "980088192")

        // The error list is checked first, so any failure shows its cause instead of only a wrong
        // count.
        assertEquals(emptyList<IKAdError>(), failed)
        assertEquals(3, loaded.size)
        assertTrue(loaded[0].loadedAd is PAGInterstitialAd)
        assertEquals("980088188", loaded[0].adUnitId)
        assertTrue(loaded[1].loadedAd is PAGAppOpenAd)
        assertTrue(loaded[2].loadedAd is PAGRewardedAd)
        // The rewarded ad keeps priority 2, as passed in by load.
        assertEquals(2, loaded[2].adPriority)
    }

    @Test
    fun blankUnitIsRejectedBeforeAnyRequest() {
        // An id made only of spaces must give one UNIT_AD_NOT_VALID and no loaded ad.
        load(PagInterstitialLoader(), "   ")
        assertEquals(listOf(IKSdkErrorCode.UNIT_AD_NOT_VALID.code), failed.map { it.code })
        assertEquals(0, loaded.size)
    }

    @Test
    fun appOpenLoadWithNoActivityOnScreenFails() {
        // No activity on screen (one an earlier test tracked is let go).
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).get()
        // The activity is built but not set up, and is tracked only to be untracked at once.
        com.dortalor.sdk.ik_sdk.startup2.AdConfig.run { trackActivity(activity); untrackActivity(activity) }

        load(PagAppOpenLoader(), "890000078")
        // With no activity to use, the app-open loader reports CONTEXT_NOT_VALID.
        assertEquals(listOf(IKSdkErrorCode.CONTEXT_NOT_VALID.code), failed.map { it.code })
        assertEquals(0, loaded.size)
    }

    @Test
    fun bannerAndNativeLoadersLoadOnceThePangleSdkHasStarted() {
        // Unlike the three full-screen loads, the banner and native loads run only after the SDK
        // start and an idle.
        PangleHelper.init(ApplicationProvider.getApplicationContext<Application>())
        shadowOf(Looper.getMainLooper()).idle()
        load(PagBannerAdLoader(), "980099802")
        load(PagNativeAdLoader(), "980088216")
        assertEquals(emptyList<IKAdError>(), failed)
        assertTrue(loaded[0].loadedAd is PAGBannerAd)
        assertTrue(loaded[1].loadedAd is PAGNativeAd)
    }
}
