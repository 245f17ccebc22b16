/*
 * Picks the collapsible banner config: the backup ad config when its single ad unit id is usable,
 * else a default parsed from SdkConfig.configMap and cached in ninthAdapter.
 */
package com.dortalor.sdk.ik_sdk.startup

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.db.AdConfig

internal suspend fun cloadBannerCollapseBanner(): IKAdapterDto? {
    val bannerCollapseBannerConfig = AdConfig.getBackupAd()?.bannerCollapseBanner

    val hasServer = !bannerCollapseBannerConfig?.single?.adUnitId.isNullOrBlank()

    // Without a usable ad unit in the backup config, fall back to the bundled default config
    when {
        hasServer == true -> return bannerCollapseBannerConfig
        else -> {
            // Parsing is attempted only while ninthAdapter is null; any failure, such as a missing
            // map key, leaves it null so later calls retry.
            if (ninthAdapter == null) ninthAdapter = runCatching {
                SDKDataHolder.a.getObjectSdk(
                    SdkConfig.configMap["banner_collapse_bn"] as String,
                    IKAdapterDto::class.java
                )
            }.getOrNull()
        }
    }

    return ninthAdapter
}
