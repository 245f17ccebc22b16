/*
 * Reads the reward SDK data through the DAO, giving null on failure.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun fetchSdkReward() =
    runCatching { SdkDatabase.dao()?.getSDKReward() }.getOrNull()
