/*
 * Ends the bitmap drawing path in a fixed order: decreaseTranslateCamera, clear resultText to an
 * empty ResultText, stop fakeProgress, then showDialogRate.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.update

internal suspend inline fun CaptureTranslateViewModel.drawTextBlockBitmapReset() {
    decreaseTranslateCamera()
    _uiCaptureState.update {
        it.copy(
            resultText = ResultText("")
        )
    }
    fakeProgress.stop()
    showDialogRate()
}
