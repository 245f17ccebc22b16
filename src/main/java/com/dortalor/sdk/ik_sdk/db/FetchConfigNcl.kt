/*
 * Reads the NCL config through the DAO, giving null on failure.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun fetchConfigNcl() = runCatching { SdkDatabase.dao()?.getConfigNCL() }.getOrNull()
