package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel

/** Stores a looked-up word in the dictionary history. */
class AddHistoryDictionaryUseCase(val repository: HistoryDictionaryRepository) {
    suspend operator fun invoke(model: DictionaryModel) = repository.addHistory(model)
}
