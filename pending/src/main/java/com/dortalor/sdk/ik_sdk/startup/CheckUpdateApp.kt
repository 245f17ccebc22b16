/*
 * Runs the block returned by hasUpdateCheck on Dispatchers.Default and logs whether an update was
 * found.
 */
package com.dortalor.sdk.ik_sdk.startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SdkConfigManager.checkUpdateApp() {
    val hasUpdate = withContext(Dispatchers.Default, hasUpdateCheck())

    showLogSdk("checkUpdateApp") { "hasUpdate $hasUpdate" }
}
