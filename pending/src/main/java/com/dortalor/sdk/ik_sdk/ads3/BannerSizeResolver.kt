/*
 * Turns the ad-size settings stored for a widget into an AdMob AdSize for an inline banner.
 * resolveAdSize reads the settings through getWidgetAdSize from SdkDatabase and branches on their
 * adType string. Missing settings, zero dimensions, thrown exceptions and unknown types all fall
 * back to resolveAdaptiveAdSize, which sizes an adaptive banner to the screen width in dp. Width
 * and density come from ScreenMetrics, and a density of zero yields AdSize.BANNER instead of a
 * division. resolveAdSizeForType is the inherited entry point and only forwards here.
 */
package com.dortalor.sdk.ik_sdk.ads3

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the inline banner AdSize from the size settings stored for a widget.
class BannerSizeResolver() : MetaAdapterFilter() {

    /**
     * The adType parameter of resolveAdSize shadows this property, so the lookup there uses the
     * argument, not this value.
     */
    override var adType: String = "banner_inline"

    /**
     * Although declared nullable, this returns an AdSize on every branch, because the final elvis
     * replaces null with the adaptive size.
     */
    suspend fun resolveAdSize(adType: String?, context: Context): AdSize? {
        // A null adType, no stored widget, or a widget without adSize goes straight to the
        // adaptive size.
        val adSizeDto = getWidgetAdSize(adType) ?: return resolveAdaptiveAdSize(context)

        // An exception from any branch, including the "adaptive" and "normal" calls, is replaced
        // by the adaptive size in the catch below.
        val resolved = try {
            when (adSizeDto.adType) {

                "adaptive" -> resolveAdaptiveAdSize(context)

                "normal" -> resolveNormalAdSize(context)

                // ── Manual: fixed width and height ───────────────────────────
                "manual" -> {
                    // A null dimension counts as 0, which sends it to the adaptive fallback.
                    val w = adSizeDto.width  ?: 0
                    val h = adSizeDto.height ?: 0
                    // Both values are passed unconverted. For example, 320 and 50 give
                    // getInlineAdaptiveBannerAdSize(320, 50), while 320 and 0 give the adaptive
                    // size.
                    if (w == 0 || h == 0) resolveAdaptiveAdSize(context)
                    else AdSize.getInlineAdaptiveBannerAdSize(w, h)
                }

                // ── Manual width: fixed width, adaptive height ───────────────
                "manual_width" -> {
                    val actualWidth = adSizeDto.width ?: 0
                    if (actualWidth == 0) {
                        resolveAdaptiveAdSize(context)
                    } else {
                        // Any exception inside this block becomes null through getOrNull and then
                        // falls back to the adaptive size.
                        runCatching {
                            val (screenWidth, density) = ScreenMetrics.getScreenWidthAndDensity(context)
                            if (density == 0f) AdSize.BANNER
                            else {
                                // Widths up to 10 use the full screen width
                                val adWidth = if (actualWidth <= 10) screenWidth else actualWidth
                                // The stored width is divided by density just like the screen
                                // width. For example, 800 at density 2.75 gives 290 dp, and a
                                // stored width of 5 uses the whole 1080 px screen, giving 392 dp.
                                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                    context,
                                    (adWidth / density).toInt()
                                )
                            }
                        }.getOrNull() ?: resolveAdaptiveAdSize(context)
                    }
                }

                // ── Manual height: screen width, fixed height ────────────────
                "manual_height" -> {
                    val actualHeight = adSizeDto.height ?: 0
                    if (actualHeight == 0) {
                        resolveAdaptiveAdSize(context)
                    } else {
                        runCatching {
                            val (screenWidth, density) = ScreenMetrics.getScreenWidthAndDensity(context)
                            // The screen width is converted to dp but the stored height is passed
                            // as is. For example, 1080 px at density 3.0 with a height of 100
                            // gives (360, 100).
                            if (density == 0f) AdSize.BANNER
                            else AdSize.getInlineAdaptiveBannerAdSize(
                                (screenWidth / density).toInt(),
                                actualHeight
                            )
                        }.getOrNull() ?: resolveAdaptiveAdSize(context)
                    }
                }

                else -> null
            }
        } catch (_: Exception) {
            resolveAdaptiveAdSize(context)
        }
        // A missing or unknown type falls back outside the try
        return resolved ?: resolveAdaptiveAdSize(context)
    }

    /**
     * Always yields the fixed AdSize.BANNER.
     */
    suspend fun resolveNormalAdSize(context: Context): AdSize =
        withContext(Dispatchers.Default) {
            AdSize.BANNER
        }

    suspend fun resolveAdaptiveAdSize(context: Context): AdSize =
        withContext(Dispatchers.Default) {
            val (screenWidth, density) = ScreenMetrics.getScreenWidthAndDensity(context)
            // For example, a 1080 px screen at density 3.0 gives a 360 dp adaptive banner for the
            // current orientation.
            if (density == 0f) AdSize.BANNER
            else AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                context,
                (screenWidth / density).toInt()
            )
        }

    override suspend fun resolveAdSizeForType(context: Context, adType: String): AdSize? =
        resolveAdSize(adType, context)

    /**
     * Looks up the stored ad-size settings of the widget with the given ad type.
     */
    suspend fun getWidgetAdSize(adType: String?): IKAdSizeDto? {
        if (adType == null) return null
        // Returns null when no widget detail is stored for this type or when the detail has no
        // adSize.
        return SdkDatabase.getWidgetDetail(adType)?.adSize
    }
}
