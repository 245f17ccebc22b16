/*
 * Plain holders for the phrase-detail screen: the phrase list with a translating flag, the chosen
 * language pair, and a wrapped failure.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.phrase.detail

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel

// The phrase-detail screen's states and its error event.
data class TranslateUiState(val phrases: List<PhraseDetailModel>, val isTranslating: Boolean)

data class LanguageUiState(val language: Pair<LanguageModel, LanguageModel>)

/**
 * A plain class rather than a data class, so two events compare by identity even when they carry
 * the same throwable.
 */
class ErrorEvent(val throwable: Throwable)
