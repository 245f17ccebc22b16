/*
 * Flattens the recognizer's text flow for this bitmap and source language into the current
 * collector, passing on each value it emits.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.getTextFromBitmapFlatMapLatest(
    bitmap: Bitmap, dataSource: GetTextFromBitmapUseCase, sourceLanguage: String
) {
    emitAll(dataSource.textRecognizer.observeIdentifyTextBitmap(sourceLanguage, bitmap))
}
