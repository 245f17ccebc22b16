package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel

/** State of the dictionary history screen: which list it shows and the words in it. */
data class HistoryUiState(val screenType: String, val items: List<DictionaryModel>)
