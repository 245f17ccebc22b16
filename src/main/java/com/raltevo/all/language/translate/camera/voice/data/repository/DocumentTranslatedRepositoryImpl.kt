/*
 * Gives the translated-document history as domain models, with the Room flow and the
 * single-document write both moved onto the injected IO dispatcher.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.DocumentTranslatedRepository

/** Translated documents read from the document table on the IO dispatcher. */
class DocumentTranslatedRepositoryImpl(
    val database: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : DocumentTranslatedRepository {
    /**
     * Each list Room emits is mapped entity by entity into DocumentModel. flowOn moves the query
     * and the mapping onto ioDispatcher, and a new list arrives after every write to the document
     * table.
     */
    override fun getAllDocument() = database.documentDao().getAllDocument().map { list -> list.map { it.toModel() } }.flowOn(ioDispatcher)

    /**
     * The write runs inside withContext, so the suspending caller waits on ioDispatcher rather
     * than blocking its own thread.
     */
    override suspend fun addOrUpdateDocument(document: com.raltevo.all.language.translate.camera.voice.domain.model.DocumentModel) =
        withContext(ioDispatcher) { addOrUpdateDocumentEntity(document) }
}
