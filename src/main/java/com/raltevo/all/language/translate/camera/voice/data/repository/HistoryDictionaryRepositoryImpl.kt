/*
 * Stores and reads dictionary lookup history through the history dictionary DAO, converting
 * between DictionaryModel and its entity form. All three calls switch to the injected IO
 * dispatcher. Add and update return nothing to the caller, while the full read reports its outcome
 * as a Result.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.HistoryDictionaryRepository

class HistoryDictionaryRepositoryImpl(
    val database: AppDatabase,
    private val ioDispatcher: CoroutineDispatcher
) : HistoryDictionaryRepository {
    override suspend fun addHistory(model: DictionaryModel) {
        try {
            withContext(ioDispatcher){
                // The model is converted to an entity before insertion; a DAO failure other than
                // cancellation never reaches the caller, so the caller cannot tell whether the row
                // was written.
                database.historyDictionaryDao().addHistory(model.toEntity())
            }
        } catch (e: Throwable) {
            // Only cancellation is passed on; other failures are ignored.
            if (e is CancellationException) throw e
        }
    }

    override suspend fun updateHistory(model: DictionaryModel) {
        try {
            withContext(ioDispatcher){
                database.historyDictionaryDao().updateHistory(model.toEntity())
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
        }
    }

    override suspend fun getAllHistory(): Result<List<DictionaryModel>> {
        return try {
            Result.success(withContext(ioDispatcher){
                // The conversion also runs on the IO dispatcher; an empty table gives
                // Result.success with an empty list, not a failure.
                database.historyDictionaryDao().getAllHistory().map { it.toModel() }
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
