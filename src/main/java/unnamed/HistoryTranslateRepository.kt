package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel

/** Translation history in the Room database (implemented by HistoryTranslateRepositoryImpl). */
interface HistoryTranslateRepository {
    suspend fun addHistory(model: HistoryModel)

    suspend fun deleteHistory(vararg model: HistoryModel)
}
