/*
 * Shows an AdMob interstitial on "home" through InterAdManager and follows what happens on its
 * close, with AdConfig.isHp5Enabled either switched on or left off. setUp resets static ad state
 * and loaded-ad caches, and gives AdManager a one-unit interstitial config. It also stores an
 * enabled H5 config for "home" and a native full-screen config for ik_native_ct_it_05. The
 * interstitial's close view is found by PlaceholderAdScreen.CLOSE_TAG in the window, and the
 * overlay by its fragment tag. tearDown switches the H5 flag off again so it does not carry into
 * later tests.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.fullscreen.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.interstitial.AdContainerView
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import com.raltevo.all.language.translate.camera.voice.R
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.PlaceholderAdScreen
import unnamed.AdsListener
import unnamed.InterAdManager

/**
 * The interstitial's H5 overlay: on a screen whose H5 config is on, an interstitial shown through
 * InterAdManager preloads the overlay and, once closed, shows it with a native full-screen ad;
 * with the config off the close goes straight to the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterH5OverlayTest {
    /**
     * Records callbacks in arrival order, so the assertions check order as well as content.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AdsListener {
        override fun onAdsShowed() { events += "showed" }
        override fun onAdsDismiss() { events += "dismiss" }
        override fun onAdsShowFail(error: IKAdError) { events += "fail:${error.code}" }
    }
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = app
        BillingPrefs.prefs = app.getSharedPreferences("ik_sdk_bill_lc", 0)
        AdManager.setShowingAd(false)
        AdManager.lastDismissTime = 0L
        // A single AdMob unit gives the interstitial load below exactly one candidate.
        AdManager.sdkConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1,
                adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-1/inter", adPriority = 1))))
        }
        // Cleared so ads loaded by other tests in the same JVM are not shown here.
        AdNetwork.entries.forEach { AdManager.loaderOf(it)?.loadedAds?.clear(); NativeFullScreenController.loaderOf(it)?.loadedAds?.clear() }
        PangleHelper.init(app)
        // "home" has the H5 config on; the overlay's native full-screen placement is on Pangle (its
        // preload) and AdMob (the native ad its widget shows).
        runBlocking(Dispatchers.IO) {
            val dao = SdkDatabase.dao()!!
            dao.deleteAllSDKInter()
            dao.deleteAllSDKConfigHp5()
            dao.deleteAllSDKConfigWidget()
            dao.insertConfigHp5(IKSdkHp5Dto(1, data = listOf(IKSdkProdHp5Dto(screenName = "home", adFormat = "inter", enable = true))))
            dao.insertConfigWidget(IKSdkProdWidgetDto(1, data = listOf(IKSdkProdWidgetDetailDto(screenName = "ik_native_ct_it_05",
                adFormat = "native_full", enable = true, adapters = arrayListOf(IKAdapterDto(adNetwork = "adPAG", enable = true,
                    adPriority = 2, adData = arrayListOf(IKAdUnitDto(adUnitId = "980088216", adPriority = 1))),
                    IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1,
                        adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-1/native", adPriority = 1))))))))
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup(), so the activity is created under the app theme.
        controller.get().setTheme(R.style.Theme_TranslateAllLanguages)
        activity = controller.setup().get()
        AdConfig.untrackActivity(activity)
    }

    @After
    fun tearDown() {
        // isHp5Enabled is set on a shared object, so it must be reset after the test that turns it
        // on.
        AdConfig.isHp5Enabled = false
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    /** Loads and shows "home"'s interstitial; returns once it is on screen. */
    private fun showInterstitial(inter: InterAdManager) {
        var loaded = ""
        inter.loadAd("home", object : AdLoadListener {
            override fun onAdLoaded() { loaded = "loaded" }
            override fun onAdLoadFail(error: IKAdError) { loaded = "fail:${error.code}" }
        })
        waitFor { loaded.isNotEmpty() }
        // A failed load would leave nothing to show, so the test stops here instead of waiting for
        // a show callback.
        assertEquals("loaded", loaded)
        inter.showAd(activity, "home", listener)
        waitFor { events.isNotEmpty() }
        // Exactly "showed": the dismiss must not have arrived yet.
        assertEquals(listOf("showed"), events)
    }

    /**
     * Searches the whole decor view for the placeholder screen's close view and clicks it.
     * performClick's Boolean result is ignored by callers.
     */
    private fun closeInterstitial() = activity.window.decorView.findViewWithTag<View>(PlaceholderAdScreen.CLOSE_TAG).performClick()

    /**
     * The nullable cast returns null when no dialog fragment was ever added, which the H5-off test
     * relies on.
     */
    private fun overlay() = activity.supportFragmentManager.findFragmentByTag("IkmInterAdH5Dialog") as AdContainerView?

    @Test
    fun overlayShowsAfterTheInterstitialWhereTheH5ConfigIsOn() {
        // Set before the manager is created and the interstitial shown.
        AdConfig.isHp5Enabled = true
        val inter = InterAdManager()
        showInterstitial(inter)
        // While the interstitial is on screen the overlay is shown with its content hidden and its
        // native full-screen ad is loaded.
        waitFor { inter.ready }
        val overlay = overlay()!!
        // The check is for INVISIBLE specifically, not GONE.
        assertEquals(View.INVISIBLE, overlay.contentView!!.visibility)

        closeInterstitial()
        // The content switches to visible asynchronously after the close, so it is waited for.
        waitFor { overlay.contentView!!.visibility == View.VISIBLE }
        val content = overlay.contentView!!
        assertEquals(View.VISIBLE, content.visibility)
        // interAd_loadingAds turning GONE is the sign checked here that the overlay's content has
        // finished loading.
        waitFor { content.findViewById<View>(R.id.interAd_loadingAds)!!.visibility == View.GONE }
        assertEquals(View.GONE, content.findViewById<View>(R.id.interAd_loadingAds)!!.visibility)
        // The app hears of the close only when the overlay closes, after its 3 s countdown.
        assertEquals(listOf("showed"), events)
        // Advances Robolectric's paused clock by exactly the countdown, so its delayed callbacks
        // run without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Clicking the close container closes the overlay, and only then does the dismiss reach
        // the listener.
        content.findViewById<View>(R.id.interAd_closeContainer)!!.performClick()
        waitFor { events.size > 1 }
        assertEquals(listOf("showed", "dismiss"), events)
    }

    @Test
    fun nothingOfTheOverlayRunsWhereTheH5ConfigIsOff() {
        val inter = InterAdManager()
        showInterstitial(inter)
        closeInterstitial()
        waitFor { events.size > 1 }
        assertEquals(listOf("showed", "dismiss"), events)
        // With the flag off, no dialog fragment exists, the manager holds no container, and
        // canShow stays false.
        assertNull(overlay())
        assertNull(inter.container)
        assertEquals(false, inter.canShow)
    }
}
