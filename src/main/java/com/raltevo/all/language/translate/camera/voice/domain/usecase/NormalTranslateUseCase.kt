/*
 * Sends a prepared normal translate request straight to the repository and returns its result,
 * adding no threading or error handling of its own.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest

import unnamed.GoogleTranslateRepository

class NormalTranslateUseCase(
    private val translationRepository: GoogleTranslateRepository
) {
    suspend operator fun invoke(normalTranslateRequest: NormalTranslateRequest) =
        translationRepository.normalTranslateApi(normalTranslateRequest = normalTranslateRequest)

}
