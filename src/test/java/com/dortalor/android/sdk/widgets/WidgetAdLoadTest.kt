/*
 * Checks that the widget ad slot loads the ad for a screen name using the widget config stored in
 * SdkDatabase. Before each test, config() stores one config with two screens, native_home and
 * mrec_home, each with one admob unit. load() starts the slot and runs the main looper for up to
 * 10 s of real time, until the listener records its first event. The tests then check that a
 * native ad is bound into a NativeAdView with a title, that an MREC shows as a medium-rectangle
 * AdView and can be loaded again, and that an unknown screen fails with NO_SCREEN_ID_AD.
 */
package com.dortalor.android.sdk.widgets

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen's ad loaded by the widget slot from the screen's widget config: native, MREC, or none configured. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetAdLoadTest {
    /**
     * A thread-safe list, because the polling loop reads it while the listener's callbacks add to
     * it.
     */
    private val events = CopyOnWriteArrayList<String>()
    private val listener = object : WidgetAdEventListener {
        override fun onAdShowed() { events += "showed" }
        override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        override fun onAdClick() {}
    }
    private val slot by lazy { IkmWidgetAdView(ApplicationProvider.getApplicationContext()) }

    @Before
    fun config() {
        // Set before the database access below, which goes through SdkDatabase.dao().
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        // Each screen gets one enabled admob adapter with one unit whose id ends with the screen
        // name, for example "ca-app-pub-test/native_home".
        fun screen(name: String, format: String) = IKSdkProdWidgetDetailDto(screenName = name, adFormat = format, enable = true,
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1, adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-test/$name", adPriority = 1)))))
        // The insert is blocking, so the config is stored before any test calls load. The !! fails
        // the setup if no dao is available.
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.insertConfigWidget(IKSdkProdWidgetDto(1, "widget", listOf(screen("native_home", "native"), screen("mrec_home", "mrec")))) }
    }

    private fun load(screen: String) {
        slot.loadAd(screen, listener)
        // The loop stops at the first event or after 10 s. A second event arriving later is not
        // waited for, so the exact-list asserts only see what came first.
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    @Test
    fun nativeAdIsBoundIntoTheSlotTemplate() {
        load("native_home")
        assertEquals(listOf("showed"), events)
        // The slot's native template (mAdLayout) is expected as the first child of the
        // NativeAdView.
        val view = slot.adViewLayout.getChildAt(0) as NativeAdView
        assertEquals(slot.mAdLayout, view.getChildAt(0))
        assertTrue(slot.mAdLayout!!.titleView!!.text.isNotEmpty())
    }

    @Test
    fun mrecIsShownAsAMediumRectangleAndRecalled() {
        load("mrec_home")
        assertEquals(listOf("showed"), events)
        assertEquals(AdSize.MEDIUM_RECTANGLE, (slot.adViewLayout.getChildAt(0) as AdView).adSize)
        // The list is cleared so the reload's "showed" is counted on its own.
        events.clear()
        slot.reCallLoadAd(listener)
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals(listOf("showed"), events)
    }

    @Test
    fun aScreenWithoutConfigFails() {
        load("other")
        assertEquals(listOf("fail ${IKSdkErrorCode.NO_SCREEN_ID_AD.code}"), events)
        // A failed lookup also clears the slot's loading state.
        assertTrue(!slot.isAdLoading)
    }
}
