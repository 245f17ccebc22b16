package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import kotlinx.coroutines.CoroutineScope

/**
 * Save audio icon config: replace the stored audio icon config in the database.
 */
internal suspend fun CoroutineScope.SaveAudioIconConfig(item: IKSdkAudioIconDto?): Result<Unit?> {
    runCatching {
        System.currentTimeMillis()
        SdkCache
    }
    // A failed delete is swallowed; the insert below still runs.
    runCatching { SdkDatabase.dao()?.deleteAllSDKAudioIcon() }
    // A null dao() yields success with null, not a failure.
    return runCatching { SdkDatabase.dao()?.insertSDKAudioIcon(item ?: return@runCatching null) }
}
