/*
 * Turns the default backup ad entry of a JSON config into an IKSdkBackupAdDto, records whether it
 * was filled, and saves it to the SDK database on the IO dispatcher only when both the DTO and
 * RemoteConfigManager.adConfig hold values.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class DefaultConfigLoader(private val config: JSONObject?) {

    suspend fun load(): Result<Unit> {
        return runCatching {
            val sdkData = config?.getString("sdk_data_default_config")
            // Parse errors become null rather than failures, while a missing key in getString
            // above fails the whole Result.
            val backupAd = try {
                SDKDataHolder.getObjectSdk(sdkData, IKSdkBackupAdDto::class.java)
            } catch (e: Exception) {
                null
            }
            RemoteConfigManager.record("getDefaultXml") { describeBackupAd(backupAd) }
            if (backupAd != null && RemoteConfigManager.adConfig.value != null) {
                withContext(Dispatchers.IO) {
                    SdkDatabase.dao()?.insertBackup(backupAd)
                }
            }
        }
    }

    companion object {
        private fun describeBackupAd(dto: IKSdkBackupAdDto?): String =
            "getOther=" + if (dto != null) "filled" else "empty"
    }
}
