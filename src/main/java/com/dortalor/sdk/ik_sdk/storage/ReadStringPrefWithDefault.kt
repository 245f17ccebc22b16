/*
 * Reads BillingPrefs.prefs: defaultValue for an absent key, but "" when prefs is null.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun ReadStringPrefWithDefault(key:String, defaultValue:String):String{
    return BillingPrefs.prefs?.getString(key,defaultValue) ?: "";
}
