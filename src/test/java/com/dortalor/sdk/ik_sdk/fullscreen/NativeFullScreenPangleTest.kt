/*
 * Drives the Pangle native full-screen loader end to end under Robolectric. It sets the app
 * context, starts Pangle, takes the loader from the controller, loads one ad unit on the
 * controller's scope, then shows the cached ad through the controller. Load and show outcomes go
 * into one shared results list, which each wait polls while running the main looper.
 */
package com.dortalor.sdk.ik_sdk.fullscreen

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The native full-screen format's Pangle loader: it waits for the mediation start (3 s at most), loads, then shows its cached ad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeFullScreenPangleTest {

    /**
     * Polls [done] for up to 8 s, running queued main-looper work and sleeping 50 ms between
     * checks; on timeout it returns without failing, so the assertions that follow report the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
    }

    @Test
    fun pangleNativeFullLoadsAfterTheStartWaitAndShows() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = app
        // The idle after init runs any start work posted to the main looper before the load has to
        // wait for it.
        PangleHelper.init(app)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast expects the controller to return a NativeFullScreenAd for AD_PAG; any other
        // type fails the test with a ClassCastException.
        val loader = NativeFullScreenController.loaderOf(AdNetwork.AD_PAG) as NativeFullScreenAd
        val results = mutableListOf<String>()
        val adapter = IKAdapterDto(adNetwork = "adPAG", enable = true, adPriority = 1,
            adData = arrayListOf(IKAdUnitDto(adUnitId = "980088216", adPriority = 1)))
        // The load runs on the controller's own scope, so its callbacks arrive asynchronously and
        // are waited for below.
        NativeFullScreenController.scope.launch {
            loader.loadAd(this, adapter, object : AdLoadListener {
                override fun onAdLoaded() { results += "loaded" }
                override fun onAdLoadFail(error: IKAdError) { results += "fail ${error.code}" }
            })
        }
        idleUntil { results.isNotEmpty() }
        // Exactly one load event is expected; a failure or a second callback makes the list
        // differ.
        assertEquals(listOf("loaded"), results)

        var shown: IKSdkBaseLoadedAd? = null
        // A show failure is appended to results, so the wait below ends on a ready ad or on a
        // second entry, whichever comes first.
        NativeFullScreenController.showAdForSingle(loader, "native_full", object : AdShowCallback {
            override fun onAdReady(ad: IKSdkBaseLoadedAd, adUnitId: String, placement: String) { shown = ad }
            override fun onAdShowFail(error: IKAdError, adUnitId: String, placement: String) { results += "show fail ${error.code}" }
            override fun onAdLoadFail(error: IKAdError, adUnitId: String, placement: String) {}
            override fun onAdImpression(adUnitId: String, placement: String) {}
            override fun onAdClick(adUnitId: String, placement: String) {}
        })
        idleUntil { shown != null || results.size > 1 }
        // The shown ad must wrap the Pangle native object and carry the unit id of the adapter's
        // single ad unit.
        assertTrue(shown?.loadedAd is PAGNativeAd)
        assertEquals("980088216", shown?.adUnitId)
    }
}
