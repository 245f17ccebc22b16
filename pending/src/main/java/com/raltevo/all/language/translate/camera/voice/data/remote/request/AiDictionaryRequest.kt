package com.raltevo.all.language.translate.camera.voice.data.remote.request

import androidx.annotation.Keep
import unnamed.o75

@Keep
data class AiDictionaryRequest(
    @o75(name = "text")
    val text: String,

    @o75(name = "from")
    val from: String,

    @o75(name = "model")
    val model: String
)
