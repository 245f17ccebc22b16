/*
 * Forwards an AiDictionaryRequest unchanged to the repository's aiDictionaryText call and returns
 * that suspending call's result as is.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiDictionaryRequest
import unnamed.GoogleTranslateRepository

class AiDictionaryTextUseCase(
    private val repository: GoogleTranslateRepository
){
    suspend operator fun invoke(request: AiDictionaryRequest) = repository.aiDictionaryText(request)
}
