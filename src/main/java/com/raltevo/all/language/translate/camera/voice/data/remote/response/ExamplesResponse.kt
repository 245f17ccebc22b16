/*
 * Moshi JSON model that holds one example and its context, either of which may be null.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class ExamplesResponse(
    @Json(name = "context")
    val context: String?,

    @Json(name = "example")
    val example: String?,
)
