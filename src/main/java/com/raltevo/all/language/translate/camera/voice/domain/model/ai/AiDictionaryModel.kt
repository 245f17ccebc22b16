/*
 * Holds one dictionary entry: the word, its pronunciation and its list of definitions.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model.ai

import androidx.annotation.Keep

@Keep
data class AiDictionaryModel(
    val definitions: List<DefinitionsModel>,

    val pronunciation: PronunciationModel,

    val word: String,
)
