/*
 * Clears the stored state for one rule name through AdSdkState.primaryLoader. Before
 * initialization the call is skipped, but the reset message is still logged; exceptions are
 * logged, not thrown.
 */
package com.dortalor.sdk.ik_sdk.tracking

import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import unnamed.AdSdkState

class RuleResetter(private val ruleName: String) {
    suspend fun reset() {
        try {
            AdSdkState.primaryLoader?.resetState(ruleName)
            SdkLog.logDebug("IKCustomEvent") { resetMessage(ruleName) }
        } catch (e: Exception) {
            SdkLog.logError("IKCustomEvent") { resetFailedMessage(ruleName, e) }
        }
    }
    companion object{
        internal fun resetMessage(ruleName: String) = "Reset state for rule: $ruleName"
        internal fun resetFailedMessage(ruleName: String,e: Exception) = "Error resetting rule $ruleName: ${e.message}"
    }
}
