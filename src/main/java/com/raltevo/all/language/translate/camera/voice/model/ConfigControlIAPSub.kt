/*
 * Moshi-generated config of three flags: if a flag is absent from the JSON, iap_1 defaults on and
 * the others default off.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConfigControlIAPSub(
        val iap_1: Boolean = true,
        val iap_2: Boolean = false,
        val iap_3: Boolean = false
) {
        companion object
}
