package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.billing.ConsentFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Boolean-return leaf. Runs [ConsentFlow] on [Dispatchers.IO] and returns the negation
 * of its result.
 */
internal class NegatedConsentCheck {
    suspend operator fun invoke(): Boolean {
        val consentNeeded = withContext(Dispatchers.IO) {
            ConsentFlow()
        }

        // Unlike ConsentCheck, this skips the network check, so the result depends only on
        // ConsentFlow.
        return !consentNeeded
    }
}
