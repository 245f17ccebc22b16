/*
 * Starts text recognition for a bitmap in viewModelScope. A source language in ARABIC_LANGUAGES,
 * read from languageModelFrom, selects the cloud use case; otherwise the on-device use case runs
 * with the capture state's language code. Each result passes through textTransform, and any
 * failure upstream becomes an error event.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transform
import unnamed.ARABIC_LANGUAGES

internal fun CaptureTranslateViewModel.getTextFromBitmapCollector(bitmap: Bitmap) {
    // Source languages in this set are recognized by the cloud use case
    (if (ARABIC_LANGUAGES.contains(languageModelFrom().code)) getTextFromCloudFireBaseBitmapUseCase(
        bitmap
    ) else getTextFromBitmapUseCase(_uiCaptureState.value.language.code, bitmap))
        .transform { result ->
            textTransform(result)
        }
        .catch {
            getTextFromBitmapCatch()
        }.launchIn(viewModelScope)
}
