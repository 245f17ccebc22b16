/*
 * Parses a translation reply whose "result" text must be present, while the detected source
 * language defaults to null when omitted.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TranslateResultNormalResponse(
    @Json(name = "result") val result : String,
    @Json(name = "detectedSourceLang") val detectedSourceLang : String? = null,
)
