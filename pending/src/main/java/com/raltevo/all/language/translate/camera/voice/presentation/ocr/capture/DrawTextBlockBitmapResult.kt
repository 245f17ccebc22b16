/*
 * Applies a bitmap-path translation result. It logs the map, rebuilds the shown text blocks from
 * the values of textBlockMap, then hands both maps to processTranslationResult with Firebase mode
 * off.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.graphics.Bitmap
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend inline fun CaptureTranslateViewModel.drawTextBlockBitmapResult(
    bitmap: Bitmap,
    textBlockTranslatedMap: Map<TextBlock, String>,
    textBlockMap: Map<TextBlock, String>,
) {

    Timber.tag("CaptureTranslateViewModel").d("drawTextBlockBitmap:   result: $textBlockMap")

    // Pair each translated text with the text block currently shown
    val list = textBlockMap.values.zip(this._uiCaptureState.value.textBlocks)

    // zip stops at the shorter side, so 3 map values against 2 shown blocks give 2 items. Pairing
    // follows the map's iteration order. Each item takes the map value as its text and keeps the
    // old block's translation.
    val mappedList = list.map {
        TextBlockItem(it.first, it.second.translation)
    }

    this._uiCaptureState.update {
        it.copy(
            textBlocks = mappedList
        )
    }

    // Runs after textBlocks is replaced. Passes the legacy map and null Firebase results, the
    // reverse of the Firebase variant.
    processTranslationResult(
        originalBitmap = bitmap,
        isFirebaseMode = false,
        textBlockLegacyMap = textBlockTranslatedMap,
        firebaseTranslatedResults = null,
        textBlockBitmapMap = textBlockMap,
    )
}
