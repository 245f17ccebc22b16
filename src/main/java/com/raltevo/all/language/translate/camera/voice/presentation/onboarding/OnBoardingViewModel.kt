package com.raltevo.all.language.translate.camera.voice.presentation.onboarding

import androidx.lifecycle.ViewModel
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val preferenceProvider: SharePreferenceProvider
) :
    ViewModel() {

    fun saveSetOnboarding() {
        // The flag marks onboarding as done. apply() updates memory at once and writes to disk in
        // the background.
        val editor = preferenceProvider.preferences.edit()
        editor.putBoolean("SET_ONBOARDING", true)
        editor.apply()
    }
}
