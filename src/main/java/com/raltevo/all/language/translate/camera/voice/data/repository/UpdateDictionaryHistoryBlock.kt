/*
 * Updates a dictionary history entry from a model through the repository's dictionary history DAO.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel

import unnamed.toHistoryDictionaryEntity

internal class UpdateDictionaryHistoryBlock(
    private val repository: HistoryDictionaryRepositoryImpl,
    private val model: DictionaryModel
) {
    /**
     * Uses the same entity conversion as adding, but calls updateHistory.
     */
    suspend operator fun invoke() {
        repository.database.historyDictionaryDao().updateHistory(model.toHistoryDictionaryEntity())
    }
}
