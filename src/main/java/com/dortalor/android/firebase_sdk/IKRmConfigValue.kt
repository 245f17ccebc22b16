/*
 * Wraps a remote config value as a nullable string plus its source, with typed getters that fall
 * back to defaults.
 */
package com.dortalor.android.firebase_sdk

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

@Keep
data class IKRmConfigValue(
    var value: String? = "",
    var source: Int = FirebaseRemoteConfig.VALUE_SOURCE_STATIC
) {
    /**
     * A null config gives a null value and the static source.
     */
    constructor(config: FirebaseRemoteConfigValue?) : this (
        config?.asString(),
        config?.source ?: FirebaseRemoteConfig.VALUE_SOURCE_STATIC
    )

    /**
     * A null value becomes the text "null", not a null string.
     */
    constructor(value: Any?, source: Int) : this (
        value.toString(),
        source
    )
    /**
     * Only "true" in any letter case gives true; a null value gives null.
     */
    fun getBoolean() = try {
        value?.toBoolean()
    } catch (e: Exception) {
        null
    }

    /**
     * Text that cannot be parsed, or a null value, gives 0.0; "abc", for example, returns 0.0.
     */
    fun getDouble() = try {
        value?.toDoubleOrNull() ?: 0.0
    } catch (e: Exception) {
        null
    }

    fun getLong() = try {
        value?.toLongOrNull() ?: 0L
    } catch (e: Exception) {
        null
    }

    fun getString() = try {
        value
    } catch (e: Exception) {
        null
    }
}
