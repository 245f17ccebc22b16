/*
 * Puts every translator flow back to its empty value in viewModelScope. Because the cached capture
 * is cleared, the next capture signal takes a fresh screenshot instead of reusing the old one.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import android.graphics.Rect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.TranslatorFloatUiState

fun TranslatorFloatViewModel.reset() = viewModelScope.launch {
    _uiState.update { TranslatorFloatUiState.DEFAULT }
    _translatedTextBlocks.update { emptyList() }
    _fullScreenBitmapCapture.update { null }
    _positionChangedFlow.update { Rect() }
    _positionSelected.tryEmit(Rect())
}
