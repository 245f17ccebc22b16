package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import kotlinx.coroutines.flow.Flow

/** Translated documents in the Room database (implemented by DocumentTranslatedRepositoryImpl). */
interface DocumentTranslatedRepository {
    fun getAllDocument(): Flow<List<DocumentModel>>

    suspend fun addOrUpdateDocument(document: DocumentModel)
}
