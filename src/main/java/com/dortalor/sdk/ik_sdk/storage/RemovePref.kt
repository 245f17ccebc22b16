/*
 * Removes the key through BillingPrefs, not through SharedPrefsWriter.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun RemovePref(key:String){
    BillingPrefs.removeKey(key)
}
