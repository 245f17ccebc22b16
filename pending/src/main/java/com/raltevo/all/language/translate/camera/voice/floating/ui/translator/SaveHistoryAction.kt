package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import kotlinx.coroutines.launch

/**
 * The save runs in applicationScope, not viewModelScope, so the ViewModel's cancellation does not
 * apply to it.
 */
private fun TranslatorFloatViewModel.saveHistory() = applicationScope.launch {
    // The values come from uiState when the coroutine runs, and isTextData is always false here.
    val history = HistoryModel(
        textData = _uiState.value.originalText,
        isTextData = false,
        from = getLanguageFrom(),
        to = getLanguageTo(),
        translatedText = _uiState.value.translatedText,
        isTranslated = _uiState.value.isTextTranslated
    )
    historyUseCase.repository.addHistory(history)
}
