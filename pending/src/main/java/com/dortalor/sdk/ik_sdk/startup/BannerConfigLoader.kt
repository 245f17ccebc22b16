/*
 * Supplies the standard banner config: the backup entry when it carries a non-blank single ad unit
 * id, otherwise a default parsed from the "banner" map entry.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdConfig

internal suspend fun cloadBannerConfig(): IKAdapterDto? {
    val bannerConfig = AdConfig.getBackupAd()?.bannerConfig

    val hasServer = !bannerConfig?.single?.adUnitId.isNullOrBlank()

    // Without a usable ad unit in the backup config, fall back to the bundled default config
    when {
        hasServer == true -> return bannerConfig
        else -> {
            // firstAdapter is parsed only while null; runCatching turns a failed parse into null,
            // so parsing is tried again on the next call.
            if (firstAdapter == null) firstAdapter = runCatching {
                SDKDataHolder.a.getObjectSdk(
                    SdkConfig.configMap["banner"] as String,
                    IKAdapterDto::class.java
                )
            }.getOrNull()
        }
    }

    return firstAdapter
}
