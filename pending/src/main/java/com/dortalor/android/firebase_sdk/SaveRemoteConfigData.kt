/*
 * Serializes RemoteConfigHolder.config to JSON with Gson and stores it under ik_remote_config_data
 * on the IO dispatcher; runCatching swallows any failure, and null prefs skip the write.
 */
package com.dortalor.android.firebase_sdk

import com.google.gson.Gson
import dispatchers.DispatcherHolder
import kotlinx.coroutines.withContext
import preferences.PrefsHolder

internal suspend fun saveRemoteConfigData() {
    runCatching {
        val configStr = Gson().toJson(RemoteConfigHolder.config)
        withContext(DispatcherHolder.io) {
            PrefsHolder.prefs?.edit()?.putString("ik_remote_config_data", configStr)?.apply()
        }
    }
}
