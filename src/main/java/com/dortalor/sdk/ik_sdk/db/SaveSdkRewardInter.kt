/*
 * Replaces the stored reward-inter DTO by timestamping the cache, deleting all rows, then
 * inserting the new one.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveSdkRewardInter(rewardInter: IKSdkRewardInterDto): Result<Unit?> {
    runCatching { SdkCache.sdkRewardInterCache = System.currentTimeMillis() to rewardInter }
    runCatching { SdkDatabase.dao()?.deleteAllSDKRewardInter() }
    // Success holds null when no DAO is available.
    return runCatching { SdkDatabase.dao()?.insertSDKRewardInter(rewardInter) }
}
