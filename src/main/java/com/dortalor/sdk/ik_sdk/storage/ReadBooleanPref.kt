/*
 * Reads SharedPrefsWriter.prefs, returning false rather than defaultValue when prefs is null.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun ReadBooleanPref(key:String, defaultValue:Boolean):Boolean{
    return SharedPrefsWriter.prefs?.getBoolean(key,defaultValue) ?: false
}
