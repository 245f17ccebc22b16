/*
 * Tests the collapsible banner through three parts. AdapterFilter fixes the order in which ad
 * units are tried. ShowCollapseAdsCoroutine reports failures to an AdShowCallback.
 * BannerCollapseShower shows the popup and its close control. The show helper rewrites the
 * banner-collapse table, runs the coroutine on IO, and pumps the main looper until the job ends,
 * collecting failure codes. The popup test places a slot in a tracked activity, gives the shower a
 * fixed loaded ad, and moves Robolectric's clock forward to check when the close control appears.
 */
package com.dortalor.sdk.ik_sdk.banner

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.nativead.AdController
import com.dortalor.sdk.ik_sdk.nativead.BannerCollapseShower
import com.dortalor.sdk.ik_sdk.nativead.CollapseAdSource
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import com.raltevo.all.language.translate.camera.voice.R
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The collapsible banner's rules: the order its ad units are tried in, when a show fails, and the popup's close control. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollapseBannerRulesTest {
    /**
     * The listener appends to this list during the IO job, and the test reads it afterwards. It is
     * not cleared between shows, so tests clear it themselves.
     */
    private val fails = CopyOnWriteArrayList<Int>()
    private val listener = object : AdShowCallback {
        override fun onAdReady(ad: IKSdkBaseLoadedAd, adUnitId: String, placement: String) {}
        override fun onAdShowFail(error: IKAdError, adUnitId: String, placement: String) { fails += error.code }
        override fun onAdLoadFail(error: IKAdError, adUnitId: String, placement: String) {}
        override fun onAdImpression(adUnitId: String, placement: String) {}
        override fun onAdClick(adUnitId: String, placement: String) {}
    }

    @Before
    fun reset() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        SdkInitializer.appContext = app
        BillingPrefs.prefs = app.getSharedPreferences("ik_sdk_bill_lc", 0)
        // Cleared so a remove_ads entry written by the premium test cannot make later shows fail
        // with USER_PREMIUM.
        BillingPrefs.prefs.edit().clear().commit()
    }

    /**
     * When enable is left null, the unit's enable is not set. Only an explicit false is used here
     * to switch a unit off.
     */
    private fun unit(id: String, priority: Int, enable: Boolean? = null) = IKAdUnitDto(adUnitId = id, adPriority = priority, enable = enable)

    private fun show(vararg adapters: IKAdapterDto?): List<Int> {
        runBlocking(Dispatchers.IO) {
            SdkDatabase.dao()!!.deleteAllSDKBannerCollapse()
            // With no adapters the table stays empty, which is the no-config case. Null adapters
            // are dropped before the insert.
            if (adapters.isNotEmpty()) SdkDatabase.dao()!!.insertSDKBannerCollapse(IKSdkBannerCollapseDto(1).apply { this.adapters = ArrayList(adapters.filterNotNull()) })
        }
        // The trailing () invokes the coroutine object. The job is polled rather than joined so
        // the main looper can be idled in the meantime.
        val job = CoroutineScope(Dispatchers.IO).launch { ShowCollapseAdsCoroutine(listener, "show", IKSdkProdWidgetDetailDto(screenName = "home"), "home")() }
        while (job.isActive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return fails
    }

    @Test
    fun adUnitsAreTriedByAdapterShowPriorityThenUnitPriority() {
        val queue = AdapterFilter(listOf(
            IKAdapterDto(adNetwork = "admob", enable = true, showPriority = 2, adData = arrayListOf(unit("a2", 2), unit("a1", 1), unit("off", 0, false))),
            IKAdapterDto(adNetwork = "adGam", enable = true, showPriority = 1, adData = arrayListOf(unit("m1", 1))),
            IKAdapterDto(adNetwork = "admob", enable = false, showPriority = 0, adData = arrayListOf(unit("disabled", 0))),
        ))(CoroutineScope(Dispatchers.Default))
        // adGam has showPriority 1, so its unit comes before admob's at 2. Within admob, a1
        // (priority 1) comes before a2 (priority 2). The unit with enable false and the disabled
        // adapter are dropped, which leaves three entries.
        assertEquals(listOf("adGam:m1", "admob:a1", "admob:a2"), queue.map { "${it.first}:${it.third.adUnitId}" })
    }

    @Test
    fun aShowFailsWithoutConfigWithoutGoogleAdaptersOrWhenNoUnitLoads() {
        // Three cases, each giving one NO_AD_FROM_SERVER: an empty table, only a Pangle adapter,
        // and an AdMob adapter whose only unit id is a single space.
        assertEquals(listOf(IKSdkErrorCode.NO_AD_FROM_SERVER.code), show())
        fails.clear()
        assertEquals(listOf(IKSdkErrorCode.NO_AD_FROM_SERVER.code), show(IKAdapterDto(adNetwork = "adPAG", enable = true, adData = arrayListOf(unit("p", 1)))))
        fails.clear()
        assertEquals(listOf(IKSdkErrorCode.NO_AD_FROM_SERVER.code), show(IKAdapterDto(adNetwork = "admob", enable = true, adData = arrayListOf(unit(" ", 1)))))
    }

    @Test
    fun aPremiumUserGetsNoCollapsibleBanner() {
        BillingPrefs.prefs.edit().putString("sdk_iap_package", "[\"remove_ads\"]").commit()
        // The show fails as premium even though an enabled AdMob unit is configured.
        assertEquals(listOf(IKSdkErrorCode.USER_PREMIUM.code), show(IKAdapterDto(adNetwork = "admob", enable = true, adData = arrayListOf(unit("ca-app-pub-test/c", 1)))))
    }

    @Test
    fun theCloseControlAppearsLateOnTheFreeEdgeAndCollapsesTheBanner() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val slot = FrameLayout(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(slot) })
        AdConfig.trackActivity(activity)
        // anchorView, anchorParent and container all point to the same slot, so the ad that comes
        // back on collapse becomes the slot's first child.
        val controller = AdController(activity, "home").apply { anchorView = slot; anchorParent = slot; container = slot }
        val ad = IKSdkBaseLoadedAd(loadedAd = View(activity))
        // One source fills both roles and always returns the same fixed ad, so no network load
        // takes place.
        val source = object : CollapseAdSource { override suspend fun load() = ad }
        val noEvents = object : WidgetAdEventListener { override fun onAdShowed() {} override fun onAdShowFail(error: IKAdError) {} override fun onAdClick() {} }
        // With the banner at the top position, the assertions below expect the bottom line shown
        // and the top line hidden.
        val top = IKSdkProdWidgetDetailDto(screenName = "home", collapsePosition = "top")
        CoroutineScope(Dispatchers.Main).launch { BannerCollapseShower(source, source, noEvents, controller, top).show(this) }
        // At 300 ms the popup is showing, but the close control is still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val content = controller.popupWindow!!.contentView!!
        val close = content.findViewById<View>(R.id.bannerAdCollapseBottom_close)!!
        assertTrue(controller.popupWindow!!.isShowing)
        assertTrue(content.findViewById<View>(R.id.bannerAdCollapseBottom_line)!!.visibility == View.VISIBLE)
        assertFalse(content.findViewById<View>(R.id.bannerAdCollapseTop_line)!!.visibility == View.VISIBLE)
        assertFalse(close.visibility == View.VISIBLE)
        // After another 1700 ms, 2 s in total, the close control is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700))
        assertTrue(close.visibility == View.VISIBLE)
        // A click dismisses the popup and moves the same loaded view into the slot, and the
        // controller keeps the loaded ad.
        close.performClick()
        assertFalse(controller.popupWindow!!.isShowing)
        assertSame(ad.loadedAd, slot.getChildAt(0))
        assertSame(ad, controller.loadedAd)
    }
}
