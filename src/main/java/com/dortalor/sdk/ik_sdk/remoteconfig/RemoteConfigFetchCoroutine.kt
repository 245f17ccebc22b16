package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import com.dortalor.sdk.ik_sdk.storage.WriteBooleanPref
import com.dortalor.sdk.ik_sdk.storage.WriteStringPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches all remote config blocks in parallel within the caller's scope.
 *
 * Usage:
 *   with(RemoteConfigFetchCoroutine(onDone)) {
 *       scope.fetch()
 *   }
 *
 * onDone is invoked after a short delay when the last fetch was too recent,
 * otherwise once the first group of blocks has completed.
 */
class RemoteConfigFetchCoroutine(
    private val onDone: (() -> Unit)?
) {

    /**
     * Log message used when the last fetch was too recent.
     */
    private fun describeLastTimeGetConfig(): String = "LastTimeGetConfig block"

    /**
     * Log message used when all blocks are complete.
     */
    private fun describeOnDone(): String = "on done"

    /**
     * Starts all remote config fetch blocks in parallel and waits for them.
     */
    suspend fun CoroutineScope.fetch() {
        // Failures are swallowed; a missing config stores an empty string.
        runCatching {
            AdapterRegistry.updateAppConfig =
                RemoteConfigManager.firebaseConfig?.getString("update_app_config") ?: ""
        }

        // Started before the recency check, so defaults load even on a skipped fetch; on that
        // early return it keeps running as a child of the caller's scope.
        val defaultsJob = async(Dispatchers.Default) {
            FetchDefaultsBlock()
        }
        val now = System.currentTimeMillis()

        // Skip refetching when the last fetch was less than 30 seconds ago
        if (now - RemoteConfigManager.lastFetchTime < 30000L) {
            RemoteConfigManager.log("getDataRemoteConfig") { describeLastTimeGetConfig() }
            delay(500)
            onDone?.invoke()
            return
        }

        // Stamped before any block runs, so a second call within 30 seconds returns early even
        // while this fetch is still in progress.
        RemoteConfigManager.lastFetchTime = System.currentTimeMillis()

        // Async blocks
        val adConfigJob = async(Dispatchers.Default) {
            FetchAdConfigBlock()
        }
        // Without a dispatcher this inherits the caller's context, unlike the Dispatchers.Default
        // blocks.
        val analyticsJob = async {
            FetchAnalyticsBlock()
        }
        val notifyJob = async {
            FetchNotifyBlock()
        }
        val loadingJob = async {
            FetchLoadingBlock()
        }
        val logJob = async {
            FetchLogBlock()
        }
        val cacheJob = async {
            FetchCacheBlock()
        }
        val ignoredUsersJob = async(Dispatchers.Default) {
            loadIgnoredUsers()
        }

        runCatching {
            val enableLoadingNcl =
                RemoteConfigManager.firebaseConfig?.getBoolean("enable_loadingNCL") ?: false
            withContext(Dispatchers.IO) {
                WriteBooleanPref("enable_loadingNCL", enableLoadingNcl)
            }
        }

        val timeoutJob = async(Dispatchers.Default) {
            FetchTimeoutBlock()
        }
        val backupJob = async(Dispatchers.Default) {
            FetchBackupBlock()
        }
        val preloadJob = async(Dispatchers.Default) {
            FetchPreloadBlock()
        }

        runCatching {
            val maxMediationConfig =
                RemoteConfigManager.firebaseConfig?.getString("max_mediation_config") ?: ""
            // A blank value is not written, so any previously stored mediation config is kept.
            if (!maxMediationConfig.isBlank()) {
                withContext(Dispatchers.IO) {
                    WriteStringPref("aws_mediation_config", maxMediationConfig)
                }
            }
        }

        val adjustThresholdJob = async {
            loadAdjustThreshold()
        }

        // onDone waits only for these five blocks; an await rethrows its block's failure and skips
        // everything after it.
        defaultsJob.await()
        preloadJob.await()
        adConfigJob.await()
        ignoredUsersJob.await()
        timeoutJob.await()

        // Callers are notified before the remaining blocks finish
        onDone?.invoke()

        backupJob.await()
        adjustThresholdJob.await()
        analyticsJob.await()
        loadingJob.await()
        notifyJob.await()
        logJob.await()
        cacheJob.await()

        RemoteConfigManager.log("getDataRemoteConfig") { describeOnDone() }
    }
}
