/*
 * Forwards a block list to the view model's transferFlowCloudVisionTextBlock and returns whatever
 * that call returns.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import unnamed.CloudVisionTextBlock

internal class TransferTextBlockReference(private val viewModel: CaptureTranslateViewModel) {
    suspend operator fun invoke(t: List<CloudVisionTextBlock>) = viewModel.transferFlowCloudVisionTextBlock(t)
}
