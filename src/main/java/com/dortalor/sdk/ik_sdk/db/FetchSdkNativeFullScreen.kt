/*
 * Reads the native full-screen SDK data through the DAO, giving null on any failure.
 */
package com.dortalor.sdk.ik_sdk.db

internal suspend fun fetchSdkNativeFullScreen() =
    runCatching { SdkDatabase.dao()?.getSDKNativeFullScreen() }.getOrNull()
