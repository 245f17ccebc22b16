package com.dortalor.sdk.ik_sdk.db

/**
 * Overrides of remote-config values set by the custom config (CustomConfigParser) and laid over
 * the fetched values when the app reads them (buildRemoteConfigValues); country is the country
 * override of the same payload.
 */
object RemoteDefaults {
    @JvmField
    val customEntries: HashMap<String, String> = HashMap()

    @JvmField
    var country: String? = null
}
