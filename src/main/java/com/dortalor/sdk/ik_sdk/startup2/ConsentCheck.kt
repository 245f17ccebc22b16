package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Boolean-return leaf. Runs [NetworkStateCheck] and then [ConsentFlow] on [Dispatchers.IO].
 * Returns `false` when the network check fails, otherwise the negation of the consent flow's result.
 */
internal class ConsentCheck {
    suspend operator fun invoke(): Boolean {
        val networkOk = withContext(Dispatchers.IO) { NetworkStateCheck()(this) }
        if (networkOk) {
            val consentNeeded = withContext(Dispatchers.IO) {
                SdkInitializer.appContext?.let { ConsentChecker.check(it) } ?: false
            }

            return !consentNeeded
        }
        // Without a network the result is false whatever consent says, so callers cannot tell
        // offline apart from consent being needed.
        return false
    }
}
