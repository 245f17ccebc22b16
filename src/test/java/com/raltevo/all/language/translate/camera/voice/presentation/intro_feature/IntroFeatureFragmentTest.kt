/*
 * Writes a Moshi JSON list of two intro features into the shared preferences named after the
 * package, then opens the intro fragment. The list is written with commit before the fragment
 * opens. The test drives the fragment's auto-advance with the Robolectric main-looper clock, and
 * the Try click must reach home through MainActivity's navigation.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.intro_feature

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LaunchStatsTracker

/** The feature introduction: the saved features slide by every two seconds, and Try goes home. */
@RunWith(RobolectricTestRunner::class)
class IntroFeatureFragmentTest {
    @Test
    fun savedFeaturesSlideAndTryGoesHome() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Moshi needs the parameterized List<IntroFeatureModel> type, because the raw List class
        // alone carries no element type.
        val type = Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
        val features = moshi.adapter<List<IntroFeatureModel>>(type).toJson(LaunchStatsTracker.introFeatures.take(2))
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", features).commit()

        val fragment = AppStart.open(R.id.featureFragment) as IntroFeatureFragment

        assertEquals(2, fragment.binding.viewPager.adapter!!.itemCount)
        assertEquals(0, fragment.binding.viewPager.currentItem)
        // Advancing the looper clock by 2100 ms, just past one two-second interval, moves the
        // pager from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(1, fragment.binding.viewPager.currentItem)

        fragment.binding.btnTry.performClick()
        assertEquals(R.id.newHome7Fragment, AppStart.waitFor(fragment.requireActivity() as MainActivity, R.id.newHome7Fragment))
    }
}
