package com.dortalor.sdk.ik_sdk.startup2

import android.app.Activity
import android.app.Application
import android.os.Build
import android.view.Display
import android.view.WindowManager
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Process state of the SDK: the activity on screen (kept up to date by
 * ActivityLifecycleDispatcher, which also fans lifecycle events out to [callbacks]), the network
 * state (NetworkTypeLoader), the Adjust attribution (AdjustInitializer, AdjustIdSetter) and the
 * resume-ad state (ResumeAdCallback).
 */
object AdConfig {
    @JvmField
    val instance: AdConfig = this

    /** Lifecycle callbacks that ActivityLifecycleDispatcher forwards every event to. */
    @JvmField
    val callbacks: ArrayList<Application.ActivityLifecycleCallbacks> = ArrayList()

    private var currentActivityRef: WeakReference<Activity>? = null

    @JvmField
    var networkType: Any? = null

    /** Whether the last network check found a connection. */
    @JvmField
    var networkConnected: Boolean = false

    /** Set once the Adjust id has been handed to the SDK's trackers. */
    @JvmField
    val userIdSet: AtomicBoolean = AtomicBoolean(false)

    /** Whether the install comes from a meta (Bigo) campaign, from the Adjust attribution. */
    @JvmField
    var metaCampaign: Boolean = false

    /** Adjust tracker name of the install; blank until the attribution arrives. */
    @JvmField
    var trackerName: String = ""

    /** Whether the custom-countdown (H5) interstitial may be used. */
    @JvmField
    var isHp5Enabled: Boolean = false

    @JvmField
    var resumeAdShowing: Boolean = false

    /** The app's holder of the resume-ad layer (its activity), or null. */
    @JvmField
    var resumeHolder: Any? = null

    @JvmStatic
    fun trackActivity(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    @JvmStatic
    fun untrackActivity(activity: Activity) {
        if (currentActivityRef?.get() === activity) currentActivityRef = null
    }

    @JvmStatic
    fun currentActivity(): Activity? = currentActivityRef?.get()

    /** The display the activity is shown on. */
    @JvmStatic
    fun getDisplay(activity: Activity): Display? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display
        } else {
            @Suppress("DEPRECATION")
            (activity.getSystemService(Activity.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }
}
