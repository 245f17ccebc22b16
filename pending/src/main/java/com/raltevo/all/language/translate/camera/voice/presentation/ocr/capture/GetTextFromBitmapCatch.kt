/*
 * Reports a recognition failure by sending CaptureErrorEvent through the view model's event
 * channel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import unnamed.CaptureErrorEvent

internal suspend fun CaptureTranslateViewModel.getTextFromBitmapCatch() {
    eventChannel.send(CaptureErrorEvent)
}
