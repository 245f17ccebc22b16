/*
 * Drives InterAdManager against SDK state held in singletons (AdManager, BillingPrefs and the SDK
 * database), which setUp resets before each test. A test loads first, then shows, and collects
 * every show callback into events. waitFor pumps the Robolectric main looper until a condition
 * holds. The ad screen is closed by clicking the view tagged CLOSE_TAG in the activity's window.
 * The tests check a full load, show and close cycle, the gap required after a close, a repeated
 * load, the block while another ad is showing, and the premium block on both load and show.
 */
package unnamed

import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.PlaceholderAdScreen

/** The app's interstitial: load, show and close through InterAdManager, and the show gates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterAdManagerTest {
    /**
     * Callbacks are stored as strings in arrival order, so one assertEquals checks the whole
     * sequence; a failure entry carries its error code.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AdsListener {
        override fun onAdsShowed() { events += "showed" }
        override fun onAdsDismiss() { events += "dismiss" }
        override fun onAdsShowFail(error: IKAdError) { events += "fail:${error.code}" }
    }
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = app
        BillingPrefs.prefs = app.getSharedPreferences("ik_sdk_bill_lc", 0)
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.deleteAllSDKInter() } // the SDK's database outlives a test
        // Both gates are static, so a show or close from an earlier test would otherwise give
        // OTHER_ADS_SHOWING or SHOW_ADS_FAST, as the last two tests show.
        AdManager.setShowingAd(false)
        AdManager.lastDismissTime = 0L
        // One enabled adapter with a single unit at priority 1 gives the load exactly one
        // candidate.
        AdManager.sdkConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1,
                adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-1/inter", adPriority = 1))))
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Runs at most 200 rounds of idling and a 10 ms sleep, about two seconds. On timeout it
     * returns without failing, so a missed callback shows up in the assertion that follows.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(200) { if (check()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * result is written by the load callbacks and read once waitFor ends; it is still "" if
     * neither callback fired in time.
     */
    private fun load(inter: InterAdManager): String {
        var result = ""
        inter.loadAd("home", object : AdLoadListener {
            override fun onAdLoaded() { result = "loaded" }
            override fun onAdLoadFail(error: IKAdError) { result = "fail:${error.code}" }
        })
        waitFor { result.isNotEmpty() }
        return result
    }

    @Test
    fun loadsShowsAndClosesAnInterstitial() {
        val inter = InterAdManager()
        assertEquals("loaded", load(inter))
        inter.showAd(activity, "home", listener)
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("showed"), events)
        // The ad screen is attached to this activity's window, so its close button is found by tag
        // from the decor view.
        activity.window.decorView.findViewWithTag<View>(PlaceholderAdScreen.CLOSE_TAG).performClick()
        waitFor { events.size > 1 }
        assertEquals(listOf("showed", "dismiss"), events)
        // Right after the close the next show is too fast.
        inter.showAd(activity, "home", listener)
        waitFor { events.size > 2 }
        assertEquals("fail:${IKSdkErrorCode.SHOW_ADS_FAST.code}", events[2])
    }

    @Test
    fun aSecondLoadWithItsAdAlreadyLoadedReportsLoaded() {
        val inter = InterAdManager()
        assertEquals("loaded", load(inter))
        // A load while an ad is already loaded still answers onAdLoaded and does not fail.
        assertEquals("loaded", load(inter))
    }

    @Test
    fun anotherAdShowingBlocksTheShow() {
        AdManager.setShowingAd(true)
        InterAdManager().showAd(activity, "home", listener)
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("fail:${IKSdkErrorCode.OTHER_ADS_SHOWING.code}"), events)
    }

    @Test
    fun premiumUserGetsNoAd() {
        // A purchased-package list stored under this key makes the user premium, so both the load
        // and the show fail with USER_PREMIUM.
        BillingPrefs.prefs.edit().putString("sdk_iap_package", "[\"remove_ads\"]").commit()
        val inter = InterAdManager()
        assertEquals("fail:${IKSdkErrorCode.USER_PREMIUM.code}", load(inter))
        inter.showAd(activity, "home", listener)
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("fail:${IKSdkErrorCode.USER_PREMIUM.code}"), events)
    }
}
