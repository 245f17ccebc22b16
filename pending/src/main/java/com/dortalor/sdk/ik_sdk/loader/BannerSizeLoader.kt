/*
 * Chooses the AdMob banner size for an inline banner from the size settings stored for a widget,
 * and falls back to a screen-wide adaptive size. fetchAdSize looks up the widget's size DTO and
 * branches on its adType string. It then hands off to private helpers that read the screen width
 * and density on the IO dispatcher. A missing widget, an unknown type, a zero dimension or any
 * exception all end in the adaptive size.
 */
package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics
import com.dortalor.sdk.ik_sdk.db.AdConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BannerSizeLoader : AdMobAdapter2() {

    override val adType: String = "banner_inline"

    override suspend fun fetchAdSize(context: Context, widgetId: String?): AdSize? {
        val widgetDto = fetchWidgetAdSize(widgetId) ?: return fetchAdaptiveSize(context)
        try {
            when (widgetDto.adType) {
                "manual_width" -> {
                    val w = widgetDto.width ?: 0
                    if (w == 0) return fetchAdaptiveSize(context)
                    // Failures while reading the screen metrics fall back to the adaptive size
                    val size = runCatching {
                        val (screenWidth, density) = ScreenMetrics.getScreenWidthAndDensity(context)
                        // Widths of 10 or less count as unset and use the full screen width. The
                        // chosen width is in the same units as the screen width and is divided by
                        // density, so w=720 at density 2.0 gives a 360-wide adaptive banner.
                        val myWidth = if (w > 10) w else screenWidth
                        if (density != 0f) AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, (myWidth / density).toInt())
                        else AdSize.MEDIUM_RECTANGLE
                    }.getOrNull()
                    return size ?: fetchAdaptiveSize(context)
                }
                "manual_height" -> {
                    val h = widgetDto.height ?: 0
                    if (h == 0) return fetchAdaptiveSize(context)
                    val size = runCatching {
                        val (screenWidth, density) = ScreenMetrics.getScreenWidthAndDensity(context)
                        // The width is the full screen width converted by density, while h is
                        // passed unscaled as the maximum height. With a density of 0 the division
                        // is skipped and a fixed medium rectangle is used.
                        if (density != 0f) AdSize.getInlineAdaptiveBannerAdSize((screenWidth / density).toInt(), h)
                        else AdSize.MEDIUM_RECTANGLE
                    }.getOrNull()
                    return size ?: fetchAdaptiveSize(context)
                }
                "manual" -> {
                    val w = widgetDto.width ?: 0
                    val h = widgetDto.height ?: 0
                    // Both values go to the SDK as given, with no density scaling, and both must
                    // be non-zero.
                    return if (w != 0 && h != 0) AdSize.getInlineAdaptiveBannerAdSize(w, h)
                    else fetchAdaptiveSize(context)
                }
                "adaptive" -> return fetchAdaptiveSize(context)
                "normal_cl" -> return computeCollapsibleSize(context)
                "normal" -> return computeNormalSize(context)
            }
        } catch (e: Exception) {
            return fetchAdaptiveSize(context)
        }
        // Reached when adType matches none of the branches.
        return fetchAdaptiveSize(context)
    }

    private suspend fun fetchAdaptiveSize(context: Context): AdSize {
        return withContext(Dispatchers.IO) {
            val (screenWidth, density) = ScreenMetrics.getScreenWidthAndDensity(context)
            if (density != 0f) AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, (screenWidth / density).toInt())
            else AdSize.MEDIUM_RECTANGLE
        }
    }

    private suspend fun fetchWidgetAdSize(widgetId: String?): IKAdSizeDto? {
        if (widgetId == null) return null
        return AdConfig.loadWidgetDetail(widgetId)?.adSize
    }

    private suspend fun computeCollapsibleSize(context: Context): AdSize {
        return withContext(Dispatchers.IO) {
            val (screenWidth, density) = ScreenMetrics.getScreenWidthAndDensity(context)
            if (density != 0f) AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (screenWidth / density).toInt())
            else AdSize.BANNER
        }
    }

    private suspend fun computeNormalSize(context: Context): AdSize {
        return withContext(Dispatchers.IO) { AdSize.MEDIUM_RECTANGLE }
    }
}
