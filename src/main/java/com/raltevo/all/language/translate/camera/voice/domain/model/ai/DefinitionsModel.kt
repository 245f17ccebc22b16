/*
 * Describes one sense of a word: its meaning, part of speech, examples, synonyms and antonyms.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model.ai

import androidx.annotation.Keep

@Keep
data class DefinitionsModel(
    val antonyms: List<String>,

    val examples: List<ExampleModel>,

    val meaning: String,

    val partOfSpeech: String,

    val synonyms: List<String>,
)
