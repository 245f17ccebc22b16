/*
 * Stores the value through SharedPrefsWriter, the store ReadBooleanPref reads.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun WriteBooleanPref(key:String, value:Boolean){
    SharedPrefsWriter.setBoolean(key,value)
}
