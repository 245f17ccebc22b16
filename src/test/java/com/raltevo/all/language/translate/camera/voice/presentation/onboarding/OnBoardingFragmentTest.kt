package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.google.gson.Gson
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The old onboarding. Its actions are those of the graph's `onBoardingFragment`, which now names
 * `OnboardingParentFm`; the test puts it back at that place before the splash routes there. Next
 * pages through the three slides; on the last one it records onboarding as done and opens home,
 * or, where remote config picks flow 3, quick translate.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingFragmentTest {
    private fun openOnboarding(activity: MainActivity): OnBoardingFragment {
        val nav = AppStart.navController(activity)
        (nav.graph.findNode(R.id.onBoardingFragment) as FragmentNavigator.Destination)
            .setClassName(OnBoardingFragment::class.java.name)
        AppStart.waitFor(activity, R.id.onBoardingFragment)
        val onboarding = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as OnBoardingFragment
        assertTrue(AppStart.await { onboarding.slides.size == 3 && onboarding.binding.vpOnBoarding.adapter?.itemCount == 3 })
        return onboarding
    }

    /** Taps Next 600 ms apart on the wall clock, past the button's debounce. */
    private fun tapNext(onboarding: OnBoardingFragment) {
        onboarding.binding.tvNext.performClick()
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun nextPagesThroughTheSlidesThenHome() {
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE")
        val onboarding = openOnboarding(activity)
        val pager = onboarding.binding.vpOnBoarding
        val firstTitle = (onboarding.slides[0] as ItemOnBoardingFragment).binding.tvTitle as TextView
        assertEquals(activity.getString(R.string.camera_title), firstTitle.text.toString())

        repeat(2) { tapNext(onboarding) }
        assertEquals(2, pager.currentItem)
        tapNext(onboarding)

        assertEquals(R.id.homeFragment, AppStart.waitFor(activity, R.id.homeFragment))
        assertEquals(true, activity.getSharedPreferences(activity.packageName, 0).getBoolean("SET_ONBOARDING", false))
    }

    @Test
    fun remoteFlowThreeEndsInQuickTranslate() {
        val app = RuntimeEnvironment.getApplication()
        val flow = IKRmConfigValue("{\"onboardingBannerFlow\":3}", 2)
        app.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE).edit()
            .putString("ik_remote_config_data", Gson().toJson(mapOf("REMOTE_FLOW_ONBOARDING" to flow))).commit()
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE")
        // The start's fetch hands the stored values to the app off the main thread; the splash
        // routes only when the main looper moves on.
        val end = System.currentTimeMillis() + 10_000
        while (TranslateApplication.remoteConfigs["REMOTE_FLOW_ONBOARDING"] == null && System.currentTimeMillis() < end) Thread.sleep(20)
        val onboarding = openOnboarding(activity)
        assertEquals(3L, onboarding.viewModel.onboardingFlow.value)

        repeat(3) { tapNext(onboarding) }

        val nav = AppStart.navController(activity)
        assertTrue(AppStart.await { nav.currentDestination?.id == R.id.quickTranslateFm })
        assertEquals(true, nav.currentBackStackEntry?.arguments?.getBoolean("TRANSLATE_FROM_ONBOARDING"))
    }
}
