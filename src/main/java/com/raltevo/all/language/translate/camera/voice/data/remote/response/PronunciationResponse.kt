/*
 * Pronunciation reply with an audioUrl and an ipa string. Both are nullable but, unlike the other
 * models here, have no default values.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.Json

import androidx.annotation.Keep
import unnamed.GenerateAdapterAnnotation

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class PronunciationResponse(
    @Json(name = "audioUrl")
    val audioUrl: String?,
    @Json(name = "ipa")
    val ipa: String?
)
