/*
 * Forwards every map that transferFlowFirebaseTextBlock emits to the given collector, suspending
 * until that flow completes.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun CaptureTranslateViewModel.drawTextBlockFireBaseFlatMap(
    collector: FlowCollector<Map<TextBlock, String>>,
    translatedText: Map<String, TextBlock>
) {
    collector.emitAll(transferFlowFirebaseTextBlock(translatedText))
}
