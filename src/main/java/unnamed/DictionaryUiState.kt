package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

/**
 * State of the dictionary screen: the looked-up entry, the recent and favourite words, the
 * search language and which of the two lists is shown.
 */
data class DictionaryUiState(
    val isLoading: Boolean,
    val dictionary: DictionaryModel,
    val history: List<DictionaryModel>,
    val favourites: List<DictionaryModel>,
    val language: LanguageModel,
    val showRecent: Boolean,
)
