package com.raltevo.all.language.translate.camera.voice.presentation.select_feature

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The feature poll after onboarding: Start stays off until a feature is picked; Start (or Skip)
 * goes home, or to the paywall first when the onboarding paywall is switched on for a free user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectFeatureFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private fun startFrom(onboardPaywall: Boolean): Int? {
        val prefs = SharePreferenceProvider(app.getSharedPreferences("select_feature_$onboardPaywall", 0), moshi)
        prefs.preferences.edit().putBoolean("config_onboard_iap", onboardPaywall).commit()
        val files = object : ApiClientHolder {}
        HiltTestActivity.viewModels = mapOf(SelectFeatureViewModel::class.java to { _: SavedStateHandle -> SelectFeatureViewModel(prefs) })
        HiltTestActivity.inject = { target ->
            if (target is SelectFeatureFragment) {
                target.appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
                target.mainDispatcherIntermediate = Dispatchers.Main
                target.remoteConfigController = ConfigRepository(prefs, moshi)
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.selectFeatureFragment)
        val fragment = SelectFeatureFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(fragment.binding.btnStart.isEnabled)
        fragment.binding.sfPhrase.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.binding.btnStart.isEnabled)
        fragment.binding.btnStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return nav.currentDestination?.id
    }

    @Test
    fun startGoesHomeOrFirstToThePaywall() {
        assertEquals(R.id.newHome7Fragment, startFrom(onboardPaywall = false))
        assertEquals(R.id.iapFragment, startFrom(onboardPaywall = true))
    }
}
