/*
 * Replaces the stored reward DTO: cache stamped with the current time first, then the table is
 * cleared and refilled.
 */
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.saveSdkReward(reward: IKSdkRewardDto): Result<Unit?> {
    runCatching { SdkCache.sdkRewardCache = System.currentTimeMillis() to reward }
    runCatching { SdkDatabase.dao()?.deleteAllSDKReward() }
    // Cache and delete failures are swallowed; only this insert reports.
    return runCatching { SdkDatabase.dao()?.insertSDKReward(reward) }
}
