/*
 * Reacts to a throwable by lowering the stored camera-translate count, setting translateResult to
 * CompletedState with empty text, finishing fakeProgress and then calling showDialogRate.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.update
import unnamed.CompletedState

internal class DrawTextBlockErrorHandler(private val viewModel: CaptureTranslateViewModel) {
    suspend operator fun invoke(throwable: Throwable) {
        viewModel.decreaseTranslateCamera()
        viewModel._uiCaptureState.update { state ->
            state.copy(translateResult = CompletedState(""))
        }
        viewModel.fakeProgress.finish()
        viewModel.showDialogRate()
    }
}
