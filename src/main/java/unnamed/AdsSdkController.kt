// The app's door to the SDK's resume (app-open) ad: the layer it shows over and the activities it may show on.
package unnamed

import android.app.Activity
import com.dortalor.sdk.ik_sdk.startup2.AdConfig

object AdsSdkController {
    @JvmField val resumeAdActivities = HashSet<Class<*>>()

    @JvmStatic
    fun setupResumeAdsLayer(activity: Activity, layer: ResumeAdsLayer) {
        AdConfig.trackActivity(activity)
        AdConfig.resumeHolder = layer
    }

    @JvmStatic
    fun addActivityEnableShowResumeAd(activityClass: Class<*>) {
        resumeAdActivities.add(activityClass)
    }
}
