/*
 * Sends OnRecognitionTimeout on eventChannel, suspending until the channel accepts it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import unnamed.OnRecognitionTimeout

private suspend fun TranslateRealTimeViewModel.sendRecognitionTimeout() {
    eventChannel.send(OnRecognitionTimeout)
}
