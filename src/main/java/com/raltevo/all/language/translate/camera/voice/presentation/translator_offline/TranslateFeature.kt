package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline

/**
 * Which language a language picker sets: the source, the target, or an offline model. Its key
 * travels in the picker's arguments under "KEY_LANGUAGE_FEATURE".
 */
enum class TranslateFeature(val key: String) {
    FROM("from"),
    TO("to"),
    OFFLINE("offline"),
}
