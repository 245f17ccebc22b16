/*
 * Tests how an AdController slot shows a native ad. AttachViewCoroutine, launched on the slot's
 * scope, puts the ad view into the slot's container and, after a delay, makes the ad the slot's
 * loadedAd. ShowAdCallback clears pendingShow and loading, sets shown and forwards events to the
 * slot's WidgetAdEventListener. A second test checks that a show failure through ScreenAdCallback2
 * or PopupAdCallback clears shown unless the slot is persistent.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A native slot: its ad view put in the container, then the show outcome reaching the listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeSlotShowTest {

    private val events = mutableListOf<String>()
    private val listener = object : WidgetAdEventListener {
        override fun onAdShowed() { events += "showed" }
        override fun onAdShowFail(error: IKAdError) { events += "fail ${error.code}" }
        override fun onAdClick() { events += "click" }
    }

    /**
     * Builds a 'home' slot with an empty container and the recording listener; each callback below
     * reaches the event list through this listener.
     */
    private fun slot(): AdController {
        val context = ApplicationProvider.getApplicationContext<Application>()
        return AdController(context, "home").apply {
            container = FrameLayout(context)
            listener = this@NativeSlotShowTest.listener
        }
    }

    @Test
    fun adViewGoesInTheContainerAndTheShowReachesTheListener() {
        val slot = slot()
        val ad = IKSdkBaseLoadedAd(adNetwork = "admob")
        val adView = FrameLayout(slot.context!!)
        var attached = false
        // Both flags start true, so the assertions can show that the show path clears pendingShow
        // and loading.
        slot.pendingShow = true
        slot.loading = true

        // The two lambdas record an attach error and an attach success; an error would add an
        // extra entry and break the events assertion.
        AdCoroutineRunner.launch(slot.scope, EmptyCoroutineContext, AttachViewCoroutine(slot, adView, { events += "error ${it.message}" }, { attached = true }, ad))
        val callback = ShowAdCallback(slot, "home")
        callback.onAdShowed()
        callback.onAdClick()
        // Attach and callback work is posted to the main looper, so it is run before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(attached)
        assertSame(adView, slot.container!!.getChildAt(0))
        assertFalse(slot.pendingShow)
        assertTrue(slot.shown)
        assertFalse(slot.loading)
        assertEquals(listOf("showed", "click"), events)

        // The new ad becomes the slot's ad half a second after its view is in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Looper time has now moved 2 s, past the half-second delay, so loadedAd has been set.
        assertSame(ad, slot.loadedAd)
    }

    @Test
    fun failedShowKeepsShownOnlyForAPersistentSlot() {
        val slot = slot()
        slot.shown = true
        slot.persistent = true
        // Persistent slot: shown stays true after the failure.
        ScreenAdCallback2(slot, "home").onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(slot.shown)

        slot.persistent = false
        // Non-persistent slot: the popup callback's failure clears shown.
        PopupAdCallback(slot, "home").onAdShowFail(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(slot.shown)
        // Both failures reach the listener, whatever the persistent flag says.
        assertEquals(2, events.count { it.startsWith("fail") })
    }
}
