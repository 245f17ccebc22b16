/*
 * Holds onboarding screen state in two parts. One is a flow value, exposed read-only through
 * onboardingFlow. The other is a one-way write that records onboarding as done in shared
 * preferences.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import androidx.lifecycle.ViewModel
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val preferenceProvider: SharePreferenceProvider
) :
    ViewModel() {

    /** The onboarding flow remote config picks ("onboardingBannerFlow"); OnBoardingFragment sets it, 1 by default. */
    val mutableOnboardingFlow = MutableStateFlow(1L)
    /**
     * Read-only view of the same state, so collectors see each value assigned to
     * mutableOnboardingFlow.
     */
    val onboardingFlow = mutableOnboardingFlow.asStateFlow()

    fun saveSetOnboarding() {
        val editor = preferenceProvider.preferences.edit()
        editor.putBoolean("SET_ONBOARDING", true)
        // apply() writes in the background, and this method only ever stores true under
        // SET_ONBOARDING.
        editor.apply()
    }
}
