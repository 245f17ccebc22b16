package unnamed

import com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel
import com.raltevo.all.language.translate.camera.voice.utils.asResultFlow

/** The translated documents (TranslatedDocumentUseCase_Factory builds it). */
class DocumentTranslateUseCase(val repository: DocumentTranslatedRepository) {
    fun getAll() = repository.getAllDocument().asResultFlow()

    /** Records a translated document (a row of the same path is replaced). */
    suspend operator fun invoke(document: DocumentModel) = repository.addOrUpdateDocument(document)
}
