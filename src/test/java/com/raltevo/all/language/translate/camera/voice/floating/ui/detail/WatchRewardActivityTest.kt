package com.raltevo.all.language.translate.camera.voice.floating.ui.detail

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bubble's watch-reward popup gives the current mode one more use and closes. Offline, the
 * SDK has no reward configured for the popup's screen, and a reward that can't be shown counts the
 * use as a watched one does.
 */
@RunWith(RobolectricTestRunner::class)
class WatchRewardActivityTest {
    @Test
    fun rewardAddsOneUseToTheModeAndClosesThePopup() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Robolectric's unbindService calls onServiceDisconnected, which a device never does: the billing client's reconnect would not end.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        val adapter = AppModule().provideMoshi().adapter(QuickTranslateConfigModel::class.java)
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        val config = QuickTranslateConfigModel(true, listOf(FeatureQuickTranslate("GENERAL_MODE", 0), FeatureQuickTranslate("REGION_MODE", 2)))
        prefs.edit().putString("config_quick_translate_limit", adapter.toJson(config)).commit()

        val activity = Robolectric.buildActivity(WatchRewardActivity::class.java).setup().get()
        AppStart.await { activity.isFinishing }

        val stored = adapter.fromJson(prefs.getString("config_quick_translate_limit", "")!!)!!
        assertEquals(mapOf("GENERAL_MODE" to 1, "REGION_MODE" to 2), stored.types.associate { it.feature to it.numberLimit })
        assertEquals(listOf("subject_reload_times_usage", "show_instant_translate"), shadowOf(app).broadcastIntents.map { it.action })
        assertTrue(activity.isFinishing)
    }
}
