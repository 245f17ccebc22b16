/*
 * Forwards an AiDictionaryRequest unchanged to the repository's aiDictionaryLiteText call and
 * returns that suspending call's result as is.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiDictionaryRequest
import unnamed.GoogleTranslateRepository

class AiDictionaryLiteTextUseCase(
    private val repository: GoogleTranslateRepository
){
    suspend operator fun invoke(request: AiDictionaryRequest) = repository.aiDictionaryLiteText(request)
}
