/*
 * Reads the reward-inter SDK data through the DAO, giving null on failure.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun fetchSdkRewardInter() =
    runCatching { SdkDatabase.dao()?.getSDKRewardInter() }.getOrNull()
