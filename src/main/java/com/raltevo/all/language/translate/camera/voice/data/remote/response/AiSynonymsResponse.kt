/*
 * Holds a parsed AI synonyms reply: a status code plus separate antonym and synonym lists, each
 * element its own response type.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AiSynonymsResponse(
    @Json(name = "statusCode") val statusCode: Long? = null,
    @Json(name = "antonyms") val antonyms: List<AntonymResponse>?,
    @Json(name = "synonyms") val synonyms: List<SynonymResponse>?,
)
