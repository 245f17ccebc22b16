/*
 * Sends LimitReachedEvent through the view model's event channel, suspending until the channel
 * accepts it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

internal suspend fun sendLimitReachedEvent(viewModel: TranslateRealTimeViewModel) {
    viewModel.eventChannel.send(LimitReachedEvent)
}
