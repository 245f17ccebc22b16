package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel

/** Dictionary look-up history in the Room database (implemented by HistoryDictionaryRepositoryImpl). */
interface HistoryDictionaryRepository {
    suspend fun addHistory(model: DictionaryModel)

    suspend fun updateHistory(model: DictionaryModel)

    suspend fun getAllHistory(): Result<List<DictionaryModel>>
}
