package com.dortalor.sdk.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The view of a display house ad. Its first attach to a window counts as the impression, a click
 * as a click.
 */
class AdContentView(context: Context, val adId: String) : FrameLayout(context) {
    private var listener: AdViewListener? = null
    private var impressed = false

    init {
        setBackgroundColor(Color.LTGRAY)
        addView(TextView(context).apply {
            text = "Ad"
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(50)))
        setOnClickListener { listener?.onAdClicked() }
    }

    fun setAdListener(listener: AdViewListener) {
        this.listener = listener
        if (isAttachedToWindow) reportImpression()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        reportImpression()
    }

    private fun reportImpression() {
        val current = listener ?: return
        if (!impressed) {
            impressed = true
            current.onAdImpression(adId)
        }
    }
}
