/*
 * One parsed definition: its meaning and part of speech, plain-string synonym and antonym lists,
 * and examples as ExamplesResponse objects; every field is nullable.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DefinitionResponse(
    @Json(name = "antonyms") val antonyms: List<String>?,
    @Json(name = "examples") val examples: List<ExamplesResponse>?,
    @Json(name = "meaning") val meaning: String?,
    @Json(name = "partOfSpeech") val partOfSpeech: String?,
    @Json(name = "synonyms") val synonyms: List<String>?,
)
