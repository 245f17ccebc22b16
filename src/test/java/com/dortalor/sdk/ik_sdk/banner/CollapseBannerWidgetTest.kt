/*
 * Drives a collapsible banner end to end under Robolectric. The test seeds the SDK database with a
 * widget entry for the screen and a collapse-banner adapter holding one ad unit, then attaches an
 * IkmWidgetAdView to a live activity and loads that screen. It pumps the main looper until the
 * listener has reported a show and the controller's popup is visible. It then calls
 * closeOldCollapseIfAdShowing twice, first with no ad flagged as showing and then with AdManager's
 * flag raised, and checks that only the second call moves the AdView from the popup into the slot.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.google.android.gms.ads.AdView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.translator.closeOldCollapseIfAdShowing
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen's collapsible banner loaded into the widget: it opens in the collapse popup, and the app closing the old collapse collapses it into the slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollapseBannerWidgetTest {
    /**
     * A copy-on-write list, so the listener can append while the test thread polls and reads it.
     */
    private val events = CopyOnWriteArrayList<String>()
    private val listener = object : WidgetAdEventListener {
        override fun onAdShowed() { events += "showed" }
        override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        override fun onAdClick() {}
    }

    /**
     * Advances the Robolectric main looper in 20 ms steps of virtual time and sleeps 5 ms of real
     * time between steps so background work can progress. It stops when done returns true or after
     * 10 seconds of wall-clock time; a timeout returns silently, so the assertions that follow
     * report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }
    }

    @Test
    fun collapsibleBannerOpensInThePopupAndClosesIntoTheSlot() {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        // Starts the test with no collapse recorded as open on the shared helper.
        CollapseAdHelper.instance.openCollapse = null
        val unit = IKAdUnitDto(adUnitId = "ca-app-pub-test/collapse", adPriority = 1)
        // runBlocking waits for both inserts on the IO dispatcher before the view is built, so
        // loadAd finds the screen's widget detail and the admob adapter.
        runBlocking(Dispatchers.IO) {
            SdkDatabase.dao()!!.insertConfigWidget(IKSdkProdWidgetDto(1, "widget", listOf(
                IKSdkProdWidgetDetailDto(screenName = "home_collapse", adFormat = "banner_collapse", enable = true))))
            SdkDatabase.dao()!!.insertSDKBannerCollapse(IKSdkBannerCollapseDto(1).apply {
                adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1, adData = arrayListOf(unit)))
            })
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slot = IkmWidgetAdView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(slot) })
        AdConfig.trackActivity(activity)

        slot.loadAd("home_collapse", listener)
        // Both conditions must hold before the assertions run: a show event and a popup that is
        // actually showing.
        idleUntil { events.isNotEmpty() && slot.adController?.popupWindow?.isShowing == true }
        assertEquals(listOf("showed"), events)
        val popup = slot.adController!!.popupWindow!!
        assertTrue(popup.isShowing)
        // While expanded, the AdView sits in the popup's collapse container and the slot's own
        // layout has no children.
        assertTrue(popup.contentView!!.findViewById<FrameLayout>(R.id.bannerAdCollapse_container)!!.getChildAt(0) is AdView)
        assertEquals(0, slot.adViewLayout.childCount)

        // The app closes the old collapse (IKUtils.closeOldCollapse) only while another ad is on screen.
        runBlocking { closeOldCollapseIfAdShowing() }
        // With no ad flagged as showing, the call leaves the popup open.
        assertTrue(popup.isShowing)
        AdManager.setShowingAd(true)
        runBlocking { closeOldCollapseIfAdShowing() }
        // The flag is lowered straight after the call so it is not left raised for the rest of the
        // sandbox.
        AdManager.setShowingAd(false)
        assertFalse(popup.isShowing)
        // After closing, an AdView is the slot's first child and the widget still counts as
        // loaded.
        assertTrue(slot.adViewLayout.getChildAt(0) is AdView)
        assertTrue(slot.isAdLoaded)
    }
}
