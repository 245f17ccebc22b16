/*
 * Copies the threshold string from remote config into preferences after checking that it parses
 * into the threshold config type. Any exception becomes a failed Result.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAdjustRevenueThresholdConfig
import com.dortalor.sdk.ik_sdk.storage.WriteStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadAdjustThreshold(): Result<Unit> = runCatching {
    val config = RemoteConfigManager.instance.firebaseConfig
        ?.getString("prod_data_threshold_config")

    // A null or blank value, or one for which getObject returns null, leaves the stored preference
    // untouched.
    if (!config.isNullOrBlank() && SDKDataHolder.getObject(
            config,
            IKSdkAdjustRevenueThresholdConfig::class.java
        ) != null
    ) {
        withContext(Dispatchers.IO) {
            WriteStringPref("prod_data_threshold_config", config)
        }
    }
}
