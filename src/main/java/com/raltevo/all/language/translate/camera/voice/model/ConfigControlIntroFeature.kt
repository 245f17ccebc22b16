package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With no defaults, the generated adapter fails when dayEnd, dayStart or enable is absent.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ConfigControlIntroFeature(
        @Json(name = "dayEnd") val dayEnd: Int,
        @Json(name = "dayStart") val dayStart: Int,
        @Json(name = "enable") val enable: Boolean,
)
{
        companion object {
                // The fallback the config repository uses when the remote value is missing.
                fun defaultModel(): ConfigControlIntroFeature = ConfigControlIntroFeature(5, 3, false)
        }
}
