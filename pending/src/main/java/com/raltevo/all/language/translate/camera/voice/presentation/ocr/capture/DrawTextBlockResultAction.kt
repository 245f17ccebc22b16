/*
 * Splits the image-and-list pair. In one state update it stores the list as textBlocks and the
 * block values joined by newlines as originText, so "Hi" and "all" give "Hi\nall". It then sends
 * ScanImageTextSuccess with the image.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.graphics.Bitmap
import kotlinx.coroutines.flow.update
import unnamed.CaptureTranslateUiEvent

internal class DrawTextBlockResultAction(
    private val viewModel: CaptureTranslateViewModel
) {
    suspend operator fun invoke(it: Pair<Bitmap, List<CloudVisionTextBlock>>) {
        val (image, list) = it
        viewModel._uiCaptureState.update { state ->
            state.copy(
                originText = list.joinToString(
                    separator = "\n"
                ) { it1 -> it1.value }, textBlocks = list
            )
        }
        viewModel.eventChannel.send(CaptureTranslateUiEvent.ScanImageTextSuccess(image))
    }
}
