/*
 * Copies each project config value whose key is not in RemoteConfigKeys.remoteConfigKeys into a
 * new map. It overwrites the values of keys that also appear in RemoteDefaults.customEntries, then
 * publishes the map through remoteConfigFlow and returns it.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.startup2.RemoteConfigKeys
import com.dortalor.sdk.ik_sdk.db.RemoteDefaults

internal suspend fun buildRemoteConfigValues(): Map<String, IKRemoteConfigValue> {
    val projectConfigMap = RemoteConfigManager.instance.getConfigValues()

    val dataMap = HashMap<String, IKRemoteConfigValue>()

    projectConfigMap.filterKeys {
        !RemoteConfigKeys.remoteConfigKeys.contains(it)
    }.forEach {
        dataMap[it.key] = IKRemoteConfigValue(
            value = it.value.value,
            source = it.value.source,
        )
    }

    // Locally stored values replace the values of keys that already exist
    val overrides = HashMap(RemoteDefaults.customEntries)
    if (dataMap.isNotEmpty() && overrides.isNotEmpty()) {
        for ((key, value) in overrides) {
            // Override keys missing from dataMap are skipped, never added. For example, an
            // override for a filtered key changes nothing.
            dataMap[key]?.value = value
        }
    }

    RemoteConfigManager.instance.remoteConfigFlow.value = dataMap
    return dataMap
}
