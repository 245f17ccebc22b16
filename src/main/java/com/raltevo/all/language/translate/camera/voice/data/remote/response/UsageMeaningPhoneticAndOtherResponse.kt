/*
 * Holds the current and other meaning strings from a reply, and both default to null so either
 * JSON key may be missing.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UsageMeaningPhoneticAndOtherResponse(
    @Json(name = "currentMeaning") val currentMeaning : String? = null,
    @Json(name = "otherMeaning") val otherMeaning : String? = null,
)
