package unnamed

import com.raltevo.all.language.translate.camera.voice.utils.asResultFlow

/** The translated documents (TranslatedDocumentUseCase_Factory builds it). */
class DocumentTranslateUseCase(val repository: DocumentTranslatedRepository) {
    fun getAll() = repository.getAllDocument().asResultFlow()
}
