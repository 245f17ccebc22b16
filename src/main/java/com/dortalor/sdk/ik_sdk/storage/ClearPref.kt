/*
 * Passes the key to BillingPrefs.setFlag and does nothing else.
 */
package com.dortalor.sdk.ik_sdk.storage

internal suspend fun ClearPref(key:String){
    BillingPrefs.setFlag(key)
}
