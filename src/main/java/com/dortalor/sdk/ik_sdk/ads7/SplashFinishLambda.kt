/*
 * Last fallback when the wait finishes: hands the placement to AdDebugLog.showAd unless
 * showStarted is already set. compareAndSet stops a tick and this call from both starting the
 * show.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import java.util.concurrent.atomic.AtomicBoolean

class SplashFinishLambda(
    val showStarted: AtomicBoolean,
    val adPlacement: String,
    val activity: Activity,
    val adTag: String,
    val showCallbacks: AdShowCallbacks
) {
    operator fun invoke() {
        AdDebugLog.logDebug("showSplashScreenAd") { "onFinish" }
        if (showStarted.compareAndSet(false, true)) {
            AdDebugLog.showAd(adPlacement, activity, adTag, showCallbacks)
        }
    }
}
