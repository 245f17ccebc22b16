/*
 * Picks the inter config to save from the defaults JSON. It tries the entry keyed by the stored
 * user property type first, then the general entry when the first is absent, fails to parse or has
 * empty data. Each attempt records an empty or filled status, and a save on the IO dispatcher
 * happens only when an ad config is present. The outer runCatching result is discarded, so callers
 * see neither success nor error.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.sdk.ik_sdk.db.saveInterAction
import com.dortalor.sdk.ik_sdk.storage.ReadStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

private fun interKeyStatus(userProperty: String, configInter: IKSdkProdInterDto?): String =
    "configInter and _${userProperty} =${if (configInter?.data.isNullOrEmpty()) "empty" else "filled"}"

private fun interStatus(configInter: IKSdkProdInterDto?): String =
    "configInter=${if (configInter?.data.isNullOrEmpty()) "empty" else "filled"}"

internal suspend fun loadInterConfigs(prodConfig: JSONObject?) {
    runCatching {
        val userProperty = withContext(Dispatchers.IO) {
            ReadStringPref("iksdk_user_property_type")
        }

        if (userProperty.isNotBlank()) {
            // optString yields null when this key is absent, so the general config is tried instead.
            val rawConfig = prodConfig?.optString("prod_data_inter_$userProperty", null)
            // A parse failure here becomes null, which sends control on to the general entry
            // instead of aborting.
            val configInter = runCatching {
                SDKDataHolder.getObject(rawConfig, IKSdkProdInterDto::class.java)
            }.getOrNull()
            RemoteConfigManager.record("getDefaultXml") { interKeyStatus(userProperty, configInter) }

            // A config for the user's property type takes precedence over the general one
            if (configInter != null && !configInter.data.isNullOrEmpty()) {
                if (RemoteConfigManager.instance.adConfig.value != null) {
                    withContext(Dispatchers.IO) {
                        saveInterAction(configInter)
                    }
                }

                // A non-empty property config ends the function even when no ad config exists, so
                // the general entry is not used then.
                return@runCatching
            }
        }

        // Unlike optString above, getString throws when the key is absent, which silently ends the
        // block.
        val configInter = prodConfig?.getString("prod_data_inter")
            .let { SDKDataHolder.getObject(it, IKSdkProdInterDto::class.java) }

        RemoteConfigManager.record("getDefaultXml") { interStatus(configInter) }

        if (!configInter?.data.isNullOrEmpty()
            && configInter != null
            && RemoteConfigManager.instance.adConfig.value != null
        ) {
            withContext(Dispatchers.IO) {
                saveInterAction(configInter)
            }
        }
    }
}
