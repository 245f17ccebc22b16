/*
 * Request body that Moshi maps to text, from, to and model, plus an optional toneMode.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.request

import com.squareup.moshi.Json

import androidx.annotation.Keep

/**
 * toneMode defaults to null, so callers can leave it out.
 */
@Keep
data class AiTranslateRequest(
    @Json(name = "text")
    val text: String,

    @Json(name = "from")
    val from: String,

    @Json(name = "to")
    val to: String,

    @Json(name = "model")
    val model: String,

    @Json(name = "toneMode")
    val toneMode: Int? = null
)
