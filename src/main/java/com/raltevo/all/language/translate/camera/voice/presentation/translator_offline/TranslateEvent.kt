package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline

/**
 * The screen a language picker was opened from, when it is logged under that screen's event. Its
 * key travels in the picker's arguments under "KEY_LANGUAGE_EVENT".
 */
enum class TranslateEvent(val key: String) {
    CONVERSATION("conversation"),
    PHRASE("phrase"),
}
