/*
 * Opens the settings destination in MainActivity through AppStart and drives it by clicks,
 * checking what each click leaves behind: a stored preference, a dialog in the fragment's child
 * manager, or a navigation destination. Clicks whose work is posted are followed by idling the
 * main looper before checking, and navigation is checked by the destination AppStart.waitFor
 * returns. The language test goes two ways: back returns to settings, while choosing Deutsch and
 * Done finishes the activity, starts MainActivity again and leaves a German locale.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting

import android.content.Context
import android.os.Looper
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.raltevo.all.language.translate.camera.voice.presentation.language.AppLanguageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen: the auto-speak switch is stored, Rate opens the rating prompt and Feedback its screen; Language opens the app language with its back button and comes back. */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @Test
    fun switchIsStoredRateAndFeedbackOpen() {
        val fragment = AppStart.open(R.id.settingFragment) as SettingFragment
        val activity = fragment.requireActivity() as MainActivity
        // The app's own preferences file, named after the package, is where the switch is read
        // from.
        val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)

        fragment.binding.imvAutoSpeak.performClick()
        // Runs the work the click posted to the main thread, so the preference is written before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("PREF_SAVE_AUTO_SPEAK", false))

        fragment.binding.tvRateApp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up by tag only after the idle, because DialogFragment.show commits
        // its transaction asynchronously.
        assertTrue(fragment.childFragmentManager.findFragmentByTag("RatingAppDialog") is RatingAppDialog)

        fragment.binding.tvFeedBack.performClick()
        assertEquals(R.id.feedbackFragment, AppStart.waitFor(activity, R.id.feedbackFragment))
    }

    @Test
    fun appLanguageFromSettingsGoesBackToSettings() {
        val fragment = AppStart.open(R.id.settingFragment) as SettingFragment
        val activity = fragment.requireActivity() as MainActivity
        fragment.binding.llLanguage.performClick()
        assertEquals(R.id.appLanguageFragment, AppStart.waitFor(activity, R.id.appLanguageFragment))
        // The destination on screen is the nav host's primary navigation fragment.
        val language = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as AppLanguageFragment
        assertEquals(View.VISIBLE, language.binding.imvBack.visibility)
        // System back goes through the dispatcher, as a user's back press would.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.settingFragment, AppStart.waitFor(activity, R.id.settingFragment))

        // A new language is taken on by restarting the activity (not by going on to home).
        (AppStart.host(activity).childFragmentManager.primaryNavigationFragment as SettingFragment).binding.llLanguage.performClick()
        AppStart.waitFor(activity, R.id.appLanguageFragment)
        val again = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as AppLanguageFragment
        val list = again.binding.rvLanguage
        // The rows a small window lays out: scrolled down until Deutsch shows.
        AppStart.await { (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tvLanguage)?.text == "Deutsch" }.also { if (!it) list.scrollBy(0, list.height / 2) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvLanguage)?.text == "Deutsch" }.performClick()
        // Confirms the chosen row; the activity then finishes, and that is awaited before the
        // restart intent and the locale are checked.
        again.binding.tvDone.performClick()
        AppStart.await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The restart shows up as the next activity Robolectric recorded as started, which is
        // MainActivity itself.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("de", activity.resources.configuration.locales[0].language)
    }

    @Test
    fun aTapOnAStarAfterTheRatingIntroEnablesRateAndShowsThatRatingsTexts() {
        val fragment = AppStart.open(R.id.settingFragment) as SettingFragment
        fragment.binding.tvRateApp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fragment.childFragmentManager.findFragmentByTag("RatingAppDialog") as RatingAppDialog
        // The intro fills the five stars, then clears them.
        AppStart.await { dialog.isClickRate }

        val stars = dialog.binding.rateusStarsContainer
        // A tap in the middle of the fourth star.
        val x = stars.paddingLeft + (stars.width - stars.paddingLeft - stars.paddingRight) * 0.7f
        // A down and an up at the same point, both stamped at time 0, make one tap that sets the
        // rating from x.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, stars.height / 2f, 0)) }
        assertEquals(4f, stars.rating)
        // A rating of four enables the button and switches the title and the button to their
        // four-star texts.
        assertTrue(dialog.binding.rateUsBtn.isEnabled)
        assertEquals(fragment.getString(R.string.title_rate_4sao), dialog.binding.title.text.toString())
        assertEquals(fragment.getString(R.string.feed_back), dialog.binding.rateUsBtn.text.toString())
    }
}
