/*
 * One antonym entry from an AI synonyms reply: the source text and its translation, both nullable.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AntonymResponse(
    @Json(name = "sourceText") val sourceText: String?,
    @Json(name = "translated") val translated: String?,
)
