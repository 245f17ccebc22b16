/*
 * Reports a throwable to the UI as a ScanImageTextError event, then sets translateResult to
 * FailedState with empty text. The event goes out first and the state change follows it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.update
import unnamed.CaptureTranslateUiEvent
import unnamed.FailedState

internal class DrawTextBlockErrorResetAction(private val viewModel: CaptureTranslateViewModel) {
    suspend operator fun invoke(it: Throwable) {
        viewModel.eventChannel.send(
            CaptureTranslateUiEvent.ScanImageTextError(
                it
            )
        )
        viewModel._uiCaptureState.update { state ->
            state.copy(translateResult = FailedState(""))
        }
    }
}
