/*
 * Bridges translation history between the DAO's entities and HistoryModel. It offers a Flow for
 * observing all entries, plus add and delete calls that run on the IO dispatcher and swallow every
 * error except cancellation.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.HistoryTranslateRepository
import kotlinx.coroutines.flow.map

class HistoryTranslateRepositoryImpl(
    private val database: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : HistoryTranslateRepository {
    /**
     * This function does not suspend: it only builds the mapped Flow, and each list is converted
     * to models as it is collected.
     */
    override fun getAllHistory() = database.historyDAO().getAllHistory().map { list -> list.map { it.toModel() } }

    override suspend fun addHistory(model: HistoryModel) {
        try {
            withContext(ioDispatcher){
                database.historyDAO().addHistory(model.toEntity())
            }
        } catch (e: Throwable) {
            // Only cancellation is passed on; other failures are ignored.
            if (e is CancellationException) throw e
        }
    }

    override suspend fun deleteHistory(vararg model: HistoryModel) {
        try {
            withContext(ioDispatcher){
                // The vararg array becomes a mutable list of entities; a call with no arguments
                // passes an empty list to the DAO.
                database.historyDAO().deleteHistory(model.map { it.toEntity() }.toMutableList())
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
        }
    }
}
