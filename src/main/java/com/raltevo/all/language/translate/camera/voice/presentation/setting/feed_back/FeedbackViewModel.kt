/*
 * Holds the feedback screen's option list and selected options as a StateFlow and toggles
 * selections. On send, it logs the chosen labels together with the typed text and sets a flag in
 * shared preferences.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting.feed_back

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.BaseViewModel
import unnamed.FeedbackUiState

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(FeedbackUiState.EMPTY)
    val uiState = _uiState.asStateFlow()

    fun handleSelectFeedback(feedback: FeedBackOption): Boolean {
        val currentState = _uiState.value
        // A copy is edited and wrapped in a new state, so the previous state's list is never
        // changed in place.
        val selectedList = ArrayList(currentState.selected)
        val contains = selectedList.contains(feedback)

        if (contains) {
            selectedList.remove(feedback)
        } else {
            selectedList.add(feedback)
        }
        _uiState.update { FeedbackUiState(it.options, selectedList) }
        // Returns true when the option was removed and false when it was added.
        return contains
    }

    fun saveRate(userFeedback: String) {
        // Labels are joined with ", " and the text is appended, e.g. labels Slow and Wrong with
        // text hi give "Slow, Wrong, hi"; with nothing selected the value starts with ", ".
        val value = uiState.value.selected.joinToString { it.label } + ", " + userFeedback
        com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logEventWithFlag(
            "feedback",
            true,
            "action_name" to "feedback",
            "value" to value
        )
        sharePreferenceProvider.preferences.edit()
            .putBoolean("KEY_SAVE_POSITION_RATE", true)
            .apply()
    }

}
