/*
 * Reads the current mobile network's country code from TelephonyManager; any exception is printed
 * and turned into a null result.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope

class NetworkCountryFetcher(
    private val context: Context
) {
    suspend fun fetch(scope: CoroutineScope): String? {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.networkCountryIso
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
