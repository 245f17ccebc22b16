package com.raltevo.all.language.translate.camera.voice.presentation.setting

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.floating.capture.CaptureScreenManager
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.InterAdManager

/** The settings screen: the auto-speak switch is stored, Rate opens the rating prompt and Feedback its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingFragmentTest {
    @Test
    fun switchIsStoredRateAndFeedbackOpen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MlKitContext.initializeIfNeeded(app)
        val moshi = AppModule().provideMoshi()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("p", Context.MODE_PRIVATE), moshi)
        val files = object : ApiClientHolder {}
        val session = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
        HiltTestActivity.viewModels = mapOf(SettingViewModel::class.java to { _ ->
            SettingViewModel(app, prefs, session, Dispatchers.IO, RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO), ConfigRepository(prefs, moshi))
        })
        HiltTestActivity.inject = { fragment ->
            when (fragment) {
                is SettingFragment -> {
                    fragment.appSessionStateManager = session
                    fragment.mainDispatcherIntermediate = Dispatchers.Main
                    fragment.interAd = InterAdManager()
                    fragment.doCaptureScreenManager = CaptureScreenManager(app, Dispatchers.IO)
                }
                is RatingAppDialog -> fragment.sharePreferenceProvider = prefs
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.settingFragment)
        val fragment = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()

        fragment.binding.imvAutoSpeak.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.preferences.getBoolean("PREF_SAVE_AUTO_SPEAK", false))

        fragment.binding.tvRateApp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("RatingAppDialog") is RatingAppDialog)

        fragment.binding.tvFeedBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.feedbackFragment, nav.currentDestination?.id)
    }
}
