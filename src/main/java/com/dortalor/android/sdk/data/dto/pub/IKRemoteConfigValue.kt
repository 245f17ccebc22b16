package com.dortalor.android.sdk.data.dto.pub

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * Wrapper around a remote config value and its source.
 */
data class IKRemoteConfigValue(
    var value: String? = "",
    var source: Int = 0
) {
    /**
     * Constructor to create a value from a FirebaseRemoteConfigValue.
     * @param value The FirebaseRemoteConfigValue to wrap
     */
    constructor(value: FirebaseRemoteConfigValue?) : this(value?.asString(), value?.source ?: 0)

    /**
     * Constructor to create a value from Any.
     * @param value The Any to wrap
     * @param source The source of the value
     */
    constructor(value: Any? = "", source: Int = 0) : this(value?.toString(), source)

    /**
     * Get the value as a boolean.
     * @return The value as a boolean, or null if there is no value
     */
    fun getBoolean(): Boolean? {
        return try {
            // Only "true", in any case, gives true. Other text gives false, and a null value gives
            // null.
            value?.toBoolean()
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Get the value as a double.
     * @return The value as a double, or 0.0 if it cannot be parsed
     */
    fun getDouble(): Double? {
        return try {
            // A null value and unparsable text both give 0.0, e.g. "abc" gives 0.0, so this does
            // not return null.
            value?.toDoubleOrNull() ?: 0.0
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Get the value as a long.
     * @return The value as a long, or 0 if it cannot be parsed
     */
    fun getLong(): Long? {
        return try {
            // A null value or text like "1.5" both give 0.
            value?.toLongOrNull() ?: 0
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Get the value as a string.
     * @return The value as a string, or null if there is no value
     */
    fun getString(): String? {
        return try {
            value
        } catch (_: Exception) {
            null
        }
    }
}
