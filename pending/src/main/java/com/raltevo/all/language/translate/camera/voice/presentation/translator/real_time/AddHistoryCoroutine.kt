/*
 * Builds a history entry from the real-time translator's current UI state, saves it through the
 * history repository, then sets PREF_HAVE_TRANSLATE to true in shared preferences.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import androidx.core.content.edit
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel

class AddHistoryCoroutine (
    private val model: TranslateRealTimeViewModel,
){

    suspend operator fun invoke() {
        // The last HistoryModel parameter keeps its default value
        val historyModel = HistoryModel(
            model._uiState.value.timestamp,
            false,
            model._uiState.value.sourceText,
            model._uiState.value.translatedText,
            model._uiState.value.sourceLanguage,
            model._uiState.value.targetLanguage
        )
        // The flag is written only after addHistory returns, so a throwing repository call leaves
        // it unchanged.
        model.historyUseCase.repository.addHistory(historyModel)
        model.sharePreferenceProvider.preferences.edit {
            putBoolean("PREF_HAVE_TRANSLATE", true)
        }
    }
}
