/*
 * Builds WorkerParameters by hand, so a test can construct a worker and await doWork without
 * WorkManager. It uses a random id, the given input, no tags, and a run attempt and generation of
 * 0. One single-thread executor serves both as the background executor and behind the task
 * executor. Progress updates complete at once. Foreground updates return a future that nothing
 * sets.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers

/** Parameters for running a worker's doWork directly in a test. */
fun workerParams(input: Data): WorkerParameters {
    val executor = Executors.newSingleThreadExecutor()
    return WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
        WorkManagerTaskExecutor(executor), object : WorkerFactory() {
            // This factory creates no worker and returns null for any name.
            override fun createWorker(c: Context, n: String, p: WorkerParameters) = null
        },
        ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() }
    )
}
