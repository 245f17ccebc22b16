package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateMode

/**
 * The bubble's translate state: the language pair, the OCR text and its translation (general
 * text mode), the recognized blocks with their translations and those under the selection
 * (general/full-screen modes), and whether a capture or request is running.
 */
data class TranslatorFloatUiState(
    val isLoading: Boolean = false,
    val isCapturing: Boolean = false,
    val translationMode: QuickTranslateMode = QuickTranslateMode.GENERAL_MODE,
    val languageFrom: LanguageModel = LanguageModel.ENGLISH,
    val languageTo: LanguageModel = LanguageModel.SPANISH,
    val inputText: String = "",
    val outputText: String = "",
    val isLocalSpeak: Boolean = false,
    val textBlocks: List<TranslatedTextBlock> = emptyList(),
    val selectedTextBlocks: List<TranslatedTextBlock> = emptyList(),
    val error: Throwable? = null
) {
    companion object {
        @JvmField
        val DEFAULT = TranslatorFloatUiState()
    }
}
