/*
 * Forwards a named event and its parameters to AdSdkState.secondaryLoader. Before
 * RuleConfigInitializer sets that loader the call does nothing, and any exception is logged rather
 * than thrown.
 */
package com.dortalor.sdk.ik_sdk.tracking

import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import unnamed.AdSdkState

class EventTracker(private val eventName: String, private val params: Map<String, Any?>) {
    suspend fun track() {
        try {
            @Suppress("UNCHECKED_CAST")
            AdSdkState.secondaryLoader?.processEvent(eventName, params as Map<String, Any>)
        } catch (e: Exception) {
            SdkLog.logError("IKCustomEvent") { trackFailedMessage(eventName, e) }
        }
    }
    companion object{
        internal fun trackFailedMessage(eventName: String, e: Exception) = "Error tracking event $eventName: ${e.message}"
    }
}
