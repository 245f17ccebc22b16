package com.dortalor.sdk.ads

import android.content.Context
import android.widget.FrameLayout
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import java.util.UUID

/**
 * A house banner: load puts the creative in the banner view and starts the refresh timer, which
 * pauses while the view is detached or its window loses focus. The house ad server is out of reach
 * here, so a load gives the plain placeholder creative (house network, no revenue).
 */
class AdViewImpl(private val context: Context) {
    var adUnitId: String? = null
    var listener: DortaLorAdListener? = null
    var revenue: Double? = null
    var adId: String? = null
    var networkName: String? = null
    var refreshTimer: RefreshTimer? = null

    private var view: FrameLayout? = null

    /** A blank unit id fails with AD_UNIT_INVALID. */
    fun load(view: FrameLayout) {
        this.view = view
        val unit = adUnitId
        if (unit.isNullOrBlank()) {
            listener?.onAdFailedToLoad(DortaLorAdError.AD_UNIT_INVALID)
            return
        }
        AdLog.log("load banner $unit")
        val id = UUID.randomUUID().toString()
        val content = AdContentView(context, id)
        view.removeAllViews()
        view.addView(content, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        adId = id
        revenue = 0.0
        networkName = FullScreenAdImpl.NETWORK_NAME
        listener?.onAdLoaded()
        val timer = refreshTimer ?: RefreshTimer(REFRESH_INTERVAL_MS) { this.view?.let { load(it) } }
        refreshTimer = timer
        if (view.isAttachedToWindow) timer.start()
    }

    /** The view is on screen: a loaded banner refreshes again. */
    fun attach(view: FrameLayout) {
        this.view = view
        refreshTimer?.start()
    }

    fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        val timer = refreshTimer ?: return
        if (hasWindowFocus) {
            timer.start()
        } else {
            timer.isRunning = false
            timer.handler?.removeMessages(RefreshTimer.MSG_REFRESH)
        }
    }

    companion object {
        const val REFRESH_INTERVAL_MS = 60_000L
    }
}
