/*
 * Builds a one-adapter AdMob banner config for "home" and passes it, with a new widget slot, to
 * BannerAdManager.loadBanner on an IO coroutine. The test thread pumps the main looper until the
 * listener records an event or ten seconds pass. It then checks the event list and the slot. A
 * real unit id should give "showed", a loaded slot and an AdView as the slot's first child. A
 * blank id should give a NO_AD_FROM_SERVER failure and an unloaded slot.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.AdView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen's banner loaded by BannerAdManager through the AdMob loader and shown in the widget slot. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BannerWidgetLoadTest {
    /**
     * Written by listener callbacks while the polling loop reads it. The loop stops at the first
     * entry.
     */
    private val events = CopyOnWriteArrayList<String>()
    private val listener = object : WidgetAdEventListener {
        override fun onAdShowed() { events += "showed" }
        override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        override fun onAdClick() {}
    }

    private fun load(unitId: String): IkmWidgetAdView {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        val slot = IkmWidgetAdView(ApplicationProvider.getApplicationContext())
        val unit = IKAdUnitDto(adUnitId = unitId, adPriority = 1)
        val dto = IKSdkProdWidgetDetailDto(screenName = "home", adFormat = "banner", enable = true,
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1, adData = arrayListOf(unit))))
        // launch is used instead of runBlocking so the test thread stays free to idle the main
        // looper while the load runs. The job itself is never awaited.
        CoroutineScope(Dispatchers.IO).launch { BannerAdManager.loadBanner("home", slot, dto, listener) }
        val end = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return slot
    }

    @Test
    fun bannerIsLoadedAndShownInTheWidget() {
        val slot = load("ca-app-pub-test/banner")
        assertEquals(listOf("showed"), events)
        assertTrue(slot.isAdLoaded)
        assertTrue(slot.adViewLayout.getChildAt(0) is AdView)
    }

    @Test
    fun noLoadableUnitFailsTheShow() {
        // An id made of a single space is the case with no loadable unit.
        val slot = load(" ")
        assertEquals(listOf("fail ${IKSdkErrorCode.NO_AD_FROM_SERVER.code}"), events)
        assertFalse(slot.isAdLoaded)
    }
}
