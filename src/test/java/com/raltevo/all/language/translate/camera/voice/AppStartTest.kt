/*
 * Drives MainActivity through its start with AppStart, which launches the app with the given
 * stored flags and waits until navigation reaches a destination. With no flags the app goes to the
 * language screen, with language but not onboarding to onBoardingFragment, and with all three to
 * welcome back. The longer test picks a language, steps through onboarding to home, then starts a
 * second activity to check that the stored flags now lead to welcome back.
 */
package com.raltevo.all.language.translate.camera.voice

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program's start: the splash, its ad giving way, and the first-run screens or home by the stored flags. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstRunFlagsSetReachesHomeThroughWelcomeBack() {
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        assertEquals(R.id.welcomeBackFragment, AppStart.waitFor(activity, R.id.welcomeBackFragment))

        // Next on welcome back leads to home.
        activity.findViewById<View>(R.id.btnNext)!!.performClick()

        assertEquals(R.id.newHome7Fragment, AppStart.waitFor(activity, R.id.newHome7Fragment))
    }

    @Test
    fun firstOpenPicksTheAppLanguageAndWalksTheOnboardingHome() {
        val activity = AppStart.launch()
        assertEquals(R.id.languageFragment, AppStart.waitFor(activity, R.id.languageFragment))
        // Only rows the RecyclerView has laid out are children, so "Deutsch" must be among them;
        // first throws NoSuchElementException otherwise.
        val list = activity.findViewById<RecyclerView>(R.id.rvLanguage)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvLanguageName)?.text == "Deutsch" }.performClick()
        val done = activity.findViewById<View>(R.id.tvDone)!!
        // Done becomes visible after a language is picked, so the click waits for it.
        assertTrue(AppStart.await { done.visibility == View.VISIBLE })
        done.performClick()

        assertEquals(R.id.onboardingFragmentV2, AppStart.waitFor(activity, R.id.onboardingFragmentV2))
        // Picking Deutsch changes the activity's configuration locale to "de".
        assertEquals("de", activity.resources.configuration.locales[0].language)
        // Back moves the onboarding on as its pages' buttons do; after the last page comes home.
        repeat(5) {
            // Each press is followed by idling the main looper so that the onboarding moves before
            // the next press.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.newHome7Fragment, AppStart.waitFor(activity, R.id.newHome7Fragment))

        // The first run is over: the next start goes to welcome back.
        activity.finish()
        // A second MainActivity in the same test reads the flags that the first run stored.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.welcomeBackFragment, AppStart.waitFor(next, R.id.welcomeBackFragment))
    }

    @Test
    fun languageSetButOnboardingNotDoneGoesToOnboarding() {
        // SET_ONBOARDING is left out, so the flags say language done but onboarding not.
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE")
        assertEquals(R.id.onBoardingFragment, AppStart.waitFor(activity, R.id.onBoardingFragment))
    }
}
