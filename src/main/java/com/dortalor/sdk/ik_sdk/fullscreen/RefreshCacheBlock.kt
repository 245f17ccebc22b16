// AdCache's refresh: the per-format switch map read from the backup-ad config (a format is on when its adapter is enabled).
package com.dortalor.sdk.ik_sdk.fullscreen

import com.dortalor.sdk.ik_sdk.db.BackupDtoReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class RefreshCacheBlock(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val configs = withContext(Dispatchers.IO) { BackupDtoReader()() }?.adConfigs ?: return
        AdCache.cacheState = Pair(System.currentTimeMillis(), HashMap(configs.mapValues { it.value.enable }))
    }
}
