/*
 * Exposes the DetailFileModel saved under the "DATA_FILE" key, read once when the ViewModel is
 * created; it is null if the key is absent.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TranslateFileResultViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val fileData = savedStateHandle.get<DetailFileModel>("DATA_FILE")
}
