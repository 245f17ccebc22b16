/*
 * Drives the SDK's full-screen ad activities under Robolectric and checks the order of callbacks
 * each reports to a listener kept in a static field on the activity class. Each test stores the
 * listener, builds the activity, and sets the app theme on the instance before setup so the layout
 * inflates. It then advances the main looper's clock past the screen's timers and clicks close.
 * The tests check that close finishes the activity, clears the static listener, and reports
 * dismiss once, with destroy adding nothing. The H5 launcher and the loading screen are also
 * checked for what they start and when.
 */
package com.dortalor.android.sdk.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.adui.InterAdH5Launcher
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.raltevo.all.language.translate.camera.voice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkAdScreensTest {

    /**
     * Records each callback's name in call order. The suspend callback records nothing, so the
     * list only shows the three plain callbacks.
     */
    private class Events : AdEventCallback {
        val list = mutableListOf<String>()
        override fun onAdShowed(value: Int) { list += "showed" }
        override fun onAdDismiss() { list += "dismiss" }
        override fun onAdShowFail(error: IKAdError) { list += "fail" }
        override suspend fun onAdShowSuspend(value: Int) = Unit
    }

    @Test
    fun openAdScreenShowsItsCloseByItsTimeoutThenDismissesOnce() {
        val events = Events()
        // The activity reads this static listener while it is created, which is why "showed" is
        // already there right after setup.
        IkmOpenAdActivity.adListener = events
        val controller = Robolectric.buildActivity(IkmOpenAdActivity::class.java)
        // setTheme goes on the activity before setup, because setup runs onCreate and the layout
        // is inflated there.
        controller.get().setTheme(R.style.Theme_TranslateAllLanguages)
        val screen = controller.setup().get()
        assertEquals(listOf("showed"), events.list)

        // Whether a first click is ignored depends on how soon the screen's ad load fails (a failed
        // load unblocks close), so only the state after the 4 s switcher is checked.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS)
        // After 4 s of looper time the close button is visible, whatever the ad load did.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.custom_close_btn)!!.visibility)
        screen.findViewById<View>(R.id.custom_close_container)!!.performClick()
        assertTrue(screen.isFinishing)
        // The static listener is cleared on close, so a screen built later cannot report to this
        // test's listener.
        assertNull(IkmOpenAdActivity.adListener)
        controller.destroy()
        // destroy on an already finishing screen adds no second dismiss.
        assertEquals(listOf("showed", "dismiss"), events.list)
    }

    @Test
    fun h5InterstitialFailsWithoutContextAndOtherwiseOpensItsScreenWithTheKey() {
        val events = Events()
        // With a null context the launcher reports a failure at once and stores no callback for
        // the screen.
        InterAdH5Launcher.launch(null, events, "translate_inter")
        assertEquals(listOf("fail"), events.list)
        assertNull(IKInterAdH5Activity.adCallback)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InterAdH5Launcher.launch(host, events, "translate_inter")
        // Robolectric records the started intent but does not launch the activity, so the intent
        // is replayed into a built activity below.
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals("translate_inter", intent.getStringExtra("screen_ad_key"))
        val controller = Robolectric.buildActivity(IKInterAdH5Activity::class.java, intent)
        controller.get().setTheme(R.style.Theme_TranslateAllLanguages)
        val screen = controller.setup().get()
        // Back stays blocked until the 3 s of looper time below have passed.
        assertTrue(screen.backBlocked)
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS)
        assertFalse(screen.backBlocked)
        controller.destroy()
        // The same Events instance is used for both launches, so the "fail" from the null-context
        // launch comes first.
        assertEquals(listOf("fail", "showed", "dismiss"), events.list)
    }

    @Test
    fun backupInterstitialScreenKeepsItsLoadingWithNoBackupAdAndDismissesOnClose() {
        val events = Events()
        IkmInterBackUpAdActivity.adCallback = events
        // The screen key is static too and is read on create, alongside the callback.
        IkmInterBackUpAdActivity.screenKey = "translate_inter"
        val controller = Robolectric.buildActivity(IkmInterBackUpAdActivity::class.java)
        controller.get().setTheme(R.style.Theme_TranslateAllLanguages)
        val screen = controller.setup().get()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        // After 1 s with no backup ad, the timer text shows " (X) " and the loading view stays
        // visible.
        assertEquals(" (X) ", screen.findViewById<android.widget.TextView>(R.id.interAd_timeAdText)!!.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.interAd_loadingAds)!!.visibility)

        screen.findViewById<View>(R.id.interAd_closeContainer)!!.performClick()
        assertTrue(screen.isFinishing)
        assertNull(IkmInterBackUpAdActivity.adCallback)
        controller.destroy()
        // No "showed" is recorded, because no backup ad was shown; close still reports dismiss.
        assertEquals(listOf("dismiss"), events.list)
    }

    @Test
    fun backupOpenScreenReportsShownAtOnceAndDismissesOnceOnClose() {
        val events = Events()
        IkmOpenBackUpAdActivity.adListener = events
        val controller = Robolectric.buildActivity(IkmOpenBackUpAdActivity::class.java)
        controller.get().setTheme(R.style.Theme_TranslateAllLanguages)
        val screen = controller.setup().get()
        assertEquals(listOf("showed"), events.list)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.custom_close_btn)!!.visibility)
        // The backup open screen shows its close button at once and hides its loading view.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.custom_adsLoadingView)!!.visibility)

        screen.findViewById<View>(R.id.custom_close_container)!!.performClick()
        assertTrue(screen.isFinishing)
        controller.destroy()
        assertEquals(listOf("showed", "dismiss"), events.list)
    }

    @Test
    fun interScreenShowsClosesOnceUnblockedAndReportsDismissOnce() {
        val events = Events()
        IkmInterAdActivity.adCallback = events
        val controller = Robolectric.buildActivity(IkmInterAdActivity::class.java)
        controller.get().setTheme(R.style.Theme_TranslateAllLanguages)
        val screen = controller.setup().get()
        assertEquals(listOf("showed"), events.list)
        // Close is unblocked once its start has tried the ad (up to 4 s); a close then dismisses
        // once, and destroy adds nothing.
        repeat(100) { if (screen.backBlocked) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10) } }
        screen.findViewById<View>(R.id.interAd_closeContainer)!!.performClick()
        assertTrue(screen.isFinishing)
        controller.destroy()
        assertEquals(listOf("showed", "dismiss"), events.list)
    }

    @Test
    fun loadingScreenOpensTheAppAfterASecondUnlessItWasLeft() {
        val stayed = Robolectric.buildActivity(IkmLoadingAdActivity::class.java)
        stayed.get().setTheme(R.style.Theme_TranslateAllLanguages)
        stayed.setup()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        // The expected target is the package's launch intent; the !! fails if the package has no
        // launcher activity.
        val launcher = stayed.get().packageManager.getLaunchIntentForPackage(stayed.get().packageName)!!.component
        assertEquals(launcher, shadowOf(stayed.get()).nextStartedActivity?.component)

        val left = Robolectric.buildActivity(IkmLoadingAdActivity::class.java)
        left.get().setTheme(R.style.Theme_TranslateAllLanguages)
        // pause right after setup stands for the user leaving within the second, so nothing is
        // started when the delay runs.
        left.setup().pause()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(left.get()).nextStartedActivity)
    }
}
