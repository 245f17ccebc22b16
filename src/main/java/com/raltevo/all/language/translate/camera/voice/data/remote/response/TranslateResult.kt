/*
 * Carries one required translated string read from the "result" key, which can be passed between
 * Android components as a Parcelable.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class TranslateResult(
    @Json(name = "result") val result: String
) : Parcelable
