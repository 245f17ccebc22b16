/*
 * Ends the Firebase drawing path with the same steps, in the same order, as the bitmap reset:
 * decreaseTranslateCamera, empty ResultText, stop fakeProgress, showDialogRate.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.update

internal suspend inline fun CaptureTranslateViewModel.drawTextBlockFireBaseReset() {
    decreaseTranslateCamera()
    _uiCaptureState.update {
        it.copy(
            resultText = ResultText("")
        )
    }
    fakeProgress.stop()
    showDialogRate()
}
