/*
 * Emits the plain text blocks of a fixed list of translated blocks to a flow collector as one list
 * per call, in their original order.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import unnamed.TextBlock
import unnamed.TranslatedTextBlock
import kotlinx.coroutines.flow.FlowCollector

internal class ExtractTextBlocksFromBitmap constructor(val blocks: List<TranslatedTextBlock>) {
    suspend operator fun invoke(emeitter: FlowCollector<List<TextBlock>>) {
        emeitter.emit(blocks.map { it.textBlock })
    }
}
