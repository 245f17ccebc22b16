package com.raltevo.all.language.translate.camera.voice

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ads.PlaceholderAdScreen
import unnamed.AdSdkState

/** The ads SDK's steps that the program's start runs: the custom-event rules of the shipped asset, the consent step and the first ad at the splash, the open ad on coming back. */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {

    @Test
    fun shippedRulesCountANotificationOpen() {
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        AppStart.waitFor(activity, R.id.welcomeBackFragment)
        assertTrue(AppStart.await { AdSdkState.initialized })

        // A notification whose key names no screen of the app (a push's) brings the app up.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(activity, MainActivity::class.java).putExtra("ACTION_EXTRA_KEY", "push_default"))

        // The asset's one rule counts the "notification" events (its name takes the device's country).
        val ruleId = "rule_id_notification_" + ConsentChecker.getCountryCode(activity).lowercase()
        assertTrue(AppStart.await { AdSdkState.primaryLoader?.getState(ruleId)?.eventCount == 1 })
    }

    @Test
    fun consentStepRunsAtTheSplashWhenTheRemoteConfigAsksForIt() {
        val app = RuntimeEnvironment.getApplication()
        // The flag a previous start's remote config stored (key_cmp_request_enable).
        app.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE).edit().putBoolean("cmp_config_request_enable", true).commit()
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")

        val sdkPrefs = app.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE)
        assertTrue(AppStart.await { sdkPrefs.getBoolean("key_cmp_status", false) })
        assertEquals(ConsentInformation.NOT_REQUIRED, UserMessagingPlatform.getConsentInformation(activity).consentStatus)
        assertEquals(R.id.welcomeBackFragment, AppStart.waitFor(activity, R.id.welcomeBackFragment))
    }

    @Test
    fun openAdShowsWhenTheAppComesBackToTheForeground() {
        // The app-open config ("sdk_data_open") in the SDK's config database, as an earlier start's fetch left it.
        runBlocking(Dispatchers.IO) {
            SdkDatabase.dao()!!.insertSDKOpen(IKSdkOpenDto(1).apply {
                adapters = arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, label = "start", adPriority = 1,
                    adData = arrayListOf(IKAdUnitDto(adUnitId = "ca-app-pub-1/open", adPriority = 1))))
            })
        }
        val start = AppStart.start("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        val activity = start.get()
        AppStart.waitFor(activity, R.id.welcomeBackFragment)
        val ad = { activity.window.decorView.findViewWithTag<View>(PlaceholderAdScreen.TAG) }
        assertEquals(null, ad())

        // Home pressed (the process hears its stop once its delay has run out), then the app opened again.
        start.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        start.restart().start().resume()

        assertTrue(AppStart.await { ad() != null })
    }

    @Test
    fun splashInterstitialShowsOnAFirstStartAndItsCloseGoesOnToTheLanguageChoice() {
        // The first-ad, interstitial and app-open configs in the SDK's config database, as an earlier fetch left them.
        val admob = { unit: String -> arrayListOf(IKAdapterDto(adNetwork = "admob", enable = true, label = "start", adPriority = 1,
            adData = arrayListOf(IKAdUnitDto(adUnitId = unit, adPriority = 1)))) }
        runBlocking(Dispatchers.IO) {
            SdkDatabase.dao()!!.insertSDKFirstAd(IKSdkFirstAdDto(adFormat = "inter"))
            SdkDatabase.dao()!!.insertSDKInter(IKSdkInterDto(1).apply { adapters = admob("ca-app-pub-1/inter") })
            SdkDatabase.dao()!!.insertSDKOpen(IKSdkOpenDto(1).apply { adapters = admob("ca-app-pub-1/open") })
        }
        val activity = AppStart.launch()
        val close = { activity.window.decorView.findViewWithTag<View>(PlaceholderAdScreen.CLOSE_TAG) }
        assertTrue(AppStart.await { close() != null })

        close().performClick()
        assertEquals(R.id.languageFragment, AppStart.waitFor(activity, R.id.languageFragment))
    }
}
