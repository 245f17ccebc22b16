/*
 * A definition model that Moshi can parse and, because it is Parcelable, can be passed in a Bundle
 * or Intent.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any JSON key that is absent leaves its field null.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Definitions(
    @Json(name = "definition") val definition: String? = null,
    @Json(name = "synonyms") val synonyms: List<String>? = null,
    @Json(name = "antonyms") val antonyms: List<String>? = null,
    @Json(name = "example") val example: String? = null
) : Parcelable
