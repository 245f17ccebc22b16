/*
 * Supplies language lists and single-language lookups, and downloads ML Kit offline translation
 * models. The three lookups call extension functions on the Moshi instance with the Android
 * context on the IO dispatcher and wrap the outcome in a Result. Only the model download is
 * exposed as a Flow.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import android.content.Context
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import com.squareup.moshi.Moshi
import unnamed.LanguageRepository

class LanguageRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
    private val languageDataSource: Moshi
) : LanguageRepository {

    override suspend fun getAllLanguage(): Result<List<LanguageModel>> {
        return try {
            Result.success(withContext(ioDispatcher){
                languageDataSource.getAllLanguage(context)
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * A success can still carry a null model, so callers check the value as well as the Result.
     */
    override suspend fun getLanguageCode(code: String): Result<LanguageModel?> {
        return try {
            Result.success(withContext(ioDispatcher){
                languageDataSource.getLanguageCode(context, code)
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    override suspend fun getAllOfflineLanguage(): Result<List<LanguageModel>> {
        return try {
            Result.success(withContext(ioDispatcher){
                languageDataSource.getAllOfflineLanguage(context)
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * Builds the remote model for the code and suspends on ML Kit's download task with default
     * conditions. True is emitted only after the task completes, and a failed download reaches the
     * collector as an exception rather than a Result.
     */
    override fun downloadOfflineLanguage(code: String): Flow<Boolean> = flow {
        val model = TranslateRemoteModel.Builder(code).build()
        RemoteModelManager.getInstance().download(model, DownloadConditions.Builder().build()).await()
        emit(true)
    }.flowOn(ioDispatcher)
}
