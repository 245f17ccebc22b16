/*
 * Returns whatever the repository's getAllHistory call yields, with no arguments or filtering.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.HistoryDictionaryRepository

class GetAllHistoryDictionaryUseCase(private val repository: HistoryDictionaryRepository) {
    suspend operator fun invoke() = repository.getAllHistory()
}
