/*
 * Fills an ad widget's loading container with a shimmer placeholder while the ad loads. A custom
 * loading layout set on the core takes precedence. Otherwise the ad format picks one of three
 * built-in shimmer layouts.
 */
package com.dortalor.android.sdk.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.raltevo.all.language.translate.camera.voice.R

class ShowShimmerAction(
    private val core: IKWidgetAdViewCore,
    private val format: IKAdFormat
) {

    operator fun invoke() {
        // Clears the container first, so repeated calls leave only one placeholder.
        core.loadingAdView.removeAllViews()
        val shimmerAds =
            if (core.mLoadingAdLayout != View.NO_ID)
                LayoutInflater.from(core.context).inflate(
                    core.mLoadingAdLayout,
                    core.loadingAdView,
                    false
                )
            else
                LayoutInflater.from(core.context).inflate(
                    when (format) {
                        // These three formats share the native-sized shimmer. Any format not
                        // listed here falls back to the banner shimmer.
                        IKAdFormat.NATIVE,
                        IKAdFormat.MREC,
                        IKAdFormat.BANNER_INLINE -> R.layout.shimmer_loading_native

                        IKAdFormat.NATIVE_BANNER -> R.layout.shimmer_loading_native_banner
                        else -> R.layout.shimmer_loading_banner

                    },
                    core.loadingAdView,
                    false
                )
        // Any exception from addView is caught and dropped, so the container may stay empty.
        runCatching {
            core.loadingAdView.addView(shimmerAds)
        }
    }
}
