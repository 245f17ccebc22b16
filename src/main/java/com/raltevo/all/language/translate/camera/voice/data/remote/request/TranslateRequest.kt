/*
 * Parcelable, Moshi-mapped request with a required to and text, and a from that defaults to null.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.request

import com.squareup.moshi.Json

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Because from comes first and has a default, callers that set only to and text must use named
 * arguments.
 */
@Keep
@Parcelize
data class TranslateRequest(
    @Json(name = "from")
    val from: String? = null,

    @Json(name = "to")
    val to: String,

    @Json(name = "text")
    val text: String
): Parcelable
