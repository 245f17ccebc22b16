package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult

/**
 * Handles text recognized from speech-to-text.
 */
private fun TranslateRealTimeViewModel.handleTextRecognized(
    data: VoiceRecognizedResult,
) = handleTextRecognizedUiState(data)
