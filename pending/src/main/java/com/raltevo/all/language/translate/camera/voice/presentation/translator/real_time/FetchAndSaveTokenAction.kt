/*
 * Supplies a speech-to-text auth token to the given collector, preferring the copy cached in
 * encrypted preferences. The cached token is reused only when it is non-blank and its stored
 * expiry is later than now. Otherwise the ViewModel's token use case is queried, the new token and
 * expiry are saved back, and isRequestingToken is raised for the duration of the request. Both the
 * success and the failure result end with one emitted Result.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import androidx.core.content.edit
import com.raltevo.all.language.translate.camera.voice.domain.model.GoogleAuthToken
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import unnamed.Logger

class FetchAndSaveTokenAction(private val model: TranslateRealTimeViewModel) {

    suspend operator fun invoke(er: FlowCollector<Result<GoogleAuthToken>>) {
        val encryptedSharedPreferenceProvider = model.encryptedSharePreferenceProvider
        // Missing keys read as an empty string and 0, which the check below treats as no cached
        // token.
        val savedToken = encryptedSharedPreferenceProvider.preferences
            .getString("KEY_GOOGLE_AUTH_TOKEN", "") as String
        val savedExpirationTime = encryptedSharedPreferenceProvider.preferences
            .getLong("KEY_GOOGLE_AUTH_EXPIRATION_TIME_MILLIS", 0L)
        // Reuse the cached token while it has not expired
        if (savedToken.isNotBlank()
            && savedExpirationTime > 0 && (savedExpirationTime > System.currentTimeMillis())
        ) {
            val result = GoogleAuthToken(
                data = savedToken,
                expirationTime = savedExpirationTime
            )
            er.emit(Result.success(result))
        } else {
            model._uiState.update { it.copy(isRequestingToken = true) }
            // first() keeps only the first value of the use case's flow and suspends until it
            // arrives.
            val result = model.getSpeechToTextAuthTokenUseCase().first()
            if (result.isSuccess) {
                val token = requireNotNull(result.getOrNull()).also { t ->
                    encryptedSharedPreferenceProvider.preferences.edit {
                        putString("KEY_GOOGLE_AUTH_TOKEN", t.data)
                    }
                    encryptedSharedPreferenceProvider.preferences.edit {
                        putLong("KEY_GOOGLE_AUTH_EXPIRATION_TIME_MILLIS", t.expirationTime)
                    }
                    Logger.tree.tag("TranslateRealTimeViewModel")
                    Logger.tree.log("fetchAndSaveToken: token saved")
                    // The flag is cleared before emitting, so it is already false when the
                    // collector receives the token.
                    model._uiState.update { it.copy(isRequestingToken = false) }
                    er.emit(Result.success(t))
                }
            } else if (result.isFailure && result.exceptionOrNull() != null) {
                model._uiState.update { it.copy(isRequestingToken = false) }
                val exception = requireNotNull(result.exceptionOrNull())
                er.emit(Result.failure<GoogleAuthToken>(exception))
            }
        }
    }
}
