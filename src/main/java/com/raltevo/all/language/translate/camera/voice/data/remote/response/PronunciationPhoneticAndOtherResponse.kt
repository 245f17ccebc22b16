/*
 * Holds a pronunciation string for the current text and one for the other text. Both are nullable,
 * default to null, and map from JSON keys of the same name.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.Json

import androidx.annotation.Keep
import unnamed.GenerateAdapterAnnotation

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class PronunciationPhoneticAndOtherResponse(
    @Json(name = "currentPronunciation")
    val currentPronunciation: String? = null,
    @Json(name = "otherPronunciation")
    val otherPronunciation: String? = null
)
