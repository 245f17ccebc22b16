package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/**
 * What the text-selection translate popup shows: the input, its translation, the language pair and
 * whether a request is running. (Its view model imports it as UiState, a name taken here by
 * another screen's state.)
 */
data class TextPopupUiState(
    val inputText: String = "",
    val translatedText: String = "",
    val languageFrom: LanguageModel = LanguageModel.ENGLISH,
    val languageTo: LanguageModel = LanguageModel.SPANISH,
    val timestamp: Long = 0L,
    val isTranslating: Boolean = false,
    val isTyping: Boolean = false,
    val isSwapped: Boolean = false,
    val error: Throwable? = null
)
