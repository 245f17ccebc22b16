/*
 * Pairs a source text with its translated text.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model.ai

import androidx.annotation.Keep
import unnamed.FeatureAiModelDiffCallback

@Keep
data class FeatureAiModel(
    val sourceText: String,
    val translated: String
){
    companion object {
        @JvmField
        val DiffUtilItemCallback = FeatureAiModelDiffCallback()
    }
}
