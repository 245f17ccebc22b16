package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.domain.model.GoogleAuthToken

/** The server's speech-to-text token as the domain model; a failed call comes back as a failed Result. */
internal suspend fun TranslateApiService.getEmbeddedGoogleAuthToken(): Result<GoogleAuthToken> = runCatching {
    getSpeechToTextAuthToken().data.let { GoogleAuthToken(it.statusCode, it.data, it.expirationTime) }
}
