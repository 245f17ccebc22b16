/*
 * Moshi-generated JSON model for a dictionary lookup holding a word, its pronunciation and its
 * definitions; every field is nullable, so missing keys become null.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class DictionaryAiResponse(
    @Json(name = "definitions")
    val definitions: List<DefinitionResponse>?,

    @Json(name = "pronunciation")
    val pronunciation: PronunciationResponse?,

    @Json(name = "word")
    val word: String?,
)
