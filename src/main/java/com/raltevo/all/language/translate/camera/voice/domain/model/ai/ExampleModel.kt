/*
 * Pairs an example sentence with the context it applies to.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model.ai

import androidx.annotation.Keep

@Keep
data class ExampleModel(
    val context: String,

    val example: String,

    )
