/*
 * Ticks and unticks one feedback reason on a view model built over a plain Moshi instance,
 * checking both the returned flag and the selected list.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back

import android.app.Application
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Feedback reasons: a reason is ticked, and a second tap unticks it (the build's screen offers no reasons yet; FeedbackFragmentTest sends). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackViewModelTest {
    @Test
    fun aReasonIsTickedAndUnticked() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val viewModel = FeedbackViewModel(SharePreferenceProvider(prefs, Moshi.Builder().build()))
        val slow = FeedBackOption("Slow")

        // The return value is false when the tap adds the reason, which is then the only
        // selection.
        assertFalse(viewModel.handleSelectFeedback(slow))
        assertEquals(listOf(slow), viewModel.uiState.value.selected)
        // A second tap on the same option returns true and removes it, leaving nothing selected.
        assertTrue(viewModel.handleSelectFeedback(slow))
        assertTrue(viewModel.uiState.value.selected.isEmpty())
    }
}
