/*
 * Picks a Pangle inline banner size from screen metrics the same way as the adaptive banner, but
 * raises narrow widths to 300.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics

/** Inline banner size: scaled screen width, at least 300, with a height of 320. */
class BannerInlineSizeCoroutine(
    private val owner: BannerSizeResolver,
    private val context: Context,
) {
    fun run(): PAGBannerSize {
        return try {
            val (widthDp, densityValue) = ScreenMetrics.getScreenWidthAndDensity(context)
            val widthPx = widthDp.toInt()
            val density = densityValue.toFloat()
            // A zero density returns the 300 by 250 constant, not a 320-high size, and keeps the
            // division below from producing infinity.
            if (density == 0f) {
                PAGBannerSize.BANNER_W_300_H_250
            } else {
                val adWidth = (widthPx / density).toInt()
                // For example 720 and 3.0 give 240, which is raised to 300, so the result is 300
                // by 320.
                PAGBannerSize(if (adWidth < 300) 300 else adWidth, 320)
            }
        } catch (e: Exception) {
            PAGBannerSize.BANNER_W_300_H_250
        }
    }
}
