/*
 * Sends a TranslateTextEvent carrying the current capture source text through the view model's
 * event channel, suspending until the channel accepts it.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import unnamed.TranslateTextEvent

internal class TranslateTextAction(
    private val model: CaptureTranslateViewModel,
) {
    suspend operator fun invoke() {
        val captureUiState = model.uiCaptureUiState.value
        model.eventChannel.send(TranslateTextEvent(sourceText = captureUiState.sourceText))
    }
}
