package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits false, then true once 60 seconds have passed.
 */
private suspend fun FlowCollector<Boolean?>.stopStreamingTimeoutFlow() {
    // Collectors get false at once, before the 60-second wait begins.
    emit(false)
    delay(60_000) // 60 seconds timeout
    emit(true)
}
