package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import unnamed.o75
import unnamed.w75

/**
 * Both fields are nullable without defaults, so each must be passed, even as null.
 */
@w75(generateAdapter = true)
@Keep
data class Example(
    @o75(name = "sourceText")
    val sourceText: String?,

    @o75(name = "translated")
    val translated: String?,
)
