package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Boolean-return leaf. Runs [ConsentFlow] on [Dispatchers.IO] and returns the negation
 * of its result.
 */
internal class NegatedConsentCheck {
    suspend operator fun invoke(): Boolean {
        val consentNeeded = withContext(Dispatchers.IO) {
            SdkInitializer.appContext?.let { ConsentChecker.check(it) } ?: false
        }

        // Unlike ConsentCheck, this skips the network check, so the result depends only on
        // ConsentFlow.
        return !consentNeeded
    }
}
