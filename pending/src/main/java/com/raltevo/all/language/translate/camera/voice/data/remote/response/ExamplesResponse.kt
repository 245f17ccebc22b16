package com.raltevo.all.language.translate.camera.voice.data.remote.response

import androidx.annotation.Keep
import unnamed.o75
import unnamed.w75

/**
 * No defaults here; context and example must be passed explicitly, null allowed.
 */
@w75(generateAdapter = true)
@Keep
data class ExamplesResponse(
    @o75(name = "context")
    val context: String?,

    @o75(name = "example")
    val example: String?,
)
