/*
 * Wraps the required "translatedText" field of a reply, parsed by Moshi and passable between
 * Android components as a Parcelable.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TranslationResponse(
    @Json(name = "translatedText") val translatedText: String
) : Parcelable
