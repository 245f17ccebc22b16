package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.ListAIModel

/** The AI model list of the control server (implemented by ControlModelAIRepositoryImpl). */
interface ControlModelAIRepository {
    suspend fun getListModel(page: Int, itemsPerPage: Int, search: String): Result<ListAIModel>
}
