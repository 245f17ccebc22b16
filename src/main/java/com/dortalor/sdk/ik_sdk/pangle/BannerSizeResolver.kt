/*
 * Chooses a Pangle banner size for a widget from the ad-size record stored for it in SdkDatabase.
 * computeBannerSize is the entry point. It passes the widget id to resolveBannerSize, which
 * branches on the record's adType. Screen-based branches convert pixel widths to dp using
 * ScreenMetrics. When data is missing, zero or fails, the code falls back to helper coroutines run
 * on Dispatchers.Default. If that chain still gives null, the size becomes the fixed 300x250.
 */
package com.dortalor.sdk.ik_sdk.pangle

import android.content.Context
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdSizeDto
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Supplies the placement key and banner-size logic for PagBannerAdLoader by overriding its
 * members.
 */
class BannerSizeResolver: PagBannerAdLoader() {
    override val placement: String = "banner_inline"

    /**
     * A null from the resolution chain, including a null from the fallback coroutine, is replaced
     * with 300x250.
     */
    override suspend fun computeBannerSize(context: Context, widgetId: String): PAGBannerSize =
        resolveBannerSize(widgetId, context) ?: PAGBannerSize.BANNER_W_300_H_250

    private suspend fun resolveBannerSize(widgetId: String?, context: Context): PAGBannerSize? {
        // A null widget id or a missing size record goes straight to the fallback coroutine.
        val widgetSizeData = fetchWidgetSize(widgetId) ?: return loadFallbackSize(context)

        try {
            // Each case returns its own size, and an exception from any branch is caught below and
            // falls back. Unlisted types fall through to the fallback at the end.
            when (widgetSizeData.adType) {
                "normal" -> return loadAdaptiveSize(context)

                "manual_width" -> {
                    // A missing width counts as 0, which means "unset" and falls back.
                    val width = widgetSizeData.width ?: 0
                    return if (width == 0) {
                        loadFallbackSize(context)
                    } else {
                        runCatching {
                            val (screenWidthPx, density) = ScreenMetrics.getScreenWidthAndDensity(context)
                            // Density 0 would make the pixel-to-dp division meaningless, so the
                            // fixed 300x250 size is returned instead.
                            if (density == 0f) {
                                PAGBannerSize.BANNER_W_300_H_250
                            } else {
                                // The stored width is in pixels, and values of 10 or less are
                                // replaced by the full screen width. For example, 720 px at
                                // density 2.0 gives 360 dp, so the size is 360x250.
                                val validWidth = if (width <= 10) screenWidthPx else width
                                val widthDp = (validWidth / density).toInt()
                                PAGBannerSize(widthDp, 250)
                            }
                        }.getOrNull() ?: loadFallbackSize(context)
                    }
                }

                "manual_height" -> {
                    val height = widgetSizeData.height ?: 0
                    return if (height == 0) {
                        loadFallbackSize(context)
                    } else {
                        runCatching {
                            val (screenWidthPx, density) = ScreenMetrics.getScreenWidthAndDensity(context)
                            if (density == 0f) {
                                PAGBannerSize.BANNER_W_300_H_250
                            } else {
                                // The width spans the screen in dp, while the stored height is
                                // used as is. For example, 1080 px at density 3.0 with height 90
                                // gives 360x90.
                                val widthDp = (screenWidthPx / density).toInt()
                                PAGBannerSize(widthDp, height)
                            }
                        }.getOrNull() ?: loadFallbackSize(context)
                    }
                }

                "manual" -> {
                    val width = widgetSizeData.width ?: 0
                    val height = widgetSizeData.height ?: 0
                    // Both dimensions must be non-zero, and they go to PAGBannerSize as stored,
                    // with no density conversion.
                    return if (width == 0 || height == 0) {
                        loadFallbackSize(context)
                    } else {
                        PAGBannerSize(width, height)
                    }
                }

                "adaptive" -> return loadFallbackSize(context)

                "normal_cl" -> return loadInlineSize(context)
            }
        } catch (exception: Exception) {
            return loadFallbackSize(context)
        }
        // Missing or unknown ad type
        return loadFallbackSize(context)
    }

    /**
     * Returns null for a null id or for a widget with no stored detail.
     */
    suspend fun fetchWidgetSize(widgetId: String?): IKAdSizeDto? {
        return widgetId?.let { SdkDatabase.getWidgetDetail(it)?.adSize }
    }

    /**
     * Its result may be null, and computeBannerSize turns that null into 300x250.
     */
    private suspend fun loadFallbackSize(context: Context): PAGBannerSize? {
        return withContext(Dispatchers.Default) {
            BannerAdaptiveSizeCoroutine(this@BannerSizeResolver, context).run()
        }
    }

    private suspend fun loadInlineSize(context: Context): PAGBannerSize? {
        return withContext(Dispatchers.Default) {
            BannerInlineSizeCoroutine(this@BannerSizeResolver, context).run()
        }
    }

    /**
     * Uses the full screen width in dp with a floor of 300 and a fixed height of 250. For example,
     * 640 px at density 2.0 gives 320x250, and 540 px gives 300x250. Any exception yields 300x250.
     */
    private suspend fun loadAdaptiveSize(context: Context): PAGBannerSize? =
        withContext(Dispatchers.Default) {
            try {
                val (screenWidthPx, density) = ScreenMetrics.getScreenWidthAndDensity(context)
                if (density == 0f) return@withContext PAGBannerSize.BANNER_W_300_H_250
                var widthDp = (screenWidthPx / density).toInt()
                if (widthDp < 300) widthDp = 300
                PAGBannerSize(widthDp, 250)
            } catch (exception: Exception) {
                PAGBannerSize.BANNER_W_300_H_250
            }
        }

}
