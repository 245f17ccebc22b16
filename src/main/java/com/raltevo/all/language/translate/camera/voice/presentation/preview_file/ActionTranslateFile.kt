package com.raltevo.all.language.translate.camera.voice.presentation.preview_file

/**
 * What ActionTranslateFileDialog shows (its icon, texts and buttons); it reaches the dialog by its
 * name under KEY_ACTION.
 */
enum class ActionTranslateFile {
    WATCH_REWARD,
    NO_CONTENT,
    DETECT_LANGUAGE_FAIL,
    VALIDATE_SIZE,
    VALIDATE_SIZE_AND_STORE,
    VALIDATE_BROKEN,
    TRANSLATE_FAIL,
    TRANSLATE_FAIL_BY_FILE_BROKEN,
}
