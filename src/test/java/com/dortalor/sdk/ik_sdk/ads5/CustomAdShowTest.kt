/*
 * Drives AdManager's custom full-screen show, which opens IKInterAdH5Activity with a native
 * full-screen ad after an interstitial show fails. setUp resets the static showing flags, the
 * last-dismiss time, the stored H5 callback and every network's loaded-ad cache. It then rewrites
 * the database so "home" has an enabled H5 config and a Pangle native full-screen config.
 * loadNativeFull must run before any show that is expected to succeed. showCustom returns the
 * first result its callback reports. The tests cover the fallback path, the reload after a failed
 * show with no fallback, and the error code of each gate.
 */
package com.dortalor.sdk.ik_sdk.ads5

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.fullscreen.NativeFullScreenController
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.reward.RewardAdManager
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.storage.BillingPrefs
import com.raltevo.all.language.translate.camera.voice.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import unnamed.AdsListener
import unnamed.InterAdManager

/** The custom full-screen show that follows a failed interstitial show (ShowAdCustom), and its gates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomAdShowTest {
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SdkInitializer.appContext = app
        BillingPrefs.prefs = app.getSharedPreferences("ik_sdk_bill_lc", 0)
        // These flags, the dismiss time, the interstitial config and the H5 callback live on
        // shared objects, so they are reset before every test.
        AdManager.setShowingAd(false)
        AdLoadManager.setShowing(false)
        RewardAdManager.setShowingAd(false)
        AdManager.lastDismissTime = 0L
        AdManager.sdkConfig = null
        IKInterAdH5Activity.adCallback = null
        // Ads loaded by an earlier test in this JVM would be shown instead of failing.
        AdNetwork.entries.forEach { AdManager.loaderOf(it)?.loadedAds?.clear(); NativeFullScreenController.loaderOf(it)?.loadedAds?.clear() }
        // "home" has the H5 (custom) config on and a native full-screen config on Pangle.
        runBlocking(Dispatchers.IO) {
            val dao = SdkDatabase.dao()!!
            // All three tables are emptied first, so rows left by earlier tests cannot change
            // which screens have configs.
            dao.deleteAllSDKInter()
            dao.deleteAllSDKConfigHp5()
            dao.deleteAllSDKConfigWidget()
            dao.insertConfigHp5(IKSdkHp5Dto(1, data = listOf(IKSdkProdHp5Dto(screenName = "home", adFormat = "inter", enable = true))))
            dao.insertConfigWidget(IKSdkProdWidgetDto(1, data = listOf(IKSdkProdWidgetDetailDto(screenName = "home", adFormat = "native_full",
                enable = true, adapters = arrayListOf(IKAdapterDto(adNetwork = "adPAG", enable = true, adPriority = 1,
                    adData = arrayListOf(IKAdUnitDto(adUnitId = "980088216", adPriority = 1))))))))
        }
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Left untracked here. customShowGates tracks the activity only while it checks the
        // other-ads-showing gate.
        AdConfig.untrackActivity(activity)
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        // Polls any predicate, so this one helper serves every wait in the class. The 8 s limit
        // turns a callback that never comes into a failed assertion instead of a hang.
        while (!check() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    private fun loadNativeFull() {
        // Pangle is initialised before the load because "home"'s native full-screen config names
        // only the adPAG network.
        PangleHelper.init(ApplicationProvider.getApplicationContext())
        var loaded = ""
        NativeFullScreenController.reportLoadResult("home", object : AdLoadListener {
            override fun onAdLoaded() { loaded = "loaded" }
            override fun onAdLoadFail(error: IKAdError) { loaded = "fail:${error.code}" }
        })
        // loaded stays empty until one of the two callbacks runs.
        waitFor { loaded.isNotEmpty() }
        assertEquals("loaded", loaded)
    }

    private fun showCustom(screen: String = "home"): String {
        var result = ""
        // runBlocking returns once showCustomAd returns. The callback can arrive later, which is
        // why result is polled afterwards.
        runBlocking {
            AdManager.showCustomAd(activity, screen, IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER), object : AdEventCallback {
                override fun onAdShowed(value: Int) { result = "showed" }
                override fun onAdDismiss() { result = "dismiss" }
                override fun onAdShowFail(error: IKAdError) { result = "fail:${error.code}" }
                override suspend fun onAdShowSuspend(value: Int) = Unit
            })
        }
        // Only the first result is returned. A dismiss that arrives after "showed" overwrites
        // result but is never seen by the caller.
        waitFor { result.isNotEmpty() }
        return result
    }

    @Test
    fun failedInterstitialShowFallsBackToTheCustomScreen() {
        // Without this load the custom show would fail with NOT_VALID_ADS_TO_SHOW, as
        // customShowGates checks.
        loadNativeFull()
        // No interstitial is loaded, so its show fails and the custom H5 screen opens instead.
        InterAdManager().showAd(activity, "home", object : AdsListener {
            override fun onAdsShowed() { events += "showed" }
            override fun onAdsDismiss() { events += "dismiss" }
            override fun onAdsShowFail(error: IKAdError) { events += "fail:${error.code}" }
        })
        // Robolectric records the started intent instead of launching the activity, so the test
        // builds IKInterAdH5Activity from that intent itself.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("home", intent.getStringExtra("screen_ad_key"))
        val controller = Robolectric.buildActivity(IKInterAdH5Activity::class.java, intent)
        // The theme is set before setup(), so the activity's views are created under the app
        // theme.
        controller.get().setTheme(R.style.Theme_TranslateAllLanguages)
        controller.setup()
        waitFor { events.isNotEmpty() }
        // "showed" arrives once the activity is set up, and "dismiss" only after it is destroyed.
        // The final list therefore checks both the order and the pairing.
        controller.destroy()
        waitFor { events.size > 1 }
        assertEquals(listOf("showed", "dismiss"), events)
    }

    @Test
    fun failedShowWithoutCustomFallbackStillReloads() {
        // The reload is detected through the ikLogs_d log tag, which is read while this level is
        // set. The level is cleared before the assertion because AdapterRegistry is shared by
        // every test.
        AdapterRegistry.currentLevel = "lvSdk"
        var failed = false
        // The reporter is built with an empty ref and false, and reportShowFailed is called
        // directly with blank ids for "home". The test expects both the fail callback and a reload
        // log line.
        InterstitialShowReporter(Ref.ObjectRef(), object : AdEventCallback {
            override fun onAdShowed(value: Int) = Unit
            override fun onAdDismiss() = Unit
            override fun onAdShowFail(error: IKAdError) { failed = true }
            override suspend fun onAdShowSuspend(value: Int) = Unit
        }, false, activity).reportShowFailed("", "home", "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        fun reloaded() = ShadowLog.getLogsForTag("ikLogs_d").any { "reload after show fail" in it.msg }
        waitFor { reloaded() }
        AdapterRegistry.currentLevel = ""
        // Both conditions are checked together after the wait, because the wait may end on its
        // time limit.
        assertTrue(failed && reloaded())
    }

    @Test
    fun customShowGates() {
        // Another full-screen ad on screen.
        AdConfig.trackActivity(activity)
        // The activity is tracked and the showing flag is set together, so this case does not tell
        // which of the two the gate reacts to.
        AdManager.setShowingAd(true)
        assertEquals("fail:${IKSdkErrorCode.OTHER_ADS_SHOWING.code}", showCustom())
        AdManager.setShowingAd(false)
        AdConfig.untrackActivity(activity)

        // Too soon after the last close (setShowingAd(false) above stamped it); "start" skips that
        // rule and stops at its missing native full-screen config.
        assertEquals("fail:${IKSdkErrorCode.SHOW_ADS_FAST.code}", showCustom())
        assertEquals("fail:${IKSdkErrorCode.NO_SCREEN_ID_AD.code}", showCustom("start"))
        // Clearing the stamp opens the time gate for the remaining checks.
        AdManager.lastDismissTime = 0L

        // A config but no loaded native full-screen ad.
        assertEquals("fail:${IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW.code}", showCustom())

        // No native full-screen config for the screen.
        runBlocking(Dispatchers.IO) { SdkDatabase.dao()!!.deleteAllSDKConfigWidget() }
        assertEquals("fail:${IKSdkErrorCode.NO_SCREEN_ID_AD.code}", showCustom())

        // A paying user.
        BillingPrefs.prefs.edit().putString("sdk_iap_package", "[\"remove_ads\"]").commit()
        // The widget config was deleted just above, yet the result is USER_PREMIUM rather than
        // NO_SCREEN_ID_AD. So the premium check comes before the config check.
        assertEquals("fail:${IKSdkErrorCode.USER_PREMIUM.code}", showCustom())
    }
}
