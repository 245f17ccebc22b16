/*
 * Lists the language codes of the translation models already downloaded on the device. The query
 * goes through the ML Kit model manager and runs on the injected dispatcher. The calling coroutine
 * suspends until the returned Task completes.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline

import com.google.android.gms.tasks.Task
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RemoteModelLanguageController(
    val providers: RemoteModelManager,
    val coroutineScope: CoroutineDispatcher,
) {

    /**
     * Maps each downloaded model to its language code; if the Task fails, its exception is thrown
     * from this call.
     */
    suspend fun getDownloadedLanguages(): List<String> = withContext(coroutineScope) {
        val downloadedModels = providers.getDownloadedModels(TranslateRemoteModel::class.java)
        downloadedModels.awaitResult().map { it.language }
    }

    /**
     * Turns the Task's callbacks into a coroutine result: success resumes with the value, and
     * failure rethrows the exception at the suspension point.
     */
    private suspend fun <T : Any> Task<T>.awaitResult(): T = suspendCancellableCoroutine { continuation ->
        addOnSuccessListener { result -> continuation.resume(result) }
        addOnFailureListener { exception -> continuation.resumeWithException(exception) }
    }
}
