/*
 * Delegates to the view model's speechToTextStreamer, calling its stopStreaming once.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

/**
 * Stops the speech-to-text streamer.
 */
private fun TranslateRealTimeViewModel.stopSpeechToTextStreamer() {
    speechToTextStreamer.stopStreaming()
}
