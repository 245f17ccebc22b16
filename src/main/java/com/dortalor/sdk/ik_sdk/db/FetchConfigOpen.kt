/*
 * Reads the open config through the DAO, giving null on failure.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun fetchConfigOpen() = runCatching { SdkDatabase.dao()?.getConfigOpen() }.getOrNull()
