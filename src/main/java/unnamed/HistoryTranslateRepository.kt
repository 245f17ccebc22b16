package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import kotlinx.coroutines.flow.Flow

/** Translation history in the Room database (implemented by HistoryTranslateRepositoryImpl). */
interface HistoryTranslateRepository {
    fun getAllHistory(): Flow<List<HistoryModel>>

    suspend fun addHistory(model: HistoryModel)

    suspend fun deleteHistory(vararg model: HistoryModel)
}
