/*
 * Picks a banner size with a medium-rectangle height that fits the screen width, and falls back to
 * the fixed medium rectangle when density is zero or measuring throws.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics

class AdaptiveBannerSize(
    private val repository: BannerSizeResolver,
    private val context: Context
) {

    operator fun invoke(): AdSize? {
        return try {
            val metrics = ScreenMetrics.measure(context)
            val widthPx = metrics.first
            val density = metrics.second
            if (density == 0f) AdSize.MEDIUM_RECTANGLE
            else {
                // Example: 1080 px at density 2.75 gives 392 dp; any width under 300 dp is raised
                // to 300.
                val dpWidth = (widthPx / density).toInt()
                val width = if (dpWidth < 300) 300 else dpWidth
                AdSize.getInlineAdaptiveBannerAdSize(width, 250)
            }
        } catch (_: Exception) {
            AdSize.MEDIUM_RECTANGLE
        }
    }
}
