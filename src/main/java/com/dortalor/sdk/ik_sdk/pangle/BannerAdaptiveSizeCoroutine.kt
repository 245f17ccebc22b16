/*
 * Picks a Pangle banner size whose width follows the screen and whose height is fixed at 250. It
 * falls back to the 300 by 250 constant when density is zero or when any step throws.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics
import com.dortalor.sdk.ik_sdk.startup2.SdkLog

class BannerAdaptiveSizeCoroutine(
    private val owner: BannerSizeResolver,
    private val context: Context,
) {
    companion object {
        fun formatAdaptiveSizeLog(adWidth: Int): String =
            "adaptiveSize,adWidth=$adWidth"
    }

    fun run(): PAGBannerSize {
        try {
            val (widthDp, densityValue) = ScreenMetrics.getScreenWidthAndDensity(context)
            val widthPx = widthDp.toInt()
            val density = densityValue.toFloat()
            if (density == 0f) return PAGBannerSize.BANNER_W_300_H_250
            // The first metric is truncated, divided by density, then truncated again; for example
            // 1080 and 2.75 give 392, so the result is 392 by 250.
            val adWidth = (widthPx / density).toInt()
            SdkLog.logDebug("BannerInline") { formatAdaptiveSizeLog(adWidth) }
            return PAGBannerSize(adWidth, 250)
        } catch (e: Exception) {
            return PAGBannerSize.BANNER_W_300_H_250
        }
    }
}
