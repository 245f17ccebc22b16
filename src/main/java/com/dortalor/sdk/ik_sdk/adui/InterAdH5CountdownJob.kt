/*
 * Started with the H5 interstitial screen, this job sets up the countdown, the loading view and
 * the native ad. It then frees the back key. Every view is looked up on the activity, and the ad
 * listener shares the countdown's text and image views.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.android.sdk.activity.IKInterAdH5Activity
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The H5 interstitial screen's start: a 3 s countdown on its close button and the screen's native ad, then back and close unblocked. */
class InterAdH5CountdownJob(
    private val textView: TextView?,
    private val activity: IKInterAdH5Activity,
    private val screenAdKey: String,
    private val timeAdImage: ImageView?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.countDownTimer = LoadingCountDownTimer(textView, null, timeAdImage).apply { start() }
        activity.findViewById<View>(R.id.interAd_loadingAds)?.visibility = View.VISIBLE
        // Both lookups are null-safe, so a layout without the loading view or the ad container
        // skips that step without failing.
        activity.findViewById<IkmWidgetAdView>(R.id.interAd_containerAds)
            ?.loadAd(screenAdKey, InterAdH5ActivityAdListener(activity, textView, timeAdImage))
        // If the scope is cancelled during this wait, back stays blocked.
        delay(3000L)
        activity.backBlocked = false
    }
}
