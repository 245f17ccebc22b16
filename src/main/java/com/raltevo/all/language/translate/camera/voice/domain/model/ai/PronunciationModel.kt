/*
 * Holds the ipa string and an audio URL for a word's pronunciation.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model.ai

import androidx.annotation.Keep

@Keep
data class PronunciationModel(
    val audioUrl: String,

    val ipa: String,
)
