package com.raltevo.all.language.translate.camera.voice.presentation.intro_feature

import android.app.Application
import android.os.Looper
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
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
import unnamed.LaunchStatsTracker

/** The feature introduction: the saved features slide by every two seconds, and Try goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroFeatureFragmentTest {
    @Test
    fun savedFeaturesSlideAndTryGoesHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("intro_feature", 0), moshi)
        val features = LaunchStatsTracker.introFeatures.take(2)
        val type = Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
        prefs.preferences.edit().putString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", moshi.adapter<List<IntroFeatureModel>>(type).toJson(features)).commit()
        val files = object : ApiClientHolder {}
        HiltTestActivity.inject = { target ->
            if (target is IntroFeatureFragment) {
                target.appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
                target.mainDispatcherIntermediate = Dispatchers.Main
                target.sharePreferenceProvider = prefs
                target.remoteConfigController = ConfigRepository(prefs, moshi)
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.featureFragment)
        val fragment = IntroFeatureFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
        assertEquals(0, fragment.binding.viewPager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(1, fragment.binding.viewPager.currentItem)

        fragment.binding.btnTry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.newHome7Fragment, nav.currentDestination?.id)
    }
}
