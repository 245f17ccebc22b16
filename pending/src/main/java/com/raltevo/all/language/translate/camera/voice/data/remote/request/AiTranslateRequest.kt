package com.raltevo.all.language.translate.camera.voice.data.remote.request

import androidx.annotation.Keep
import unnamed.o75

/**
 * Only toneMode is optional and defaults to null; the other four properties must always be passed.
 */
@Keep
data class AiTranslateRequest(
    @o75(name = "text")
    val text: String,

    @o75(name = "from")
    val from: String,

    @o75(name = "to")
    val to: String,

    @o75(name = "model")
    val model: String,

    @o75(name = "toneMode")
    val toneMode: Int? = null
)
