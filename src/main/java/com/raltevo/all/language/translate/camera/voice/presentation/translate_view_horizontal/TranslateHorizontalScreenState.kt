package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal

/**
 * The speak button of the landscape result: idle, waiting for the speech engine to start, or
 * speaking.
 */
enum class TranslateHorizontalScreenState {
    IDLE,
    PREPARE,
    SPEAKING,
}
