/*
 * Moshi-mapped request carrying a single text and the list arrayText, with a required to and a
 * nullable from.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.request

import com.squareup.moshi.Json

import androidx.annotation.Keep

/**
 * from has no default, so callers must pass it explicitly, even as null.
 */
@Keep
data class NormalTranslateRequest(
    @Json(name = "text")
    val text: String,

    @Json(name = "from")
    val from: String?,

    @Json(name = "to")
    val to: String,

    @Json(name = "arrayText")
    val arrayText: List<String>
)
