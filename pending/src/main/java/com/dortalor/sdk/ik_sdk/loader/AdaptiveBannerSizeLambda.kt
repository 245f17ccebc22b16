/*
 * Builds an inline adaptive banner size from screen width divided by density, at least 300 wide
 * and 320 high at most; zero density or any exception yields MEDIUM_RECTANGLE.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics

class AdaptiveBannerSizeLambda(
    private val owner: BannerSizeLoader,
    private val context: Context,
) {
    fun compute(): AdSize {
        return try {
            val (width, scale) = ScreenMetrics.getScreenWidthAndDensity(context)
            val pxWidth = if (scale != 0f) (width.toFloat() / scale).toInt() else return AdSize.MEDIUM_RECTANGLE
            // For example, width 1080 at density 3.0 gives 360 and is kept, while 720 at 3.0 gives
            // 240 and is raised to 300.
            AdSize.getInlineAdaptiveBannerAdSize(maxOf(pxWidth, 300), 320)
        } catch (t: Exception) {
            AdSize.MEDIUM_RECTANGLE
        }
    }
}
