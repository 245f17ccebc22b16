/*
 * Holds a synonym reply parsed by a Moshi-generated adapter, where either nullable field becomes
 * null if its key is absent.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SynonymResponse(
    @Json(name = "sourceText") val sourceText : String? ,
    @Json(name = "translated") val translated : String? ,
)
