/*
 * Stores the value through BillingPrefs, the store ReadStringPrefWithDefault reads.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun WriteStringPrefAsync(key:String, value:String){
    BillingPrefs.setString(key,value)
}
