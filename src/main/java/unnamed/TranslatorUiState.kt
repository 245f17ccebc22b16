package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType

/** What the translator screen shows: the typed text, its translation, the language pair and the progress flags. */
data class TranslatorUiState(
    val actionFromBackpress: Boolean = false,
    val isClickTranslateFromSpace: Boolean = false,
    val requestIdSpeedText: Long = -1L,
    val textInput: String = "",
    val textOutput: String = "",
    val fileType: TranslateFileType = TranslateFileType.PDF,
    val languageFrom: LanguageModel = LanguageModel.ENGLISH,
    val languageTo: LanguageModel = LanguageModel.SPANISH,
    val showXForInputText: Boolean = false,
    val enable: Boolean = false,
    val isShowResult: Boolean = false,
    val isBackClick: Boolean = false,
    val isLoadingScript: Boolean = false,
    val autoOpenModelGptAfterChooseComplete: Boolean? = null,
    val timeStamp: Long = 0L,
    val translateStartTime: Long = 0L,
    val isFavorite: Boolean = false,
    val isInputEmpty: Boolean = true,
    val isLoading: Boolean = false,
    val needToTranslate: Boolean = false,
    val isEditing: Boolean = false,
    val isTranslating: Boolean = false,
    val isTextTooLong: Boolean = false,
    val showError: Boolean = false,
    val isInputByVoice: Boolean = false,
    val isComplete: Boolean = false,
    val isCheckInputTranslate: Boolean = false,
    val isTextResultSuccess: Boolean = false,
    val error: Throwable? = null,
    val detectedLanguage: LanguageModel? = null,
)
