package com.raltevo.all.language.translate.camera.voice.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

/**
 * Asks the translate server for a speech-to-text token and emits the Result once.
 */
suspend fun FlowCollector<Any?>.getSpeechToTextAuthTokenInvoke(useCase: GetSpeechToTextAuthTokenUseCase) {
    emit(useCase.repository.getSpeechToTextAuthToken())
}
