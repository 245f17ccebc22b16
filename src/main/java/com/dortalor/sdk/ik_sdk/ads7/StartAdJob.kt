package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import kotlin.jvm.internal.Ref
import unnamed.AdsListener

/**
 * Shows the start ad and stores what it returns in [resultHolder].
 * ResultHolder exist on caller to receive result
 */
internal class StartAdJob(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val activity: Activity,
    private val callback: AdsListener?
) {
    suspend fun run() {
        // The caller reads resultHolder.element after run returns; the ad is shown in the "start"
        // state with no delay.
        resultHolder.element = AdDebugLog.showSplashScreenAd(
            activity = activity,
            screen = "start",
            timeout = 0L,
            listener = callback
        )
    }
}
