/*
 * Holds a parsed AI examples reply: Moshi's generated adapter maps the statusCode and examples
 * JSON keys onto it.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AiExampleResponse(
    @Json(name = "statusCode") val statusCode: Long? = null,
    @Json(name = "examples") val examples: List<Example>?,
)
