/*
 * Flattens the cloud recognizer's flow for this bitmap into the current collector, forwarding each
 * value, with no source language.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.getTextFromCloudFirebaseBitmapFlatMapLatest(
    bitmap: Bitmap, dataSource: GetTextFromCloudFirebaseBitmapUseCase
) {
    emitAll(dataSource.textRecognizer.observeIdentifyTextCloudFirebaseBitmap(bitmap))
}
