// The SDK's public front door for custom events: hands a bundle's values to EventTracker on the SDK scope.
package com.dortalor.sdk.ik_sdk.tracking

import android.os.Bundle
import kotlinx.coroutines.launch
import unnamed.AdSdkState

object SdkEventTracker {
    @JvmStatic
    fun trackEvent(eventName: String, params: Bundle) {
        @Suppress("DEPRECATION")
        val map = params.keySet().associateWith { params.get(it) }
        AdSdkState.scope.launch { EventTracker(eventName, map).track() }
    }
}
