/*
 * Reads SharedPrefsWriter.prefs, giving "" when the key is absent or prefs is null.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun ReadStringPref(key:String):String{
    return SharedPrefsWriter.prefs?.getString(key,"") ?: "";
}
