/*
 * Lets a caller invoke the given CaptureTranslateViewModel's transferFlowTextBlock as a plain
 * function, passing the string-to-block map straight through.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.Flow

internal class DrawTextBlockBitmapReference(private val viewModel: CaptureTranslateViewModel) {

    suspend operator fun invoke(params: Map<String, TextBlock>): Flow<Map<TextBlock, String>> =
        with(viewModel) { transferFlowTextBlock(params) }
}
