/*
 * Holds one language entry that Moshi reads and writes with a generated adapter. Every field is
 * nullable and defaults to null, so JSON with missing keys still parses.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.model

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class AppLanguage(

    @Json(name = "flag")
    val flag: Int? = null,
    @Json(name = "languageCode")
    val languageCode: String? = null,
    @Json(name = "languageName")
    val languageName : String? = null,
    @Json(name = "country")
    val country : String? = null,

    )
