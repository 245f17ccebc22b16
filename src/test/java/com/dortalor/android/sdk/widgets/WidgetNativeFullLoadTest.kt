/*
 * Stores a native full-screen widget config in the SDK database, asks a new widget slot to load it
 * full-screen, then pumps the main looper until the shared listener records an event or ten
 * seconds pass. Each test then checks the event list and the slot. An enabled config should give
 * exactly one "showed", with the ad layout bound inside a NativeAdView. A disabled config should
 * give one DISABLE_SHOW failure and no ad layout.
 */
package com.dortalor.android.sdk.widgets

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding's full-screen native ad through the widget slot's full-screen load (`loadAdFS`). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetNativeFullLoadTest {
    /**
     * CopyOnWriteArrayList lets the polling loop read the list while listener callbacks append to
     * it. The wait ends at the first entry, so each test's one-item assertion covers only the
     * events recorded up to that moment.
     */
    private val events = CopyOnWriteArrayList<String>()
    private val listener = object : WidgetAdEventListener {
        override fun onAdShowed() { events += "showed" }
        override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        override fun onAdClick() {}
    }

    private fun loadFS(enable: Boolean): IkmWidgetAdView {
        SdkInitializer.appContext = ApplicationProvider.getApplicationContext()
        val dto = IKSdkProdWidgetDetailDto(screenName = "native_full", adFormat = "native_full", enable = enable,
            adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, adPriority = 1, adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-test/full", adPriority = 1)))))
        // runBlocking makes the insert finish before loadAdFS looks for the config. The stored DTO
        // has id 1 and holds the single "native_full" entry.
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.insertConfigWidget(IKSdkProdWidgetDto(1, "widget", listOf(dto))) }
        val slot = IkmWidgetAdView(ApplicationProvider.getApplicationContext())
        slot.loadAdFS(null, "native_full", listener)
        val end = System.currentTimeMillis() + 10_000
        // Each pass runs the Robolectric main looper's posted work and then sleeps 5 ms so
        // background work can progress. If the load never reports within 10 s, the loop gives up,
        // events stays empty and the assertions fail instead of hanging.
        while (events.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return slot
    }

    @Test
    fun fullScreenNativeIsBoundIntoTheSlotTemplate() {
        val slot = loadFS(enable = true)
        assertEquals(listOf("showed"), events)
        assertEquals(IKAdFormat.NATIVE_FULL, slot.adFormat)
        // The slot's first child must be a NativeAdView, and that view's first child must be the
        // slot's ad layout. This shows the template was wrapped in the native ad view.
        assertEquals(slot.mAdLayout, (slot.adViewLayout.getChildAt(0) as NativeAdView).getChildAt(0))
    }

    @Test
    fun aDisabledConfigFailsWithoutLoading() {
        val slot = loadFS(enable = false)
        assertEquals(listOf("fail ${IKSdkErrorCode.DISABLE_SHOW.code}"), events)
        // Failing on the disabled flag leaves the slot without any inflated ad layout.
        assertEquals(null, slot.mAdLayout)
    }
}
