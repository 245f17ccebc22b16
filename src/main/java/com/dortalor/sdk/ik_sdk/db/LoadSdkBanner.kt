/*
 * Returns the DAO's SDK banner, or null if absent or throwing.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun LoadSdkBanner() = runCatching { SdkDatabase.dao()?.getSDKBanner() }.getOrNull()
