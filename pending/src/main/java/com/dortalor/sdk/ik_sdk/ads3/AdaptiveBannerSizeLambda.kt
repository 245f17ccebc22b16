package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics

// Computes an inline adaptive banner size from the screen width and density,
// falling back to a medium rectangle.
internal class AdaptiveBannerSizeLambda(
    private val manager: BannerSizeResolver,
    private val context: Context,
) {
    fun resolve(): AdSize {
        try {
            val pair = ScreenMetrics.getScreenSize(this.context)
            val screenWidth = pair.first.toInt()
            val density = pair.second.toFloat()
            // The width is divided by density to get dp: 1080 px at density 2.75 gives 392. Zero
            // density falls back rather than produce an infinite width.
            return if (density != 0f) {
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this.context, (screenWidth / density).toInt())
            } else AdSize.MEDIUM_RECTANGLE
        } catch (e: Exception) {
            // Any failure while reading screen metrics or sizing also falls back to the medium
            // rectangle.
            return AdSize.MEDIUM_RECTANGLE
        }
    }
}
