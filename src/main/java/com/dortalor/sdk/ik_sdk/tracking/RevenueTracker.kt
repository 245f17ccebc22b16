/*
 * Reports one revenue amount to AdSdkState.secondaryLoader and uses USD when the currency is null.
 * As a suspend function type, invoking it with a scope just calls track and ignores the scope;
 * failures are logged, not thrown.
 */
package com.dortalor.sdk.ik_sdk.tracking

import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import unnamed.AdSdkState

class RevenueTracker(private val revenue: Double, private val currency: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = track()

    suspend fun track() {
        try {
            AdSdkState.secondaryLoader?.processRevenue(revenue, currency ?: "USD")
        } catch (e: Exception) {
            SdkLog.logError("IKCustomEvent") { revenueFailedMessage(e) }
        }
    }
    companion object{
        internal fun revenueFailedMessage(e: Exception) = "Error tracking revenue: ${e.message}"
    }
}
