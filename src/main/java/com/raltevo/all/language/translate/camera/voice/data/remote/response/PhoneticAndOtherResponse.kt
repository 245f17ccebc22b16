/*
 * JSON reply model with a text, a pronunciation object, a usage-meaning object and two translated
 * texts. Every field is nullable and defaults to null, so any subset of them can be supplied.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.Json

import androidx.annotation.Keep
import unnamed.GenerateAdapterAnnotation

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class PhoneticAndOtherResponse(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "pronunciation")
    val pronunciation: PronunciationPhoneticAndOtherResponse? = null,
    @Json(name = "usageMeaning")
    val usageMeaning: UsageMeaningPhoneticAndOtherResponse? = null,
    @Json(name = "currentTranslateText")
    val currentTranslateText: String? = null,
    @Json(name = "otherTranslateText")
    val otherTranslateText: String? = null
)
