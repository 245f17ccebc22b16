/*
 * Moshi-mapped request with one optional text field, also Parcelable so it can go into a Bundle or
 * Intent.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.request

import com.squareup.moshi.Json

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DictionaryRequest(
    @Json(name = "text")
    val text: String? = null
): Parcelable
