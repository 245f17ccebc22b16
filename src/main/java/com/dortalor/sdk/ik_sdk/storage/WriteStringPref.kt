/*
 * Stores the value through SharedPrefsWriter, the store ReadStringPref reads.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun WriteStringPref(key:String, value:String){
    SharedPrefsWriter.setString(key,value)
}
