/*
 * Logs a tracking event, then requests synonyms and antonyms through aiSynonymAntonym and returns
 * its result.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiTranslateRequest
import unnamed.GoogleTranslateRepository
import unnamed.TrackingEvents

class AiSynonymsUseCase(
    private val repository: GoogleTranslateRepository
) {
    suspend operator fun invoke(request: AiTranslateRequest, type: String) = run {
        // The event is logged before the call, so it is recorded even when the repository request
        // later fails.
        TrackingEvents.trackTranslateApiRequest(
            nameRequest = "api/v1/ai/synonyms",
            dic = type
        )
        repository.aiSynonymAntonym(request)
    }
}
