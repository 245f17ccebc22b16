/*
 * Moshi JSON model that pairs a source text with its translation; either field is null when its
 * key is missing.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class Example(
    @Json(name = "sourceText")
    val sourceText: String?,

    @Json(name = "translated")
    val translated: String?,
)
