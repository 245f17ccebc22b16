/*
 * Banner view that hands its properties, attaching and loading to an AdViewImpl it creates itself.
 * Sizing is decided here: width depends on the orientation at creation, and height is capped at
 * 56dp. Detaching stops the impl's refresh timer, and a later orientation change clears all child
 * views.
 */
package com.dortalor.android.sdk.ads.model.banner

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.widget.FrameLayout
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener
import com.dortalor.sdk.ads.AdLog
import com.dortalor.sdk.ads.AdViewImpl
import com.dortalor.sdk.ads.DimensionUtils
import com.dortalor.sdk.ads.RefreshTimer
import com.dortalor.sdk.ads.unwrap

class DortaLorAdView(context: Context) : FrameLayout(context) {
    /**
     * Captured once at construction and never updated, so onConfigurationChanged always compares
     * against the creation-time orientation.
     */
    private val currentOrientation: Int = context.resources.configuration.orientation
    private var impl: AdViewImpl = AdViewImpl(context)

    var adUnitId: String?
        get() = impl.adUnitId
        set(value) {
            impl.adUnitId = value
        }

    var adListener: DortaLorAdListener?
        get() = impl.listener
        set(value) {
            impl.listener = value
        }

    val revenue: Double
        get() {
            return impl.revenue.unwrap()
        }

    val adId: String
        get() {
            return impl.adId.unwrap()
        }

    val networkName: String
        get() {
            return impl.networkName.unwrap()
        }

    init {
        runCatching {
            // Landscape gets a fixed 320dp width and portrait fills the parent's width. If
            // anything here throws, runCatching swallows it and layoutParams is left unassigned.
            layoutParams = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LayoutParams(DimensionUtils.dpToPx(320), LayoutParams.WRAP_CONTENT)
            } else LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdLog.log("onAttachedToWindow")
        impl.attach(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AdLog.log("onDetachedFromWindow")
        AdLog.log("onAdClose ")
        // Stop the timer while the view is detached
        val refreshTimer: RefreshTimer? = impl.refreshTimer
        if (refreshTimer != null) {
            // Clearing isRunning and removing queued messages with what == 1 keeps the timer idle
            // while the view is off-screen.
            refreshTimer.isRunning = false
            val handler: Handler? = refreshTimer.handler
            handler!!.removeMessages(1)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored and replaced by AT_MOST 56dp, so the banner never
        // measures taller than that; width follows the parent's spec unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(DimensionUtils.dpToPx(56), MeasureSpec.AT_MOST)
        )
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        AdLog.log("onWindowFocusChanged $hasWindowFocus")
        impl.onWindowFocusChanged(hasWindowFocus)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null config counts as a change. For example, a view created in portrait clears its
        // children on a landscape config but not on the return to portrait.
        if (newConfig == null || newConfig.orientation != currentOrientation) {
            AdLog.log("onConfigurationChanged")
            runCatching {
                removeAllViews()
            }
        }
    }

    fun loadAd() {
        impl.load(this)
    }
}
