/*
 * Opens the feedback destination, types a text and sends it, then checks that the app's
 * preferences record the rating flag and that navigation moves on to the welcome-back screen.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back

import android.content.Context
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Feedback: Send stays off until something is written; sending records the feedback and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class FeedbackFragmentTest {
    @Test
    fun feedbackIsSentAndRecorded() {
        val app = RuntimeEnvironment.getApplication()
        val fragment = AppStart.open(R.id.feedbackFragment) as FeedbackFragment
        val binding = fragment.binding
        assertFalse(binding.btnSend.isEnabled)

        binding.edtFeedback.setText("too many ads")
        // Setting the text enables Send without idling the looper, so the check follows at once.
        assertTrue(binding.btnSend.isEnabled)
        binding.btnSend.performClick()
        val nav = AppStart.navController(fragment.requireActivity() as MainActivity)
        // Leaving the screen is awaited rather than assumed, since the navigation may be posted
        // after the click.
        AppStart.await { nav.currentDestination?.id != R.id.feedbackFragment }
        // Read from the preferences file named after the package.
        assertTrue(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("KEY_SAVE_POSITION_RATE", false))
        assertEquals(R.id.welcomeBackFragment, nav.currentDestination?.id)
    }
}
