package com.dortalor.sdk.ik_sdk.adui

import android.view.LayoutInflater
import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.raltevo.all.language.translate.camera.voice.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The interstitial screen's start: a 3 s countdown on its close button, then the custom interstitial or, failing it, the native ad (NativeCtAdLoader); back unblocked after. */
class InterAdCountdownJob(
    private val textView: TextView?,
    private val activity: IkmInterAdActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.countDownTimer = LoadingCountDownTimer(textView, activity, null).apply { start() }
        val walf = LayoutInflater.from(activity).inflate(R.layout.layout_native_full, null, false) as? IkmWALF
        val widget = activity.findViewById<IkmWidgetAdView>(R.id.interAd_containerAds)
        textView?.let { NativeCtAdLoader(activity, walf, widget, it).load() }
        activity.backBlocked = false
    }
}
