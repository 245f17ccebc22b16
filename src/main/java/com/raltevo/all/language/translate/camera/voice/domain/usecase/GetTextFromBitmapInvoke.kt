/*
 * Emits the given bitmap unchanged as a single value.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.graphics.Bitmap
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.getTextFromBitmapInvoke(bitmap: Bitmap) {
    emit(bitmap)
}
