/*
 * Runs the same repository lookup as GetLanguageByCodeUseCase, but is called as an invoke operator
 * with a code.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.LanguageRepository

class GetLanguageUseCase(private val repository: LanguageRepository) {
    suspend operator fun invoke(code: String) = repository.getLanguageCode(code)
}
