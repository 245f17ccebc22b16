/*
 * Reports a failure on the bitmap drawing path: sends an ErrorEvent over eventChannel, then sets
 * resultText to an ErrorText with empty text.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.update

internal suspend inline fun CaptureTranslateViewModel.drawTextBlockBitmapError(
    throwable: Throwable
) {
    eventChannel.send(ErrorEvent(throwable))
    _uiCaptureState.update {
        it.copy(
            resultText = ErrorText("")
        )
    }
}
