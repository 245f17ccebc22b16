package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/** The crop screen's language pair (the one its swap bar shows and its recognition reads). */
data class LanguageUiState(val sourceLanguage: LanguageModel, val targetLanguage: LanguageModel)
