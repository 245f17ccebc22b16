/*
 * Offers a named method, not invoke, that looks up a language by code via the repository's
 * getLanguageCode.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.LanguageRepository

class GetLanguageByCodeUseCase(private val repository: LanguageRepository) {
    suspend fun getLanguageByCode(code: String) = repository.getLanguageCode(code)
}
