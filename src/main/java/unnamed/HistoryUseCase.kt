package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel

/** The translation history: store and delete entries. */
class HistoryUseCase(val repository: HistoryTranslateRepository) {
    suspend fun insertHistory(model: HistoryModel) = repository.addHistory(model)

    suspend fun delete(vararg models: HistoryModel) = repository.deleteHistory(*models)
}
