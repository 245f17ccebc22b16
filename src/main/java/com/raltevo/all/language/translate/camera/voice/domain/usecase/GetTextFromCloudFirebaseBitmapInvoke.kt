/*
 * Emits the given bitmap unchanged as one value into the collector.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.getTextFromCloudFirebaseBitmapInvoke(bitmap: Bitmap) {
    emit(bitmap)
}
