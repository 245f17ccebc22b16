package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/**
 * State of the real-time voice screen: the committed recognised lines, the text being spoken, its
 * translation(s), the language pair, and where the mic button and the screen stand.
 */
data class TranslateRealTimeUiState(
    val isLoading: Boolean,
    val isRecognizing: Boolean,
    val isFavorite: Boolean,
    val isConversationEmpty: Boolean,
    val isSwapping: Boolean,
    val recognizedTexts: List<String>,
    val speakingText: String,
    val translatedTexts: List<String>,
    val translatedText: String,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val buttonState: ButtonMicUIState,
    val screenState: ScreenState,
    val translatedTimeMillis: Long,
    val startTimeMillis: Long,
) {
    /** The mic button: ready, listening for speech, hearing speech, or finished. */
    enum class ButtonMicUIState {
        INITIAL,
        WAITING_TO_SPEAK,
        SPEAKING,
        DONE,
    }

    /** Where the screen stands in one recognise-and-translate round. */
    enum class ScreenState {
        IDLE,
        PREPARE,
        LOADING,
        SPEAKING,
        TRANSLATING,
        TRANSLATED,
        STOP,
    }
}
