// State of the camera screen: languages, flash, grid and live-camera switches.
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

data class UiState(
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val isFlashOn: Boolean,
    val isProcessing: Boolean,
    val isGridOn: Boolean,
    val showLiveCamera: Boolean
)
