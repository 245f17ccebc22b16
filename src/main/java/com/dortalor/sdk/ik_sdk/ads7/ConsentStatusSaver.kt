/*
 * Records whether the consent information currently allows ad requests by writing true or false
 * under "key_cmp_status" on the IO dispatcher.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.sdk.ik_sdk.storage.WriteBooleanPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.ump.ConsentInformation

class ConsentStatusSaver(
    private val consent: ConsentInformation
) {
    /**
     * Returns only after the write block dispatched to IO has completed.
     */
    suspend fun save() {
        if (consent.canRequestAds()) {
            withContext(Dispatchers.IO) { WriteBooleanPref("key_cmp_status", true) }
        } else {
            withContext(Dispatchers.IO) { WriteBooleanPref("key_cmp_status", false) }
        }
    }
}
