package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Hands the SDK's analytics events to Firebase Analytics. */
class StateBus {
    fun dispatchEvent(context: Context, params: Bundle?, eventName: String) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }
}
