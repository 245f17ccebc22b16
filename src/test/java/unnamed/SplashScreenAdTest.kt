/*
 * Runs SplashScreenAd.showSplashAd for placement "start" with a 3000 ms timeout and checks the
 * first callback it reports. setUp clears the billing prefs and interstitial rows, resets the
 * showing and first-ad flags, and sets an interstitial config with one unit. Each test then picks
 * AdDebugLog.splashConfig, whose adFormat decides between the interstitial and open paths and
 * whose disableAd turns the ad off. showSplash moves the main looper clock forward until an event
 * arrives. The tests cover the show and close, the disabled and premium gates, the timeout, the
 * app turning the first ad off, offline, and the open format.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads7.AdDebugLog
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.PlaceholderAdScreen
import java.time.Duration

/** The splash / first-open ad through SplashScreenAd and FirstOpenAppFlow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashScreenAdTest {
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
        // Clearing the prefs drops any premium entry an earlier test wrote, such as the one in
        // gatesEndInTheirErrors.
        BillingPrefs.prefs = app.getSharedPreferences("ik_sdk_bill_lc", 0).also { it.edit().clear().commit() }
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.deleteAllSDKInter() } // the SDK's database outlives a test
        AdManager.setShowingAd(false)
        // disableFirstAd is static and set true by appTurningTheFirstAdOffEndsTheCountdown, so it
        // is reset here.
        AdTracker.disableFirstAd = false
        AdManager.sdkConfig = IKSdkInterDto(1).apply {
            adapters = arrayListOf(IKAdapterDto(adNetwork = "adGam", enable = true, adPriority = 1,
                adData = arrayListOf(IKAdUnitDto(adUnitId = "/6499/splash", adPriority = 1))))
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Runs the first-open flow; its countdown ticks on the main looper, whose clock moves 100 ms a turn. */
    private fun showSplash() {
        // Dispatchers.Main runs on the Robolectric main looper, so the flow moves forward only
        // while the loop below idles it.
        CoroutineScope(Dispatchers.Main).launch { SplashScreenAd().showSplashAd(activity, "start", 3000L, listener) }
        // 300 turns of 100 ms give 30 s of looper time, well past the 3000 ms timeout; the loop
        // stops at the first event.
        repeat(300) { if (events.isNotEmpty()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
    }

    @Test
    fun showsTheFirstAdAndReportsItsClose() {
        AdDebugLog.splashConfig = IKSdkFirstAdDto(adFormat = "inter")
        showSplash()
        assertEquals(listOf("showed"), events)
        activity.window.decorView.findViewWithTag<View>(PlaceholderAdScreen.CLOSE_TAG).performClick()
        // One idle delivers the dismiss callback queued by the click.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("showed", "dismiss"), events)
    }

    @Test
    fun gatesEndInTheirErrors() {
        // disableAd = true ends the flow with DISABLE_SHOW.
        AdDebugLog.splashConfig = IKSdkFirstAdDto(adFormat = "inter", disableAd = true)
        showSplash()
        assertEquals(listOf("fail:${IKSdkErrorCode.DISABLE_SHOW.code}"), events)

        events.clear()
        AdDebugLog.splashConfig = IKSdkFirstAdDto(adFormat = "inter")
        // In the second case the ad is enabled again, but the premium entry now blocks it with
        // USER_PREMIUM.
        BillingPrefs.prefs!!.edit().putString("sdk_iap_package", "[\"remove_ads\"]").commit()
        showSplash()
        assertEquals(listOf("fail:${IKSdkErrorCode.USER_PREMIUM.code}"), events)
    }

    @Test
    fun noAdByTheTimeoutFailsOnce() {
        // A blank unit id makes the load fail, so the flow ends at its timeout.
        AdManager.sdkConfig!!.adapters!![0].adData!![0].adUnitId = "" // the stand-in fails a blank unit
        AdDebugLog.splashConfig = IKSdkFirstAdDto(adFormat = "inter")
        showSplash()
        // 2 s more looper time after the first report; the list must still hold exactly one entry.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(listOf("fail:${IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code}"), events)
    }

    @Test
    fun appTurningTheFirstAdOffEndsTheCountdown() {
        // The app-side switch is off here, while splashConfig itself still enables the ad.
        AdTracker.disableFirstAd = true
        AdDebugLog.splashConfig = IKSdkFirstAdDto(adFormat = "inter")
        showSplash()
        // The cancelled countdown's completion handler may still show a loaded ad afterwards (FirstOpenAppFlow).
        assertEquals("fail:${IKSdkErrorCode.DISABLE_SHOW.code}", events.first())
    }

    @Test
    fun offlineIsReportedOnceAndTheLoadedAdStillShowsAtTheEnd() {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the flow see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        AdDebugLog.splashConfig = IKSdkFirstAdDto(adFormat = "inter")
        showSplash()
        // Waits for a second event; once it arrives, return@repeat skips the idling in the
        // remaining rounds.
        repeat(300) { if (events.size > 1) return@repeat; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        // The offline failure comes first, and the ad that still loaded is shown afterwards.
        assertEquals(listOf("fail:${IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD.code}", "showed"), events)
    }

    @Test
    fun openFormatShowsTheOpenAd() {
        runBlocking(Dispatchers.IO) {
            // The open config row uses screen "start" and the unit is labelled "start", matching
            // the placement showSplash passes.
            SdkDatabase.dao()!!.insertConfigOpen(IKSdkProdOpenDto(1, data = listOf(IKSdkProdOpenDetailDto(screenName = "start", enable = true))))
            SdkDatabase.dao()!!.insertSDKOpen(IKSdkOpenDto(1).apply {
                adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, label = "start", adPriority = 1,
                    adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-1/open", adPriority = 1))))
            })
        }
        // adFormat "open" sends the flow down the open-ad path instead of the interstitial set in
        // setUp.
        AdDebugLog.splashConfig = IKSdkFirstAdDto(adFormat = "open")
        showSplash()
        assertEquals(listOf("showed"), events)
    }
}
