/*
 * Passes the text with explicit source and target languages to the repository's translateNew call
 * and returns its result.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import unnamed.GoogleTranslateRepository

class TranslateNewUseCase(
    private val repository: GoogleTranslateRepository
) {
    suspend operator fun invoke(text: String, source: String, target: String) =
        repository.translateNew(text, source, target)
}
