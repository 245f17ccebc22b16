package com.raltevo.all.language.translate.camera.voice.data.remote.request

import androidx.annotation.Keep
import unnamed.o75

/**
 * Only from may be null; arrayText has no default, so callers must always pass a list.
 */
@Keep
data class NormalTranslateRequest(
    @o75(name = "text")
    val text: String,

    @o75(name = "from")
    val from: String?,

    @o75(name = "to")
    val to: String,

    @o75(name = "arrayText")
    val arrayText: List<String>
)
