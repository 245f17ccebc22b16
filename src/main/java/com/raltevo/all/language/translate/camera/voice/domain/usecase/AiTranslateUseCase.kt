/*
 * Logs a tracking event, then sends the request to one of two repository translate calls, chosen
 * by its tone mode.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiTranslateRequest
import unnamed.GoogleTranslateRepository
import unnamed.TrackingEvents

class AiTranslateUseCase(
    private val repository: GoogleTranslateRepository
) {
    suspend operator fun invoke(request: AiTranslateRequest, type: String) = run {

        TrackingEvents.trackTranslateApiRequest(
            nameRequest = "api/v1/ai/translate",
            dic = type
        )
        // A null toneMode goes to aiTranslateApi and any non-null value goes to aiNewTranslate,
        // yet both paths log the same request name.
        if (request.toneMode == null)
            repository.aiTranslateApi(request)
        else
            repository.aiNewTranslate(request)
    }
}
