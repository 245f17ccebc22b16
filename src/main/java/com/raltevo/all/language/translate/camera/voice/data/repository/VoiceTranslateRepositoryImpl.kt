/*
 * Runs the auth-token request on the injected dispatcher and hands the caller one flat Result,
 * whether the service failed by returning a failed Result or by throwing.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.domain.model.GoogleAuthToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.VoiceTranslateRepository

/**
 * Implementation của [VoiceTranslateRepository].
 *
 * Lấy token trên [dispatcher]; mọi lỗi được trả về dưới dạng [Result.failure],
 * riêng [CancellationException] được ném lại.
 */
internal class VoiceTranslateRepositoryImpl(
    private val apiService: TranslateApiService,
    private val dispatcher: CoroutineDispatcher,
) : VoiceTranslateRepository {

    override suspend fun getSpeechToTextAuthToken(): Result<GoogleAuthToken> =
        try {
            Result.success(
                withContext(dispatcher) {
                    // getOrThrow turns a failed Result from the service into an exception, so it
                    // lands in the Throwable branch and is rewrapped once rather than nested as
                    // Result<Result>.
                    apiService.getEmbeddedGoogleAuthToken().getOrThrow()
                }
            )
        } catch (e: CancellationException) {
            // Must come before the Throwable branch, which would otherwise swallow cancellation
            // and report it as an ordinary failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
