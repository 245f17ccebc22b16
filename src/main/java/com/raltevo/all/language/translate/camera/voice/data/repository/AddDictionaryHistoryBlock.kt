/*
 * Adds one dictionary model to history through the repository's dictionary history DAO.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel

import unnamed.toHistoryDictionaryEntity

internal class AddDictionaryHistoryBlock(
    private val repository: HistoryDictionaryRepositoryImpl,
    private val model: DictionaryModel
) {
    /**
     * Converts the model to a history entity, then calls addHistory.
     */
    suspend operator fun invoke() {
        repository.database.historyDictionaryDao().addHistory(model.toHistoryDictionaryEntity())
    }
}
