/*
 * Writes the key_cmp_status preference on Dispatchers.IO, as true or false, from
 * ConsentInformation.canRequestAds. ConsentFlowCoroutine reads this key to choose between
 * refreshing consent and showing the form.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.google.android.ump.ConsentInformation
import com.dortalor.sdk.ik_sdk.storage.WriteBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class CmpStatusCoroutine(
    private val consentInfo: ConsentInformation
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Persist whether ads can currently be requested
        if (consentInfo.canRequestAds()) {
            withContext(Dispatchers.IO) { WriteBooleanPref("key_cmp_status", true) }
        } else {
            withContext(Dispatchers.IO) { WriteBooleanPref("key_cmp_status", false) }
        }
    }
}
