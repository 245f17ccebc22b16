/*
 * Covers the house ad network's interstitial and banner. The interstitial loads, its show call
 * starts DortaLorAdActivity, and that intent is replayed into a built activity. The ad screen
 * reports showed then impression, ignores close while closeLocked is set, and reports dismissed
 * once close is allowed. A second show on the same ad fails, since a load serves one show. A
 * banner with no unit id fails with AD_UNIT_INVALID and adds no view; with a unit id and attached
 * to a content view, one load adds one child and sets adId.
 */
package com.dortalor.android.sdk.ads

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdInterstitialLoadCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import com.dortalor.android.sdk.ads.model.full_screen.interstital.DortaLorInterstitialAd
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity
import com.raltevo.all.language.translate.camera.voice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DortaLorHouseAdsTest {

    /**
     * Records full-screen callbacks by name in call order, so tests can check both the sequence
     * and the last event.
     */
    private class RecordingCallback : DortaLorAdFullScreenCallback {
        val events = mutableListOf<String>()
        override fun onAdFailedToShow() { events += "failedToShow" }
        override fun onAdShowed() { events += "showed" }
        override fun onAdDismissed() { events += "dismissed" }
        override fun onAdImpression(impressionData: String) { events += "impression" }
        override fun onAdClicked() { events += "clicked" }
    }

    @Test
    fun interstitialLoadsShowsOnTheAdScreenAndStaysOpenWhileCloseIsLocked() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = DortaLorInterstitialAd()
        var loaded: DortaLorInterstitialAd? = null
        ad.load(host, "house-inter", object : DortaLorAdInterstitialLoadCallback {
            override fun onAdLoaded(ad: DortaLorInterstitialAd) { loaded = ad }
            // Any load failure fails the test, with the SDK's error message.
            override fun onAdFailedToLoad(error: DortaLorAdError) = throw AssertionError(error.message)
        })
        // The loaded callback is only expected after the main looper has run its posted work.
        ShadowLooper.idleMainLooper()
        assertSame(ad, loaded)
        assertEquals("dortalor", ad.networkName)

        val callback = RecordingCallback()
        ad.fullScreenAdCallback = callback
        ad.show(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(DortaLorAdActivity::class.java.name, intent.component!!.className)

        // The intent from show is replayed, since Robolectric only records started activities.
        val controller = Robolectric.buildActivity(DortaLorAdActivity::class.java, intent)
        controller.get().setTheme(R.style.Theme_TranslateAllLanguages)
        val screen = controller.setup().get()
        assertEquals(View.VISIBLE, screen.binding.webViewContainer.visibility)
        assertEquals(listOf("showed", "impression"), callback.events)

        // The countdown still holds the close lock: a click on close does not dismiss.
        screen.binding.interIKAdCloseContainer.performClick()
        assertFalse(screen.isFinishing)
        // closeLocked is cleared directly rather than waiting for the countdown to end.
        screen.closeLocked = false
        screen.binding.interIKAdCloseContainer.performClick()
        assertTrue(screen.isFinishing)
        assertEquals("dismissed", callback.events.last())

        // An ad shows once: a second show has nothing loaded.
        ad.show(host)
        // The second show reports failedToShow through the same full-screen callback.
        assertEquals("failedToShow", callback.events.last())
    }

    @Test
    fun aBannerWithoutUnitIdFailsAndOneWithAUnitShowsItsCreative() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = DortaLorAdView(host)
        var error: DortaLorAdError? = null
        var loadedCount = 0
        banner.adListener = object : DortaLorAdListener {
            override fun onAdLoaded() { loadedCount++ }
            override fun onAdFailedToLoad(e: DortaLorAdError) { error = e }
        }
        banner.loadAd()
        // The failure arrives during loadAd itself; the looper is not run before this check.
        assertEquals(DortaLorAdError.AD_UNIT_INVALID, error)
        assertEquals(0, banner.childCount)

        banner.adUnitId = "house-banner"
        // The banner is attached to a content view before the load that is expected to succeed.
        host.setContentView(FrameLayout(host).apply { addView(banner) })
        banner.loadAd()
        assertEquals(1, loadedCount)
        assertEquals(1, banner.childCount)
        assertNotNull(banner.adId)
    }
}
