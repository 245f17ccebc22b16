/*
 * Forwards the splash-ad request, screen name, timeout and optional listener unchanged to the
 * SDK's AdDebugLog call.
 */
package unnamed

import android.app.Activity
import com.dortalor.sdk.ik_sdk.ads7.AdDebugLog

/** The app's splash / first-open ad. */
class SplashScreenAd {
    suspend fun showSplashAd(activity: Activity, screen: String, timeout: Long, listener: AdsListener?) {
        AdDebugLog.showSplashScreenAd(activity, screen, timeout, listener)
    }
}
