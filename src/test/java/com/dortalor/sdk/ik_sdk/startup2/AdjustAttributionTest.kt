package com.dortalor.sdk.ik_sdk.startup2

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.AdjustAttribution
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.storage.SharedPrefsWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adjust's attribution reaching the SDK's listener: the network is kept for the next start, the first tracker name is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdjustAttributionTest {

    @Test
    fun attributionStoresTheNetworkAndKeepsTheFirstTrackerName() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("adjust_attribution_test", Context.MODE_PRIVATE)
        val oldPrefs = SharedPrefsWriter.prefs
        SharedPrefsWriter.prefs = prefs
        AdConfig.metaCampaign = false
        AdConfig.trackerName = ""
        try {
            val listener = AdjustListener(app)
            listener.onAttributionChanged(AdjustAttribution().apply { network = "Bigo Ads"; trackerName = "first" })
            assertEquals("bigo ads", prefs.getString("adjust_network", null))
            assertEquals("first", AdConfig.trackerName)
            // A Bigo network marks the meta campaign only with the meta flow on.
            assertEquals(SdkConfig.enableMetaFlow, AdConfig.metaCampaign)

            // A later attribution without a network clears the stored one; the tracker name stays.
            listener.onAttributionChanged(AdjustAttribution().apply { trackerName = "second" })
            assertEquals("", prefs.getString("adjust_network", null))
            assertEquals("first", AdConfig.trackerName)
            if (!SdkConfig.enableMetaFlow) assertFalse(AdConfig.metaCampaign)
        } finally {
            SharedPrefsWriter.prefs = oldPrefs
            AdConfig.metaCampaign = false
            AdConfig.trackerName = ""
        }
    }
}
