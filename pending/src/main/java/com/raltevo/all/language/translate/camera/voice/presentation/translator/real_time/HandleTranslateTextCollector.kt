/*
 * Translates a recognized transcript using the view model's current source and target languages,
 * and emits the transcript paired with the translation, or with null when the translation call
 * fails.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.Translation
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<VoiceRecognizedResult, Translation?>>.handleTranslateText(
    recognizedVoiceResult: VoiceRecognizedResult?,
    viewModel: TranslateRealTimeViewModel
) {
    // With no recognition result given, the transcript already held in the UI state is translated
    // and marked final.
    val sourceRecognizeVoiceResult =
        recognizedVoiceResult ?: VoiceRecognizedResult(
            transcript = viewModel._uiState.value.transcript,
            isFinal = true
        )

    viewModel.googleTranslateUseCase.invoke(
        text = sourceRecognizeVoiceResult.transcript.trim(),
        sourceLanguageCode = if (LanguageModel.isDetectLanguage(viewModel._uiState.value.sourceLanguage)) {
            null
        } else {
            viewModel._uiState.value.sourceLanguage.code
        },
        targetLanguageCode = viewModel._uiState.value.targetLanguage.code,
        viewModel.internetStatus,
    ).onFailure {
        emit(Pair(sourceRecognizeVoiceResult, null))
    }.onSuccess {
        emit(sourceRecognizeVoiceResult to it)
        Logger_I.tag("TranslateRealTimeViewModel")
        Logger_I.d("input=${sourceRecognizeVoiceResult.transcript}\nres=${it.translatedText}")
    }
}
