/*
 * Sends a SpeakOutEvent with the UI state's current text, only while auto-speak is enabled.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

internal suspend fun sendSpeakOutEvent(viewModel: TranslateRealTimeViewModel) {
    if (viewModel.autoSpeak) {
        viewModel.eventChannel.send(SpeakOutEvent(viewModel._uiState.value.text))
    }
}
