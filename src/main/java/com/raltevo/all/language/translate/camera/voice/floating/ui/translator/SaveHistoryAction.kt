package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import kotlinx.coroutines.launch
import unnamed.AppScope

/**
 * The save runs in applicationScope, not viewModelScope, so the ViewModel's cancellation does not
 * apply to it.
 */
fun TranslatorFloatViewModel.saveHistory() = AppScope.launch {
    // The values come from uiState when the coroutine runs, and isFavorite is always false here.
    val history = HistoryModel(
        timeStamp = System.currentTimeMillis(),
        isFavorite = false,
        languageFrom = getLanguageFrom(),
        languageTo = getLanguageTo(),
        text = _uiState.value.inputText,
        translatedText = _uiState.value.outputText
    )
    historyUseCase.repository.addHistory(history)
}
