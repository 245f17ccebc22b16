/*
 * Reads SharedPrefsWriter.prefs, giving defaultValue when the key is absent or prefs is null.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun ReadLongPref(key:String, defaultValue:Long):Long{
    return SharedPrefsWriter.prefs?.getLong(key,defaultValue) ?: defaultValue
}
