/*
 * Tests two steps of the widget ad slot by building each as an object and invoking it directly on
 * the slot. ShowShimmerAction puts one placeholder into the slot's loading view, with a height
 * fixed per ad format in dp, unless the slot was given its own loading layout.
 * LoadAdCoreOnAdShowed stores the loaded ad, clears the loading flag and the placeholder, and
 * marks the slot loaded. It does all of this before the listener's onAdShowed runs, which the
 * listener checks by reading the slot at that moment.
 */
package com.dortalor.android.sdk.widgets

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.raltevo.all.language.translate.camera.voice.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The widget ad slot's loading placeholder and its "ad showed" step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetAdSlotTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Invokes the action and expects exactly one placeholder, then returns its height in pixels.
     * Each call must leave only one child, even on a slot that already held a placeholder.
     */
    private fun placeholderHeightFor(slot: IkmWidgetAdView, format: IKAdFormat): Int {
        ShowShimmerAction(slot, format)()
        assertEquals(1, slot.loadingAdView.childCount)
        return slot.loadingAdView.getChildAt(0).layoutParams.height
    }

    @Test
    fun placeholderFollowsTheFormatUnlessTheAppGaveItsOwn() {
        val slot = IkmWidgetAdView(context)
        val density = context.resources.displayMetrics.density
        // Heights are dp × density truncated to Int: 250 dp for MREC, 80 dp for a native banner,
        // 50 dp for a banner. At density 2.0 an MREC gives 500 px.
        assertEquals((250 * density).toInt(), placeholderHeightFor(slot, IKAdFormat.MREC))
        assertEquals((80 * density).toInt(), placeholderHeightFor(slot, IKAdFormat.NATIVE_BANNER))
        assertEquals((50 * density).toInt(), placeholderHeightFor(slot, IKAdFormat.BANNER))

        // A layout set on the slot replaces the format-sized placeholder, as the lookup for the
        // banner container below shows.
        slot.mLoadingAdLayout = R.layout.layout_banner_collapse
        ShowShimmerAction(slot, IKAdFormat.NATIVE)()
        assertTrue(slot.loadingAdView.getChildAt(0).findViewById<View>(R.id.bannerAdCollapse_container) != null)
    }

    @Test
    fun showedAdIsBoundAndTheLoadingStateClearedBeforeTheListenerHears() = runBlocking {
        val slot = IkmWidgetAdView(context)
        // Loading is set, and a placeholder added, so the showed step can be seen to clear both.
        slot.isAdLoading = true
        ShowShimmerAction(slot, IKAdFormat.NATIVE)()
        val ad = IKSdkBaseLoadedAd(adUnitId = "unit-1", adNetwork = "admob")
        var seenWhenNotified: IKSdkBaseLoadedAd? = null
        // Starts as true, so reading false shows the flag was cleared before the listener was
        // called.
        var loadingWhenNotified = true
        val listener = object : WidgetAdEventListener {
            override fun onAdShowed() {
                seenWhenNotified = slot.loadedAd
                loadingWhenNotified = slot.isAdLoading
            }
            override fun onAdShowFail(error: IKAdError) = Unit
            override fun onAdClick() = Unit
        }

        // The step is invoked with the runBlocking scope and runs to the end before the asserts.
        LoadAdCoreOnAdShowed(slot, ad, listener)(this)

        assertSame(ad, seenWhenNotified)
        assertFalse(loadingWhenNotified)
        assertEquals(0, slot.loadingAdView.childCount)
        assertTrue(slot.isAdLoaded)
    }
}
