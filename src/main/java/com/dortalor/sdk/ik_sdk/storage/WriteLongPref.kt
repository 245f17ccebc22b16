/*
 * Stores the value through SharedPrefsWriter, the store ReadLongPref reads.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun WriteLongPref(key:String, value:Long){
    SharedPrefsWriter.setLong(key,value)
}
