package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.FragmentNavigator
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The old onboarding. Its actions are those of the graph's `onBoardingFragment`, which now names
 * `OnboardingParentFm`; the test puts it back at that place before the splash routes there. Next
 * pages through the three slides; on the last one it records onboarding as done and opens home.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingFragmentTest {
    @Test
    fun nextPagesThroughTheSlidesThenHome() {
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE")
        val nav = AppStart.navController(activity)
        (nav.graph.findNode(R.id.onBoardingFragment) as FragmentNavigator.Destination)
            .setClassName(OnBoardingFragment::class.java.name)
        AppStart.waitFor(activity, R.id.onBoardingFragment)
        val onboarding = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as OnBoardingFragment
        val pager = onboarding.binding.vpOnBoarding
        assertTrue(AppStart.await { onboarding.slides.size == 3 && pager.adapter?.itemCount == 3 })
        val firstTitle = (onboarding.slides[0] as ItemOnBoardingFragment).binding.tvTitle as TextView
        assertEquals(activity.getString(R.string.camera_title), firstTitle.text.toString())

        // Taps 600 ms apart on the wall clock, past the button's debounce.
        val tapNext = { onboarding.binding.tvNext.performClick(); Thread.sleep(600); shadowOf(Looper.getMainLooper()).idle() }
        repeat(2) { tapNext() }
        assertEquals(2, pager.currentItem)
        tapNext()

        assertEquals(R.id.homeFragment, AppStart.waitFor(activity, R.id.homeFragment))
        assertEquals(true, activity.getSharedPreferences(activity.packageName, 0).getBoolean("SET_ONBOARDING", false))
    }
}
