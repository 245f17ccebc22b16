/*
 * Thin pass-through to HistoryTranslateRepository for translation history: getAll wraps the
 * repository's Flow with asResultFlow, while insertHistory and delete hand their arguments
 * straight on.
 */
package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.utils.asResultFlow

/** The translation history: store and delete entries. */
class HistoryUseCase(val repository: HistoryTranslateRepository) {
    fun getAll() = repository.getAllHistory().asResultFlow()
    suspend fun insertHistory(model: HistoryModel) = repository.addHistory(model)

    /**
     * The spread operator passes the vararg array on as separate arguments, so deleting zero, one
     * or many entries is a single repository call.
     */
    suspend fun delete(vararg models: HistoryModel) = repository.deleteHistory(*models)
}
