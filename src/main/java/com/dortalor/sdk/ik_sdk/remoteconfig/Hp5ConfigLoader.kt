/*
 * Parses the hp5 entry of the given defaults JSON and records whether its data is filled. It saves
 * the entry on the IO dispatcher only when the data is non-empty and an ad config is already
 * present. Exceptions, such as getString throwing on a missing key, are returned as a failed
 * Result.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.sdk.ik_sdk.db.saveHp5Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private fun hp5Status(configHp5: IKSdkHp5Dto?): String =
    "configHp5=${if (configHp5?.data.isNullOrEmpty()) "empty" else "filled"}"

internal suspend fun loadHp5(prodConfig: JSONObject?): Result<Unit> {
    val result = runCatching {
        val configHp5 = prodConfig?.getString("prod_data_hp5")
            .let { SDKDataHolder.getObject(it, IKSdkHp5Dto::class.java) }

        // The status is recorded before the save checks, so it is logged even when nothing is
        // saved.
        RemoteConfigManager.record("getDefaultXml") { hp5Status(configHp5) }

        if (!configHp5?.data.isNullOrEmpty()
            && configHp5 != null
            && RemoteConfigManager.instance.adConfig.value != null
        ) {
            withContext(Dispatchers.IO) {
                saveHp5Action(configHp5)
            }
        }
    }

    return result
}
