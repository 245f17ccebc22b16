/*
 * Lets a flow transform step draw blocks. For each incoming list t it builds a cold flow around a
 * new DrawTextBlockEmitter and forwards everything that flow emits, a single image-and-list pair,
 * into the outer collector.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class DrawTextBlockFlatMapAction(
    private val viewModel: CaptureTranslateViewModel,
    private val bitmap: Bitmap
) {
    suspend operator fun invoke(collector: FlowCollector<Pair<Bitmap, List<CloudVisionTextBlock>>>, t: List<CloudVisionTextBlock>) {
        collector.emitAll(
            flow {
                DrawTextBlockEmitter(
                    viewModel,
                    bitmap,
                    t
                )(this)
            }
        )
    }
}
