/*
 * Sends an ErrorEvent holding a fresh Exception through the view model's event channel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

internal suspend fun sendErrorEvent(viewModel: TranslateRealTimeViewModel) {
    viewModel.eventChannel.send(ErrorEvent(Exception()))
}
