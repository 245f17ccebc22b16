/*
 * Converts a document model into a database entity and passes it to the document DAO's
 * add-or-update call, returning that call's result.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.local.entities.DocumentEntity

internal fun DocumentTranslatedRepositoryImpl.addOrUpdateDocumentEntity(model: com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel) = with(model) {
// The file type is stored by its name string, and both languages go through toEntity first.
database.documentDao().addOrUpdateDocument(
    DocumentEntity(
        path = path,
        fileName = fileName,
        fileSize = fileSize,
        fileType = fileType.name,
        languageFrom = languageFrom.toEntity(),
        languageTo = languageTo.toEntity(),
        timeStamp = timeStamp,
        isFavorite = isFavorite
    )
)
}
