/*
 * Drives a banner rotation through Robolectric's loopers to check when it swaps the ad in its
 * container. Each test sets a slot's interval through the config manager, loads a rotation for
 * that slot and puts its view on screen. It then advances virtual time with pass and compares the
 * container's child before and after. The events list records what the caller's listener hears,
 * and JUnit makes a fresh test instance per test method, so the list starts empty in each test.
 */
package com.bytedance.sdk.openadsdk.mediation.banner.rotation

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel
import com.bytedance.sdk.openadsdk.mediation.api.AdError
import com.bytedance.sdk.openadsdk.mediation.api.AdSlotConfig
import com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerEventListener
import com.bytedance.sdk.openadsdk.mediation.api.core.callback.banner.BannerLoadListener
import com.bytedance.sdk.openadsdk.mediation.api.core.slot.AdSlot
import com.bytedance.sdk.openadsdk.mediation.banner.EventRequest
import com.bytedance.sdk.openadsdk.mediation.banner.model.SlotConfig
import com.bytedance.sdk.openadsdk.mediation.base.util.ThreadUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Pangle mediation banner rotation, over the stand-in banners of the mediation SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerRotationTest {

    private val events = mutableListOf<String>()
    private val eventListener = object : BannerEventListener {
        override fun onAdShowed() { events += "showed" }
        override fun onAdClicked() { events += "clicked" }
        override fun onAdDismissed() { events += "dismissed" }
        override fun onAdShowFailed(errorModel: PAGMErrorModel) { events += "showFailed" }
        override fun onAdReturnRevenue(extra: HashMap<String, String>) { events += "revenue" }
    }

    /** Lets the given time pass on the main and the work thread. */
    private fun pass(seconds: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))
        // Work queued on the work looper runs only after the main clock has moved, and the final
        // 300 ms lets the results it posts back reach the main thread. Each call therefore adds
        // 0.3 s beyond the seconds given.
        shadowOf(ThreadUtils.getWorkLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    /** A rotation of the slot with the given delivered interval, loaded and on screen. */
    private fun showBanner(slotId: String, interval: Int): Pair<BannerRotation, ViewGroup> {
        // The interval is in milliseconds, as 45_000 set against 44 s of passing shows.
        EventRequest.getConfigManager().putSlotConfig(slotId, SlotConfig(false, interval))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rotation = BannerRotation(activity, slotId)
        rotation.setEventListener(eventListener)
        var loaded = false
        rotation.loadAd(AdSlotConfig(), AdSlot(), object : BannerLoadListener {
            override fun onAdLoadFailed(adError: AdError) {}
            override fun onAdLoaded() { loaded = true }
        })
        // Runs the load's queued main-thread work, so the listener and isAdReady are set before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loaded && rotation.isAdReady)
        val container = rotation.adView as ViewGroup
        activity.setContentView(container)
        // The window manager shows the activity's window (Robolectric leaves it hidden).
        activity.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        // A short idle lets the visibility change reach the views before the test reads the first
        // child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return rotation to container
    }

    @Test
    fun aShownBannerIsReplacedByTheNextLoadedBannerAfterTheInterval() {
        val (rotation, container) = showBanner("slot-rotate", 45_000)
        val firstView = container.getChildAt(0)
        val firstRequest = rotation.requestId

        // pass(44.0) reaches 44.3 s, under the 45 s interval. The next pass(1.0) brings it to 45.6
        // s, past the interval.
        pass(44.0)
        assertSame(firstView, container.getChildAt(0))
        pass(1.0)

        val secondView = container.getChildAt(0)
        assertNotSame(firstView, secondView)
        assertEquals(1, container.childCount)
        // A new request id shows the second banner came from a fresh load, and isAdReady holds
        // again for it.
        assertTrue(firstRequest != rotation.requestId && rotation.isAdReady)
        assertEquals(listOf("showed", "showed"), events)
        // The caller's listener hears the events of the banner now shown.
        secondView.performClick()
        assertEquals("clicked", events.last())

        // The next one comes a full interval after the swap.
        pass(44.0)
        assertSame(secondView, container.getChildAt(0))
        // About 89.9 s have passed, just short of two intervals. pass(2.0) crosses the second swap
        // at about 90 s.
        pass(2.0)
        assertNotSame(secondView, container.getChildAt(0))
        rotation.destroy()
    }

    @Test
    fun rotationFollowsTheDeliveredIntervalAndStopsWhenHiddenDismissedOrDestroyed() {
        // 3 s is raised to the 10 s floor.
        val (short, shortContainer) = showBanner("slot-short", 3_000)
        val shortFirst = shortContainer.getChildAt(0)
        // 4.3 s would already be past a 3 s interval. The 10.6 s reached after pass(6.0) is past
        // the 10 s floor.
        pass(4.0)
        assertSame(shortFirst, shortContainer.getChildAt(0))
        pass(6.0)
        assertNotSame(shortFirst, shortContainer.getChildAt(0))
        short.destroy()

        // 0 turns rotation off.
        val (off, offContainer) = showBanner("slot-off", 0)
        val offFirst = offContainer.getChildAt(0)
        // 400 s with no swap shows that a zero interval schedules nothing.
        pass(400.0)
        assertSame(offFirst, offContainer.getChildAt(0))
        off.destroy()

        // A hidden banner does not rotate; shown again, it counts a fresh interval.
        val (hidden, hiddenContainer) = showBanner("slot-hidden", 10_000)
        val hiddenFirst = hiddenContainer.getChildAt(0)
        hiddenContainer.visibility = View.GONE
        // 20.3 s, two full intervals, pass while the container is GONE, and no swap happens.
        pass(20.0)
        assertSame(hiddenFirst, hiddenContainer.getChildAt(0))
        hiddenContainer.visibility = View.VISIBLE
        // pass(10.5) reaches 10.8 s, past the 10 s interval counted from when the banner became
        // visible again.
        pass(10.5)
        assertNotSame(hiddenFirst, hiddenContainer.getChildAt(0))
        hidden.destroy()

        // A dismissed banner stays; so does a destroyed one.
        val (dismissed, dismissedContainer) = showBanner("slot-dismissed", 10_000)
        val dismissedFirst = dismissedContainer.getChildAt(0)
        // The rotation's own listener is private, so reflection fetches it to fire a dismissal as
        // the shown banner would.
        val adStateListener = BannerRotation::class.java.getDeclaredField("adStateListener")
            .apply { isAccessible = true }.get(dismissed) as BannerEventListener
        adStateListener.onAdDismissed()
        pass(20.0)
        assertSame(dismissedFirst, dismissedContainer.getChildAt(0))
        // The dismissal is also passed on to the caller's listener.
        assertEquals("dismissed", events.last())

        val (destroyed, destroyedContainer) = showBanner("slot-destroyed", 10_000)
        val destroyedFirst = destroyedContainer.getChildAt(0)
        // Destroying the rotation right after it is shown leaves the first banner in place through
        // two intervals.
        destroyed.destroy()
        pass(20.0)
        assertSame(destroyedFirst, destroyedContainer.getChildAt(0))
    }
}
