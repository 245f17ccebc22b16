package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import unnamed.TextBlock
import unnamed.TextRegion
import kotlinx.coroutines.flow.FlowCollector

internal class ExtractTextBlocksFromBitmap constructor(val blocks: List<TextBlock>) {
    suspend operator fun invoke(emeitter: FlowCollector<List<TextRegion>>) {
        // Emits the regions once, in block order; no blocks emits an empty list.
        emeitter.emit(blocks.map { it.region })
    }
}
