/*
 * Replays a capture from the view model's stored bitmap and text blocks, sending UI events in
 * order: ScanImageSuccess first, then either NoTextSelected or, after drawing,
 * ScanImageTextSuccess.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.update
import unnamed.CaptureTranslateUiEvent
import unnamed.TextBlockDrawer

internal class DrawImageTranslateAction(
    private val viewModel: CaptureTranslateViewModel
) {
    suspend operator fun invoke() {
        val bitmap = viewModel.originBitmap
        // Without a stored bitmap, all the work goes to getBitmapAndTranslate and no event is sent
        // here.
        if (bitmap == null) viewModel.getBitmapAndTranslate()
        else {
            viewModel.eventChannel.send(
                CaptureTranslateUiEvent.ScanImageSuccess(
                    bitmap
                )
            )
            val textBlocks = viewModel.getUiCaptureUiState().value.textBlocks
            if (textBlocks.isEmpty()) {
                viewModel.eventChannel.send(CaptureTranslateUiEvent.NoTextSelected)
            } else {
                val image = TextBlockDrawer.drawTextBlocks(
                    application = viewModel.application,
                    bitmap = bitmap,
                    textBlocks = textBlocks
                )
                // Block values "a" and "b" give originText "a\nb". The state is set before the
                // success event is sent.
                viewModel._uiCaptureState.update { state ->
                    state.copy(originText = textBlocks
                        .joinToString(separator = "\n") { it.value })
                }
                viewModel.eventChannel.send(CaptureTranslateUiEvent.ScanImageTextSuccess(image))
            }
        }
    }
}
