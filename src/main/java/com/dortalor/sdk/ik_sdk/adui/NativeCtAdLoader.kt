/*
 * Tries to load an interstitial within a time limit and, if that succeeds, shows it through the
 * activity's InterAdManager with callbacks registered under a fresh random key. Otherwise it loads
 * a widget ad into the given view instead. The key "ik_native_ct_it" selects both the stored
 * timeout and the ad placement.
 */
package com.dortalor.sdk.ik_sdk.adui

import android.app.Activity
import android.widget.TextView
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AdFactory
import unnamed.AdsListener
import unnamed.InterAdManager

class NativeCtAdLoader(
    private val activity: IkmInterAdActivity,
    private val walf: IkmWALF?,
    private val widgetView: IkmWidgetAdView?,
    private val textView: TextView,
) {
    suspend fun load() {
        val ad = AdFactory.create()
        val cacheKey = "ik_native_ct_it"
        val nclDetail = SdkDatabase.getCustomNclDetail(cacheKey)
        // The timeout comes from the stored detail for this key. When no detail is stored, it is
        // 4000 ms.
        val timeoutMs = nclDetail?.timeOutLoad ?: 4000L
        // A load that times out gives null, which is treated as failure below.
        val loaded = withTimeoutOrNull(timeoutMs) {
            InterstitialLoader(ad).load()
        } as Boolean?
        val isSuccess = loaded ?: false
        if (isSuccess) {
            val adManager = activity.interAdManager.value as InterAdManager
            val map = adManager.listeners
            val guidKey = UUID.randomUUID().toString()
            val callback = InterAdActivityCallbacks(activity, walf, widgetView, textView)
            // The callback is put into the manager's listener map before showing, and that same
            // entry is read back as the listener passed to showAd.
            map[guidKey] = callback
            // The ad is shown on the current activity from AdConfig if it is still reachable, and
            // on this activity otherwise.
            val adActivityRef = WeakReference<Activity>(AdConfig.currentActivity())
            adManager.showAd(adActivityRef.get() ?: activity, cacheKey, adManager.listeners[guidKey] as AdsListener)
        } else {
            // The fallback runs only when both the widget layout and the view are present.
            // Otherwise nothing is shown.
            if (walf != null && widgetView != null) {
                widgetView.loadAd(-1, walf, cacheKey, InterAdActivityAdListener(activity, textView))
            }
        }
    }
}
