/*
 * Moshi-generated config of four intro flags, each defaulting to true when absent from the JSON.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConfigControlIntroSub(
        val intro_1: Boolean = true,
        val intro_2: Boolean = true,
        val intro_3: Boolean = true,
        val intro_4: Boolean = true
)
{
        companion object
}
