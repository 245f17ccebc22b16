package com.raltevo.all.language.translate.camera.voice.data.detect

/** Text read from an image: the text, whether the remote reader gave it, and which reader. */
data class TranslationResponse(
    val text: String,
    val success: Boolean,
    val source: String
)
