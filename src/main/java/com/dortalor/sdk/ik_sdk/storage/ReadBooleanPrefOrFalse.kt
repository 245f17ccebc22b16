/*
 * Reads from BillingPrefs.prefs, giving false when the key is absent or prefs is null.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun ReadBooleanPrefOrFalse(key:String):Boolean{
    return BillingPrefs.prefs?.getBoolean(key,false) ?: false
}
