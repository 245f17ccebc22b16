package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel

/** State of the quick-translate setup screen: the language pair, the usage config and GPT mode. */
data class QuickTranslateUiState(
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val quickTranslateConfig: QuickTranslateConfigModel,
    val isGpt: Boolean,
)
