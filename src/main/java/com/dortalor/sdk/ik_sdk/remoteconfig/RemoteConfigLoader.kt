/*
 * Fills RemoteConfigManager.remoteConfigData from a JSON map cached in preferences, after first
 * triggering a remote fetch when allowed, and then sets the stored remote_version as a Firebase
 * Analytics user property. Failures in the fetch or logging reach the catch and go to
 * RemoteConfigManager.listener as an IKError. Failures while reading the cache or version are
 * swallowed by their own runCatching blocks.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.sdk.ik_sdk.storage.ReadStringPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class RemoteConfigLoader(private val context: Context?) {

    suspend fun load() {
        try {
            // The fetch is skipped when there is no context or the manager reports it is not
            // needed, but the cache is loaded either way.
            if (context != null && RemoteConfigManager.shouldLoadRemoteData()) {
                RemoteConfigManager.loadRemoteData(context)
            }
            loadCache()
            RemoteConfigManager.log("getRemoteData") { describeConfig() }
            // Reading the version or setting the analytics property can fail without stopping the
            // final log line.
            runCatching {
                val savedVersion = withContext(Dispatchers.IO) {
                    ReadStringPref("remote_version")
                }
                RemoteConfigManager.log("getRemoteData") { describeVersion(savedVersion) }
                if (context != null) {
                    FirebaseAnalytics.getInstance(context).setUserProperty("remote_version", savedVersion)
                }
            }
            RemoteConfigManager.log("getRemoteData") { describeCache() }
        } catch (e: Exception) {
            RemoteConfigManager.log("getRemoteData") { describeException(e) }
            RemoteConfigManager.listener?.onFail(IKError(e))
        }
    }

    private suspend fun loadCache() {
        runCatching {
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            val cacheJson = withContext(Dispatchers.IO) {
                ReadStringPref("remote_config_data")
            }
            if (cacheJson.isNotBlank()) {
                // The map is cleared and refilled under dataMutex, so other holders of the lock
                // never see it half replaced. A blank pref or unparsable JSON leaves the existing
                // map as it was.
                RemoteConfigManager.dataMutex.withLock {
                    val cache = runCatching {
                        Gson().fromJson<HashMap<String, Any>>(cacheJson, type)
                    }.getOrNull()
                    if (cache != null) {
                        RemoteConfigManager.remoteConfigData.clear()
                        RemoteConfigManager.remoteConfigData.putAll(cache)
                    }
                }
            }
        }
    }

    private companion object {
        fun describeVersion(savedVersion: String): String {
            return "remoteVersion=$savedVersion"
        }

        fun describeException(e: Exception): String {
            return "Exception=${e.message}"
        }

        fun describeCache(): String {
            // Always reports false, whatever loadCache found.
            return "dataHasCache=false"
        }

        fun describeConfig(): String {
            return "remoteConfigData=${if (RemoteConfigManager.remoteConfigData.isNotEmpty()) "filled" else "empty"}"
        }
    }
}
