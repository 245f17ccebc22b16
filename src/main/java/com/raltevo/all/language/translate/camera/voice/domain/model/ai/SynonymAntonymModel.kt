/*
 * Groups synonyms and antonyms, each given as source-text and translation pairs.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model.ai

import androidx.annotation.Keep

@Keep
data class SynonymAntonymModel(
    val antonyms: List<FeatureAiModel>,
    val synonyms: List<FeatureAiModel>
)
