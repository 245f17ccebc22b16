/*
 * Passes the text and target language to the repository's translateAuto call, giving no source
 * language, unlike TranslateNewUseCase.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.GoogleTranslateRepository

class AutoTranslateUseCase(
    private val repository: GoogleTranslateRepository
) {
    suspend operator fun invoke(text: String, targetLanguage: String) =
        repository.translateAuto(text, targetLanguage)
}
