/*
 * Request body that Moshi maps to the JSON keys text, from and model, all required and non-null.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.request

import com.squareup.moshi.Json

import androidx.annotation.Keep

@Keep
data class AiDictionaryRequest(
    @Json(name = "text")
    val text: String,

    @Json(name = "from")
    val from: String,

    @Json(name = "model")
    val model: String
)
