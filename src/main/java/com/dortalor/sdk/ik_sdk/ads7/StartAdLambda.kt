/*
 * Starts the splash-ad flow on the activity with label "start", 0L as the numeric argument, and
 * the listener passed through.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import unnamed.AdsListener

class StartAdLambda(
    val activity: Activity,
    val callback: AdsListener?
) {
    suspend operator fun invoke() {
        AdDebugLog.showSplashScreenAd(activity, "start", 0L, callback)
    }
}
