/*
 * Turns a recognition and translation result into a composed bitmap, records the recognised source
 * text in the capture state, and then sends the bitmap as a CapturedImage event.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.firebase.ml.vision.text.FirebaseVisionText
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import unnamed.CapturedImage
import unnamed.RawTextBlock

internal suspend fun CaptureTranslateViewModel.processTranslationResult(
    bitmap: Bitmap,
    hasTranslations: Boolean,
    textBlocks: Map<@JvmSuppressWildcards Rect, @JvmSuppressWildcards FirebaseVisionText.TextBlock>?,
    translations: Map<@JvmSuppressWildcards Rect, @JvmSuppressWildcards String>,
    blockLines: Map<@JvmSuppressWildcards Rect, RawTextBlock>?
) {
    // Composing runs on ioDispatcher. The state update and the event are sent only after the
    // bitmap is ready.
    val newBitmap = withContext(ioDispatcher) {
        composeBitmapWithText(
            application,
            bitmap,
            textBlocks,
            translations,
            blockLines,
            hasTranslations
        )
    }
    _uiCaptureState.update {
        // Block texts are joined with one newline between blocks, and an empty map gives an empty
        // string. A null textBlocks keeps the previous originText.
        it.copy(
            originText = textBlocks?.values?.joinToString("\n") { block -> block.text } ?: it.originText
        )
    }
    // send can suspend while the channel cannot yet take the event, which holds this function
    // until it does.
    eventChannel.send(
        CapturedImage(
            newBitmap
        )
    )
}
