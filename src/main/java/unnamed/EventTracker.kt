package unnamed

import android.os.Bundle
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.google.firebase.analytics.ParametersBuilder

/**
 * The app's analytics calls (MainActivity, TranslatorFragment), sent through the SDK's
 * AnalyticsLogger.
 */
object EventTracker {
    /** Whether this session was opened to view a file from another app. */
    var isOpenFromExternalFile = false
        private set

    fun setOpenFromExternalFile(value: Boolean) {
        isOpenFromExternalFile = value
    }

    /** The notification-permission step reached: check, request or grant. */
    fun logPermissionState(state: String) {
        AnalyticsLogger.logEvent("permission", "action_name" to state)
    }

    fun logEventWithValue(eventName: String, value: String) {
        AnalyticsLogger.logEvent(eventName, "value" to value)
    }

    fun logBundleEvent(params: Bundle, eventName: String) {
        AnalyticsLogger.logBundleEvent(eventName, params)
    }

    fun logEvent(eventName: String, block: ParametersBuilder.() -> Unit) {
        AnalyticsLogger.logBundleEvent(eventName, ParametersBuilder().apply(block).bundle)
    }

    /** A feature event with two parameters, e.g. action_type=start, from=translator. */
    fun logAction(key1: String, value1: String, key2: String, value2: String, eventName: String) {
        AnalyticsLogger.logEvent(eventName, key1 to value1, key2 to value2)
    }
}
