package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.CoroutineScope

/**
 * Save reward config: cache it with the current time, then replace the stored reward config in the database.
 */
internal suspend fun CoroutineScope.SaveRewardConfig(item: IKSdkProdRewardDto): Result<Unit?> {
    // Each step has its own runCatching, so a failed cache or delete does not stop the insert.
    runCatching { SdkCache.rewardEntry = System.currentTimeMillis() to item }
    runCatching { SdkDatabase.dao()?.deleteAllSDKConfigReward() }
    // Only the insert's outcome is returned; a null dao() still gives success with null.
    return runCatching { SdkDatabase.dao()?.insertConfigReward(item) }
}
