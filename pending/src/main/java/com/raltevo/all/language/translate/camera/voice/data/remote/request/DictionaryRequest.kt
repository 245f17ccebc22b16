package com.raltevo.all.language.translate.camera.voice.data.remote.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.o75

@Keep
@Parcelize
data class DictionaryRequest(
    @o75(name = "text")
    val text: String? = null
): Parcelable
