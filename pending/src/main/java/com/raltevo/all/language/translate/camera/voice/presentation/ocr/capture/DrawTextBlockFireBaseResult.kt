/*
 * Applies a Firebase-path result. It rebuilds the shown text blocks from the values of
 * textBlockMap, then calls processTranslationResult in Firebase mode with the string-keyed
 * results.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.graphics.Bitmap
import kotlinx.coroutines.flow.update

internal suspend inline fun CaptureTranslateViewModel.drawTextBlockFireBaseResult(
    bitmap: Bitmap,
    textBlockTranslatedMap: Map<String, TextBlock>,
    textBlockMap: Map<TextBlock, String>
) {

    // Pair each translated text with the text block currently shown
    val list = textBlockMap.values.zip(this._uiCaptureState.value.textBlocks)

    // zip drops any extra map values or extra shown blocks. Each item keeps the old block's
    // translation.
    val mappedList = list.map {
        TextBlockItem(it.first, it.second.translation)
    }

    this._uiCaptureState.update {
        it.copy(
            textBlocks = mappedList,
        )
    }

    // With isFirebaseMode true, the legacy map is null and textBlockTranslatedMap is passed as
    // firebaseTranslatedResults.
    processTranslationResult(
        originalBitmap = bitmap,
        isFirebaseMode = true,
        textBlockLegacyMap = null,
        firebaseTranslatedResults = textBlockTranslatedMap,
        textBlockBitmapMap = textBlockMap,
    )
}
