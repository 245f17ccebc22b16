/*
 * Reads the open SDK data through the DAO, giving null on failure.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun fetchSdkOpen() = runCatching { SdkDatabase.dao()?.getSDKOpen() }.getOrNull()
