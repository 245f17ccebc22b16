package com.raltevo.all.language.translate.camera.voice.floating.ui.detail

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdCallbackAdapter

/** The bubble's watch-reward popup: a watched reward ad gives the current mode one more use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WatchRewardActivityTest {
    @Test
    fun watchedRewardAddsOneUseToTheModeAndClosesThePopup() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val moshi = AppModule().provideMoshi()
        val adapter = moshi.adapter(QuickTranslateConfigModel::class.java)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        val config = QuickTranslateConfigModel(true, listOf(FeatureQuickTranslate("GENERAL_MODE", 0), FeatureQuickTranslate("REGION_MODE", 2)))
        prefs.preferences.edit().putString("config_quick_translate_limit", adapter.toJson(config)).commit()
        // The Hilt component is not built, so the activity is not created and its field is set here.
        val activity = Robolectric.buildActivity(WatchRewardActivity::class.java).get()
        activity.sharePreferenceProvider = prefs

        AdCallbackAdapter(activity, 2).onAdsDismiss()

        val stored = adapter.fromJson(prefs.preferences.getString("config_quick_translate_limit", "")!!)!!
        assertEquals(mapOf("GENERAL_MODE" to 1, "REGION_MODE" to 2), stored.types.associate { it.feature to it.numberLimit })
        assertEquals(listOf("subject_reload_times_usage", "show_instant_translate"), shadowOf(app).broadcastIntents.map { it.action })
        assertTrue(activity.isFinishing)
    }
}
