/*
 * Sends the text of every block to normalTranslateUseCase for translation into languageTo, stores
 * the result in translationRef, and then clears _translatedTextBlocks.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.ArrayTranslation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import unnamed.TextBlockBounds

internal suspend fun TranslatorFloatViewModel.translateTextBlocksExtracted(textBlocks: List<TextBlockBounds>, translationRef: Ref.ObjectRef<ArrayTranslation?>) {
    // Block texts go in list order, so the request carries one entry per block.
    val normalTranslateRequest = NormalTranslateRequest(
        "",
        null,
        languageTo.code,
        textBlocks.map { it.text }
    )
    // A failed translation falls back to an empty result
    var translation =
        normalTranslateUseCase(normalTranslateRequest).getOrNull()
    if (translation == null) {
        translation = ArrayTranslation(emptyList())
    }
    // The caller reads the result through the ref once this returns, and gets a non-null value
    // even on failure.
    translationRef.element = translation
    // This clears the list whether or not translation succeeded.
    _translatedTextBlocks.update {
        emptyList()
    }
}
