/*
 * A WorkManager job, built by Hilt with the preference provider, that switches unlock flags off in
 * shared preferences. Each input key that is true clears its own preference, and both can be
 * cleared in one run.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** Ends a time-limited unlock its callers scheduled: CANCEL_UNLOCK_GPT locks AI translation again, CANCEL_UNLOCK_FEATURE all features. */
@HiltWorker
class CancelUnlockFeatureWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val sharePreferenceProvider: SharePreferenceProvider
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        val edit = sharePreferenceProvider.preferences.edit()
        // Missing keys read as false, so a request that lacks a key leaves that unlock as it is.
        if (inputData.getBoolean("CANCEL_UNLOCK_GPT", false)) edit.putBoolean("PREF_UNLOCK_FEATURE_GPT", false)
        if (inputData.getBoolean("CANCEL_UNLOCK_FEATURE", false)) edit.putBoolean("PREF_UNLOCK_ALL_FEATURE", false)
        // apply writes in the background; success is returned without waiting for the write, and
        // the work is not retried.
        edit.apply()
        return Result.success()
    }
}
