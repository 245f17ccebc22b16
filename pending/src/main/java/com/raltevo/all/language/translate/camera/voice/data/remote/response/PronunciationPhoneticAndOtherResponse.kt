package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import unnamed.GenerateAdapterAnnotation
import unnamed.Json

/**
 * Both pronunciations default to null, so either may be absent.
 */
@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class PronunciationPhoneticAndOtherResponse(
    @Json(name = "currentPronunciation")
    val currentPronunciation: String? = null,
    @Json(name = "otherPronunciation")
    val otherPronunciation: String? = null
)
