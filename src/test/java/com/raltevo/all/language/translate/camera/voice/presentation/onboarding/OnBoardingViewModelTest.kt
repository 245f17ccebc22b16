/*
 * Builds a SharePreferenceProvider over a private preferences file and Moshi. It checks that
 * SET_ONBOARDING reads false before and true after OnBoardingViewModel.saveSetOnboarding.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import android.app.Application
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The end of an onboarding flow: the flag the splash routing reads is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingViewModelTest {
    @Test
    fun finishingOnboardingStoresTheFlagSplashReads() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val provider = SharePreferenceProvider(prefs, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        // Nothing has been stored under this key yet, so this read checks that the provider yields
        // false for an unset flag.
        assertEquals(false, provider.get<Boolean>("SET_ONBOARDING"))
        OnBoardingViewModel(provider).saveSetOnboarding()
        assertEquals(true, provider.get<Boolean>("SET_ONBOARDING"))
    }
}
