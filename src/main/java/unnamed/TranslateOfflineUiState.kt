package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/**
 * Immutable UI state of the offline-languages screen; allLanguage is never null, while
 * allLanguageFilter stays null until the first sort.
 */
data class TranslateOfflineUiState(
    val allLanguage: List<LanguageModel> = emptyList(),
    val allLanguageFilter: List<LanguageModel>? = null,
    val isSearchingLanguage: Boolean = false,
    val isLoading: Boolean = false,
)
