/*
 * Reads the other_config_data JSON string, parses it with Gson into the adapter map held by
 * AdapterRegistry, and saves the raw string to preferences on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.dortalor.sdk.ik_sdk.storage.WriteStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class OtherConfigLoader(private val otherConfig: JSONObject?) {

    // The outer result covers reading the config, the inner one parsing and storing it.
    suspend fun load(): Result<Result<Unit>> {
        return runCatching {
            // A null config yields an empty string, which still goes on to parsing and to the
            // stored preference.
            val json = otherConfig?.getString("other_config_data") ?: ""
            SdkLog.logDebug("IKRemoteDataManager_") { describeOtherConfig(json) }
            runCatching {
                val map = Gson().fromJson(json, HashMap::class.java)

                // A null or empty map leaves the current adapterMap in place, yet the string is
                // still written below.
                if (map != null && map.isNotEmpty()) {
                    AdapterRegistry.adapterMap = map as HashMap<String?, IKAdapterDto?>
                }

                withContext(Dispatchers.IO) {
                    WriteStringPref("other_config_data", json)
                }
            }
        }
    }

    companion object {
        private fun describeOtherConfig(json: String): String =
            "getDefaultXml_ otherConfigData=" + if (json.isNotEmpty()) "filled" else "empty"
    }
}
