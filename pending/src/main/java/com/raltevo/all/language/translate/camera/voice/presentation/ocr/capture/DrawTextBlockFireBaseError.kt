/*
 * Reports a Firebase-path failure: sends an ErrorEvent, then sets resultText to an ErrorText
 * holding the throwable's message, or empty text when the message is null.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.update

internal suspend inline fun CaptureTranslateViewModel.drawTextBlockFireBaseError(
    throwable: Throwable
) {
    eventChannel.send(ErrorEvent(throwable))
    _uiCaptureState.update {
        it.copy(
            resultText = ErrorText(throwable.message ?: "")
        )
    }
}
