/*
 * Detects the language of a text, first with the detector held by the use case and otherwise with
 * an ML Kit language identification client built for this call. The first step's result is the
 * language code of the first score after sorting with SwitchComparator(14), or an empty string
 * when there are no scores. A null result means the detector is absent or threw. Only in that case
 * does the suspending fallback run, which runs an identification task and resumes with its result
 * or with "und".
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_language_id_common.zzhy
import com.google.android.gms.internal.mlkit_language_id_common.zzhz
import com.google.android.gms.internal.mlkit_language_id_common.zziu
import com.google.android.gms.internal.mlkit_language_id_common.zzli
import com.google.android.gms.internal.mlkit_language_id_common.zzll
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import unnamed.ContinuationResumer
import unnamed.LanguageDetectorWrapper
import unnamed.LanguageIdentificationClient
import unnamed.LanguageIdentificationComponent
import unnamed.LanguageIdentificationHelper
import unnamed.LanguageIdentificationTask
import unnamed.MlKitContext
import unnamed.OnSuccessAdapter
import unnamed.SwitchComparator

suspend fun LanguageDetectUseCase.detectLanguage(text: String): String? {
    // The cast sits outside the try, so languageDetector must be a LanguageDetectorWrapper; a null
    // detector skips the let and yields null.
    val filteredLanguages = (languageDetector as LanguageDetectorWrapper).detector?.let {
        try {
            // An empty score list gives "" rather than null, so the fallback is skipped and "" is
            // returned.
            it.detect(text).languagesAndScores().sortedWith(SwitchComparator(14))
                .firstOrNull()?.languageCode() ?: ""
        } catch (e: LinkageError) {
            // LinkageError is an Error, not an Exception, so it needs its own catch to reach the
            // fallback.
            null
        } catch (e: Exception) {
            null
        }
    }
    if (filteredLanguages == null) {
        // On-device detector missing or failed: identify the language with ML Kit instead
        return suspendCancellableCoroutine { cancellableContinuation ->
            val component = MlKitContext.getInstance().get(LanguageIdentificationComponent::class.java)
            val helper = component.helper
            val logger: zzli = component.mlKitLogger
            val executor: Executor = component.executorSelector.executorProvider.get()
            // A new client is made on each fallback call from the component's shared helper,
            // logger and executor.
            val client = LanguageIdentificationClient(helper, logger, executor)
            val languageIdentificationOptionsBuilder = zzhz()
            languageIdentificationOptionsBuilder.zzc(client.identificationOptions)
            val modelInfoBuilder = zziu()
            modelInfoBuilder.zzf(LanguageIdentificationClient.modelInfo())
            languageIdentificationOptionsBuilder.zze(modelInfoBuilder.zzi())
            // Logs the create event with options that carry the client's identification options
            // and model info.
            logger.zzc(
                zzll.zzg(languageIdentificationOptionsBuilder, 1),
                zzhy.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
            )
            val helperRef = client.helperRef
            ((helperRef.get() as LanguageIdentificationHelper).refCount as AtomicInteger).incrementAndGet()
            Preconditions.checkNotNull(text, "Text can not be null")
            val currentHelper = helperRef.get() as LanguageIdentificationHelper?
            Preconditions.checkState(currentHelper != null, "LanguageIdentification has been closed")
            // The task receives the negation of the helper's loaded flag.
            val loaded = (currentHelper!!.isLoaded as AtomicBoolean).get()
            // Runs on the component's executor, tied to the client's cancellation token.
            val identifier = currentHelper.runTask(
                executor,
                LanguageIdentificationTask(client, currentHelper, text, !loaded),
                client.cancellationTokenSource.token
            )
            // Success is passed through OnSuccessAdapter to ContinuationResumer, which holds the
            // continuation.
            val continuationResumer = ContinuationResumer(cancellableContinuation, 0)
            identifier.addOnSuccessListener(OnSuccessAdapter(continuationResumer, 24)).addOnFailureListener {
                Log.e("TAG_EXCEPTION", "Match: ${it.message}")
                // Checking isCompleted avoids resuming a continuation that has already finished or
                // been cancelled.
                if (!cancellableContinuation.isCompleted) {
                    cancellableContinuation.resumeWith(Result.success("und"))
                }
            }
        }
    }
    // Returns the detector's code, which can be "".
    return filteredLanguages
}
