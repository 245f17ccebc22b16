/*
 * Tests NewOnboardingViewModel over a SharePreferenceProvider and an EventChannel. The JSON stored
 * under config_control_iap_sub decides which paywall action getNextScreenId returns, and
 * saveSetOnboarding writes the SET_ONBOARDING flag. sendEventToIntro emits NavigateToParentEvent
 * on eventFlow. In the first test the config is written before the view model is built, because
 * the result is expected to come from what is already stored.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding

import android.app.Application
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.NavigateToParentEvent

/** The end of the new onboarding flow: the stored paywall config picks the next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewOnboardingViewModelTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @Test
    fun storedPaywallConfigPicksTheScreenAfterOnboarding() {
        // commit, unlike apply, writes synchronously, so the config is in place before
        // construction. With iap_2 the only true flag, the expected result is the second paywall's
        // action.
        prefs.edit().putString("config_control_iap_sub", """{"iap_1":false,"iap_2":true,"iap_3":false}""").commit()
        val viewModel = NewOnboardingViewModel(SharePreferenceProvider(prefs, moshi), EventChannel())
        assertEquals(R.id.action_newOnboardingParentFragment_to_USUserIAPSub2Fragment, viewModel.getNextScreenId())

        viewModel.saveSetOnboarding()
        assertEquals(true, prefs.getBoolean("SET_ONBOARDING", false))
    }

    @Test
    fun withNoConfigTheFirstPaywallFollowsAndTheIntroIsReleased() {
        val channel = EventChannel()
        val viewModel = NewOnboardingViewModel(SharePreferenceProvider(prefs, moshi), channel)
        // With no config stored, the expected action is the one to the first paywall.
        assertEquals(R.id.action_newOnboardingParentFragment_to_USUserIAPSubFragment, viewModel.getNextScreenId())

        viewModel.sendEventToIntro()
        val event = runBlocking {
            // Runs main-looper work scheduled within the next 800 ms before eventFlow is
            // collected, so an event posted after a short delay has been sent. The 5 s timeout
            // turns a missing event into a failure instead of a hang.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS)
            withTimeout(5_000) { viewModel.eventFlow.first() }
        }
        assertEquals(NavigateToParentEvent, event)
    }
}
