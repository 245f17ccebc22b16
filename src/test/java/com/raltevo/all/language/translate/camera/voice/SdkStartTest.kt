package com.raltevo.all.language.translate.camera.voice

import android.content.Intent
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import androidx.test.platform.app.InstrumentationRegistry
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdSdkState

/** The ads SDK's steps that the program's start runs: the custom-event rules of the shipped asset. */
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
}
