package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel

/** Updates a word of the dictionary history (its favourite mark, for example). */
class UpdateHistoryDictionaryUseCase(val repository: HistoryDictionaryRepository) {
    suspend operator fun invoke(model: DictionaryModel) = repository.updateHistory(model)
}
