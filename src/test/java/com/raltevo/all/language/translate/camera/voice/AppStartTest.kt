package com.raltevo.all.language.translate.camera.voice

import android.view.View
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start: the splash, its ad giving way, and the first-run screens or home by the stored flags. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunFlagsSetReachesHomeThroughWelcomeBack() {
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        assertEquals(R.id.welcomeBackFragment, AppStart.waitFor(activity, R.id.welcomeBackFragment))

        activity.findViewById<View>(R.id.btnNext)!!.performClick()

        assertEquals(R.id.newHome7Fragment, AppStart.waitFor(activity, R.id.newHome7Fragment))
    }

    @Test
    fun firstOpenShowsTheLanguageChoice() {
        val activity = AppStart.launch()
        assertEquals(R.id.languageFragment, AppStart.waitFor(activity, R.id.languageFragment))
    }

    @Test
    fun languageSetButOnboardingNotDoneGoesToOnboarding() {
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE")
        assertEquals(R.id.onBoardingFragment, AppStart.waitFor(activity, R.id.onBoardingFragment))
    }
}
