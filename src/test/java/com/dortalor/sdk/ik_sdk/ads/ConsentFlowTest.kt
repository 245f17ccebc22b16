/*
 * Runs the CMP consent flow on a Robolectric activity, with SharedPrefsWriter pointed at the
 * ik_sdk_data_lc preferences and the network marked as connected. runBlocking runs the flow to
 * completion. The main looper is then idled fifty times, 20 ms apart, so UMP work posted to it can
 * finish. The outcome is read from UMP's consent information and from the key_cmp_status flag.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The CMP consent flow: asked for only when remote config or UMP wants it; then UMP is updated and the ads SDK started. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * These are the same preferences the flow writes through SharedPrefsWriter, so a test can seed
     * cmp_config_request_enable here and later read key_cmp_status.
     */
    private val prefs = app.getSharedPreferences("ik_sdk_data_lc", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        SharedPrefsWriter.prefs = prefs
        AdConfig.networkConnected = true
    }

    private fun runFlow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { CmpConsentFlow(app, activity).run(this) }
        // This is a fixed pump of about one second, not a wait on a condition, because the
        // no-request test expects nothing to happen.
        repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    @Test
    fun requestedConsentUpdatesUmpAndMarksTheCmpStarted() {
        // commit() writes synchronously, so the request flag is set before the flow starts.
        prefs.edit().putBoolean("cmp_config_request_enable", true).commit()
        runFlow()
        assertTrue(UserMessagingPlatform.getConsentInformation(app).canRequestAds())
        assertTrue(prefs.getBoolean("key_cmp_status", false))
    }

    @Test
    fun withoutARequestNothingIsAsked() {
        runFlow()
        // UNKNOWN shows that UMP's consent status was never updated.
        assertEquals(ConsentInformation.UNKNOWN, UserMessagingPlatform.getConsentInformation(app).consentStatus)
        assertFalse(prefs.getBoolean("key_cmp_status", false))
    }
}
