package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel

/** State of the dictionary detail screen: the entry shown, its favourite mark and loading. */
data class DetailUiState(
    val dictionary: DictionaryModel,
    val isFavorite: Boolean,
    val isLoading: Boolean,
)
