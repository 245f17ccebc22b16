package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/** The home hub's language pair and whether offline translation is on. */
data class HomeUiState(val languageFrom: LanguageModel, val languageTo: LanguageModel, val enableTranslateOffline: Boolean)
