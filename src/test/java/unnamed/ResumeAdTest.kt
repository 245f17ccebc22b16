/*
 * Walks the app-open path on resume, end to end, in one test. An empty open-ad table first makes
 * loading "resume" fail with NO_DATA_TO_LOAD_AD. After an open config is inserted and
 * ResumeAdsLayer is set on a new activity through AdsSdkController, the same load succeeds.
 * AdLoadManager.showAd then shows the ad on the current activity. A click on the close tag gives
 * dismiss, and the test polls isAdAvailable until the reload triggered by the close makes an ad
 * ready again.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ads.PlaceholderAdScreen

/** App open on resume: the layer set by AdsSdkController, the open ad loaded by placement and shown over it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResumeAdTest {
    /**
     * Show callbacks in order; failures keep their error code.
     */
    private val events = mutableListOf<String>()

    /**
     * At most 600 rounds of idling plus 10 ms sleep, about six seconds; returns quietly on
     * timeout.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(600) { if (check()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * result is "" if no load callback arrives within waitFor.
     */
    private fun load(placement: String): String {
        var result = ""
        AdLoadManager.loadAdByType(placement, object : AdLoadListener {
            override fun onAdLoaded() { result = "loaded" }
            override fun onAdLoadFail(error: IKAdError) { result = "fail:${error.code}" }
        })
        waitFor { result.isNotEmpty() }
        return result
    }

    @Test
    fun resumeAdShowsOverTheLayerAndCloses() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = app
        BillingPrefs.prefs = app.getSharedPreferences("ik_sdk_bill_lc", 0)
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.deleteAllSDKOpen() } // the SDK's database outlives a test
        // With no open rows stored, the load fails with NO_DATA_TO_LOAD_AD before any config
        // exists.
        assertEquals("fail:${IKSdkErrorCode.NO_DATA_TO_LOAD_AD.code}", load("resume"))
        runBlocking(Dispatchers.IO) {
            SdkDatabase.dao()!!.insertSDKOpen(IKSdkOpenDto(1).apply {
                adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, label = "start", adPriority = 1,
                    adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-1/open", adPriority = 1))))
            })
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The layer is attached to this activity after the config exists and before the second
        // load and the show.
        AdsSdkController.setupResumeAdsLayer(activity, ResumeAdsLayer(activity))
        assertEquals("loaded", load("resume"))
        // The !! throws if AdConfig tracks no current activity; the activity built above is
        // expected to be it.
        AdLoadManager.showAd(AdConfig.currentActivity()!!, "resume", object : AdEventCallback {
            override fun onAdShowed(value: Int) { events += "showed" }
            override fun onAdDismiss() { events += "dismiss" }
            override fun onAdShowFail(error: IKAdError) { events += "fail:${error.code}" }
            // The suspend hook is not recorded; only the three plain callbacks feed events.
            override suspend fun onAdShowSuspend(value: Int) = Unit
        })
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("showed"), events)
        activity.window.decorView.findViewWithTag<View>(PlaceholderAdScreen.CLOSE_TAG).performClick()
        waitFor { events.size > 1 }
        assertEquals(listOf("showed", "dismiss"), events)
        // The close reloads the ad through its listener: the next return finds one ready.
        var reloaded = false
        // Each round calls the suspend isAdAvailable through runBlocking; reloaded keeps the last
        // answer, so it is false only on timeout.
        waitFor { reloaded = runBlocking { AdLoadManager.isAdAvailable() }; reloaded }
        assertTrue(reloaded)
    }
}
