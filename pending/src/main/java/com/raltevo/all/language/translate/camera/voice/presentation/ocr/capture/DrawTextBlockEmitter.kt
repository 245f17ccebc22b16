/*
 * Passes the bitmap and block list to TextBlockDrawer.drawTextBlocks and emits exactly one pair to
 * the collector: the returned image and the unchanged list, the pair type that
 * DrawTextBlockResultAction accepts.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TextBlockDrawer

internal class DrawTextBlockEmitter(
    private val viewModel: CaptureTranslateViewModel,
    private val bitmap: Bitmap,
    private val list: List<CloudVisionTextBlock>
) {
    suspend operator fun invoke(collector: FlowCollector<Pair<Bitmap, List<CloudVisionTextBlock>>>) {
        val image = TextBlockDrawer.drawTextBlocks(
            application = viewModel.application,
            bitmap = bitmap,
            textBlocks = list
        )
        collector.emit(Pair(image, list))
    }
}
