package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles speech recognition errors from speech-to-text flow.
 */
private suspend fun FlowCollector<Result<Any?>>.handleSpeechRecognitionError(
    throwable: Throwable,
) {
    // Emits the error downstream as a value instead of throwing it.
    emit(Result.failure<Any?>(throwable))
}
