/*
 * Replaces the stored open DTO: it stamps the in-memory cache with the current time, then clears
 * the table and inserts.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveSdkOpen(dto: IKSdkOpenDto): Result<Unit?> {
    runCatching { SdkCache.sdkOpenCache = System.currentTimeMillis() to dto }
    runCatching { SdkDatabase.dao()?.deleteAllSDKOpen() }
    // Only the insert outcome is returned.
    return runCatching { SdkDatabase.dao()?.insertSDKOpen(dto) }
}
