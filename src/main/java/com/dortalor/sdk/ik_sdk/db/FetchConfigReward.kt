/*
 * Reads the reward config through the DAO, giving null on failure.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun fetchConfigReward() = runCatching { SdkDatabase.dao()?.getConfigReward() }.getOrNull()
