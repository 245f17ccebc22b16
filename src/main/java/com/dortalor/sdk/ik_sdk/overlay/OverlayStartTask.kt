/*
 * Runs once the overlay is on screen: with no content view it does nothing; otherwise it starts
 * the countdown over the time text and image, waits, and only then wires the close container.
 */
package com.dortalor.sdk.ik_sdk.overlay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortalor.sdk.ik_sdk.interstitial.AdContainerView
import com.dortalor.sdk.ik_sdk.interstitial.CountdownTimerView
import com.raltevo.all.language.translate.camera.voice.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The shown H5 overlay's start: a 3 s countdown on its close button, then the button closes it. */
class OverlayStartTask(
    private val overlay: AdContainerView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val content = overlay.contentView ?: return
        overlay.countdown = CountdownTimerView(
            content.findViewById<TextView>(R.id.interAd_timeAdText), overlay, content.findViewById<ImageView>(R.id.interAd_timeAdImage),
        ).apply { start() }
        // delay suspends without blocking the main thread; if the scope is cancelled during the
        // wait, the close listener is never set.
        delay(3000L)
        content.findViewById<View>(R.id.interAd_closeContainer)?.setOnClickListener { overlay.close() }
    }
}
