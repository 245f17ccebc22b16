/*
 * Checks NativeFullShowAdNetworkListener, which wraps a caller's AdShowCallback together with a
 * Job. A failed show and a ready show are each expected to cancel the job and reach the caller. A
 * shared delegate records each callback as text in events.
 */
package com.dortalor.sdk.ik_sdk.fullscreen

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A native full-screen show on its network: the show's job ends either way; a failure goes through the controller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NativeFullScreenShowFailTest {
    private val events = mutableListOf<String>()
    private val delegate = object : AdShowCallback {
        override fun onAdReady(ad: IKSdkBaseLoadedAd, adUnitId: String, placement: String) { events += "ready" }
        override fun onAdShowFail(error: IKAdError, adUnitId: String, placement: String) { events += "fail ${error.code} $adUnitId $placement" }
        override fun onAdLoadFail(error: IKAdError, adUnitId: String, placement: String) {}
        override fun onAdImpression(adUnitId: String, placement: String) {}
        override fun onAdClick(adUnitId: String, placement: String) {}
    }

    @Test
    fun failedShowCancelsTheJobAndReachesTheCallerThroughTheController() {
        val job = Job()
        // The network passes 'unit' and 'admob', yet the caller is expected to get 'onboarding' as
        // the unit id and 'unknown' as the placement.
        NativeFullShowAdNetworkListener(delegate, job, "onboarding", null).onAdShowFail(IKAdError(IKSdkErrorCode.SHOWING_FAIL), "unit", "admob")
        assertTrue(job.isCancelled)
        assertEquals(listOf("fail ${IKSdkErrorCode.SHOWING_FAIL.code} onboarding unknown"), events)
    }

    @Test
    fun readyShowCancelsTheJobAndIsForwarded() {
        val job = Job()
        // The delegate records only 'ready', so this checks that the call is forwarded, not the
        // ad's fields.
        NativeFullShowAdNetworkListener(delegate, job, "onboarding", null).onAdReady(IKSdkBaseLoadedAd(adNetwork = "admob"), "unit", "admob")
        assertTrue(job.isCancelled)
        assertEquals(listOf("ready"), events)
    }
}
