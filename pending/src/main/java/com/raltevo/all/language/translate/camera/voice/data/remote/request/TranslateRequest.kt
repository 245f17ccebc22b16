package com.raltevo.all.language.translate.camera.voice.data.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.o75

/**
 * Only from is optional and defaults to null; to and text must always be given.
 */
@Keep
@Parcelize
data class TranslateRequest(
    @o75(name = "from")
    val from: String? = null,

    @o75(name = "to")
    val to: String,

    @o75(name = "text")
    val text: String
): Parcelable
