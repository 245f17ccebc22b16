/*
 * Translates text through the repository after logging a tracking event whose endpoint name is
 * chosen from a remote config flag. The request is built from the text and both language values,
 * and requestFrom goes only to tracking.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.remote.request.TranslateRequest

import unnamed.GoogleTranslateRepository
import unnamed.TrackingEvents

class GoogleTranslateUseCase(
    private val translationRepository: GoogleTranslateRepository
) {
    suspend operator fun invoke(
        text: String,
        translateFrom: String?,
        translateTo: String,
        requestFrom: String
    ) = run {
        // Uses the v3 endpoint unless remote config explicitly disables it
        val v3RemoteEnable = runCatching {
            // A missing key, a null value or any exception while reading config falls back to
            // true, so the v3 name is reported by default.
            TranslateApplication.getRemoteData()["REMOTE_ENABLE_V2_URL_TRANSLATOR"]?.getBoolean()
        }.getOrNull() ?: true
        // Only the tracked name depends on the flag; the repository call below is identical either
        // way.
        TrackingEvents.trackTranslateApiRequest(
            nameRequest = if (v3RemoteEnable) "/v3/translate-mgle" else "/v1/translate",
            dic = requestFrom
        )
        // translateFrom may be null and is passed through as is, and the repository result is
        // returned unchanged.
        val result = translationRepository.translateApi(
            TranslateRequest(
                from = translateFrom,
                to = translateTo,
                text = text
            )
        )
        result
    }

}
