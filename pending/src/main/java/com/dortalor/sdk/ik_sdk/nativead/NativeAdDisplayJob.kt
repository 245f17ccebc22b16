/*
 * Turns a loaded ad into a view and places it in the controller's container. display() stops early
 * with an error callback when the context or the ad payload is missing. It then detaches the
 * controller layout from an old NativeAdView parent and picks a view builder, first by format and
 * then by the ad's network. Finally it replaces the container's children with the new view. On
 * success it calls onShown, marks the controller as shown, waits 500 ms, stores the ad as current
 * and releases the controller if a release was requested. All shared state lives on the
 * controller: layout, container, lastUuid, currentAd and shouldRelease.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.view.View
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.sdk.ik_sdk.ads2.LoadedAd
import kotlinx.coroutines.delay

/**
 * Renders a loaded ad into the [AdController] container. The view builder is chosen by the
 * [IKAdFormat] and the ad network of the loaded ad.
 */
class NativeAdDisplayJob(
    private val controller: AdController,
    private val loadedAd: IKSdkBaseLoadedAd?,
    private val viewCallback: (Any?) -> Any?,
    private val format: IKAdFormat,
    private val widgetDetail: IKSdkProdWidgetDetailDto?,
    /** Invoked after the ad view was added to the container. */
    private val onShown: () -> Unit,
) {
    /**
     * Suspends because of the 500 ms delay at the end, so it must run in a coroutine. Callers see
     * currentAd change only after that delay has passed.
     */
    suspend fun display() {
        // With no context, error code "8" goes through viewCallback and the method returns without
        // touching the container.
        val ctx = controller.context ?: return run {
            viewCallback.invoke(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "8"))
        }
        // The same code "8" is used for a missing payload, so the two early exits look identical
        // to the callback. Past this line loadedAd is known to be non-null, which is why later
        // lines read loadedAd.uuid directly.
        val data = loadedAd?.loadedAd ?: return run {
            viewCallback.invoke(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "8"))
        }

        // Removes the layout only when its parent is a NativeAdView, so a builder can attach it
        // again. Any other parent type is left alone, and runCatching swallows exceptions from the
        // removal.
        runCatching {
            (controller.layout?.parent as? NativeAdView)?.removeView(controller.layout)
        }
        // Set before any builder runs, so a PAG show callback can fall back to this uuid while
        // currentAd is still null.
        controller.lastUuid = loadedAd.uuid

        // The result is null when the network value matches no branch, when the format is
        // unsupported, or when a builder returns null.
        val view: View? = when (format) {
            // Both formats pass controller.layout to the builder as it is. The payload is cast
            // with as?, so a payload of the wrong type reaches the builder as null rather than
            // throwing.
            IKAdFormat.NATIVE, IKAdFormat.NATIVE_BANNER -> when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> NativeAdBinder.createNativeAdView(ctx, data as? NativeAd, controller.layout)
                AdNetwork.AD_MANAGER.value -> AdManagerNativeBinder.createNativeAdView(ctx, data as? NativeAd, controller.layout)
                AdNetwork.AD_MAX.value -> MaxNativeAdViewFactory.createNativeView(ctx, data as? LoadedAd, controller.layout)
                // The trailing lambda records a show event. Its uuid is taken from currentAd, then
                // lastUuid, then "unknown", and a missing priority counts as 0.
                AdNetwork.AD_PAG.value -> PangleNativeAdBinder.bindNativeAd(ctx, controller.placement, format.value, data as? PAGNativeAd, controller.layout) {
                    controller.eventTracker.trackShow(
                        loadedAd.adNetwork, controller.placement, AdScriptName.getShowValue(controller.currentAd?.adPriority ?: 0),
                        controller.currentAd?.uuid ?: controller.lastUuid ?: "unknown",
                    )
                }
                else -> null
            }

            // In this format AdMob and MAX pick the ad's shape from the widget type whenever the
            // layout is an IkmWALF.
            IKAdFormat.NATIVE_FULL -> when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> when {
                    controller.layout is IkmWALF -> {
                        val walf = controller.layout as IkmWALF
                        val nativeAd = data as? NativeAd
                        // An AdMob ad that has neither a headline nor a body produces no view.
                        if (nativeAd == null || (nativeAd.headline == null && nativeAd.body == null)) null
                        else {
                            // Aspect ratio and layout follow the widget type; the first type reads it from the media.
                            when (walf.ikmWALFType.ordinal) {
                                // For example, aspect 1.0 gives square (ratio 4, d()), aspect 0.8
                                // gives portrait (ratio 3, c()), and aspect 1.91 gives landscape
                                // (ratio 2, b()). Missing media content reads as 0f, which is
                                // below 1, so it falls to portrait.
                                0 -> {
                                    val aspect = nativeAd.mediaContent?.aspectRatio ?: 0f
                                    when {
                                        aspect == 1f -> { walf.setAdAspectRatio(4); walf.d(); NativeAdViewFactory.buildSquareNativeAdView(ctx, nativeAd, walf) }
                                        aspect < 1 -> { walf.setAdAspectRatio(3); walf.c(); NativeAdViewFactory.buildPorNativeAdView(ctx, nativeAd, walf) }
                                        else -> { walf.setAdAspectRatio(2); walf.b(); NativeAdViewFactory.buildNativeAdView(ctx, nativeAd, walf) }
                                    }
                                }
                                // Widget types 1, 2 and 3 fix the shape whatever the media
                                // reports: 1 is landscape, 2 is square and 3 is portrait. Any
                                // other ordinal throws.
                                1 -> {
                                    walf.setAdAspectRatio(2); walf.b(); NativeAdViewFactory.buildNativeAdView(ctx, nativeAd, walf)
                                }
                                2 -> {
                                    walf.setAdAspectRatio(4); walf.d(); NativeAdViewFactory.buildSquareNativeAdView(ctx, nativeAd, walf)
                                }
                                3 -> {
                                    walf.setAdAspectRatio(3); walf.c(); NativeAdViewFactory.buildPorNativeAdView(ctx, nativeAd, walf)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                    else -> NativeAdViewFactory.buildNativeAdView(ctx, data as? NativeAd, controller.layout)
                }
                // Ad Manager always uses the plain builder, with no IkmWALF shape handling.
                AdNetwork.AD_MANAGER.value -> NativeAdViewFactory.buildNativeAdView(ctx, data as? NativeAd, controller.layout)
                // Mirrors the AdMob branch but only requires a non-null LoadedAd. There is no
                // headline or body check here.
                AdNetwork.AD_MAX.value -> when {
                    controller.layout is IkmWALF -> {
                        val walf = controller.layout as IkmWALF
                        val maxAd = data as? LoadedAd
                        if (maxAd != null) {
                            when (walf.ikmWALFType.ordinal) {
                                0 -> {
                                    // The aspect ratio comes from the MAX holder's native ad. A
                                    // null ad or ratio becomes 0f and so selects portrait.
                                    val aspect = maxAd.maxAdHolder.nativeAd?.mediaContentAspectRatio ?: 0f
                                    when {
                                        aspect == 1f -> { walf.setAdAspectRatio(4); walf.d(); MaxNativeViewFactory.buildSquareView(ctx, maxAd, walf) }
                                        aspect < 1 -> { walf.setAdAspectRatio(3); walf.c(); MaxNativeViewFactory.buildPorView(ctx, maxAd, walf) }
                                        else -> { walf.setAdAspectRatio(2); walf.b(); MaxNativeViewFactory.buildView(ctx, maxAd, walf) }
                                    }
                                }
                                1 -> {
                                    walf.setAdAspectRatio(2); walf.b(); MaxNativeViewFactory.buildView(ctx, maxAd, walf)
                                }
                                2 -> {
                                    walf.setAdAspectRatio(4); walf.d(); MaxNativeViewFactory.buildSquareView(ctx, maxAd, walf)
                                }
                                3 -> {
                                    walf.setAdAspectRatio(3); walf.c(); MaxNativeViewFactory.buildPorView(ctx, maxAd, walf)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        } else null
                    }
                    else -> {
                        // A layout that is not an IkmWALF gets the default MAX view, and the
                        // layout is passed through as it is.
                        MaxNativeViewFactory.buildView(ctx, data as? LoadedAd, controller.layout)
                    }
                }
                AdNetwork.AD_PAG.value -> PangleNativeAdBinder.bindNativeAd(ctx, controller.placement, format.value, data as? PAGNativeAd, controller.layout) {
                    controller.eventTracker.trackShow(
                        loadedAd.adNetwork, controller.placement, AdScriptName.getShowValue(controller.currentAd?.adPriority ?: 0),
                        controller.currentAd?.uuid ?: controller.lastUuid ?: "unknown",
                    )
                }
                else -> null
            }

            // These banner formats give AdMob, Ad Manager and MAX the layout from
            // resolveBannerLayout. PAG still receives controller.layout.
            IKAdFormat.BANNER,
            IKAdFormat.BANNER_COLLAPSE,
            IKAdFormat.BANNER_COLLAPSE_C1 -> when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> NativeAdBinder.createNativeAdView(ctx, data as? NativeAd, AdController.resolveBannerLayout(controller))
                AdNetwork.AD_MANAGER.value -> AdManagerNativeBinder.createNativeAdView(ctx, data as? NativeAd, AdController.resolveBannerLayout(controller))
                AdNetwork.AD_MAX.value -> MaxNativeAdViewFactory.createNativeView(ctx, data as? LoadedAd, AdController.resolveBannerLayout(controller))
                AdNetwork.AD_PAG.value -> PangleNativeAdBinder.bindNativeAd(ctx, controller.placement, format.value, data as? PAGNativeAd, controller.layout) {
                    controller.eventTracker.trackShow(
                        loadedAd.adNetwork, controller.placement, AdScriptName.getShowValue(controller.currentAd?.adPriority ?: 0),
                        controller.currentAd?.uuid ?: controller.lastUuid ?: "unknown",
                    )
                }
                else -> null
            }

            // Same mapping as the banner group above, kept as its own branch.
            IKAdFormat.BANNER_COLLAPSE_C1_BN -> when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> NativeAdBinder.createNativeAdView(ctx, data as? NativeAd, AdController.resolveBannerLayout(controller))
                AdNetwork.AD_MANAGER.value -> AdManagerNativeBinder.createNativeAdView(ctx, data as? NativeAd, AdController.resolveBannerLayout(controller))
                AdNetwork.AD_MAX.value -> MaxNativeAdViewFactory.createNativeView(ctx, data as? LoadedAd, AdController.resolveBannerLayout(controller))
                AdNetwork.AD_PAG.value -> PangleNativeAdBinder.bindNativeAd(ctx, controller.placement, format.value, data as? PAGNativeAd, controller.layout) {
                    controller.eventTracker.trackShow(
                        loadedAd.adNetwork, controller.placement, AdScriptName.getShowValue(controller.currentAd?.adPriority ?: 0),
                        controller.currentAd?.uuid ?: controller.lastUuid ?: "unknown",
                    )
                }
                else -> null
            }

            // Inline banners resolve their layout from the widget detail, which may be null.
            IKAdFormat.BANNER_INLINE -> when (loadedAd.adNetwork) {
                AdNetwork.AD_MOB.value -> NativeAdBinder.createNativeAdView(ctx, data as? NativeAd, AdController.resolveInlineBannerLayout(controller, widgetDetail))
                AdNetwork.AD_MANAGER.value -> AdManagerNativeBinder.createNativeAdView(ctx, data as? NativeAd, AdController.resolveInlineBannerLayout(controller, widgetDetail))
                AdNetwork.AD_MAX.value -> MaxNativeAdViewFactory.createNativeView(ctx, data as? LoadedAd, AdController.resolveInlineBannerLayout(controller, widgetDetail))
                AdNetwork.AD_PAG.value -> PangleNativeAdBinder.bindNativeAd(ctx, controller.placement, format.value, data as? PAGNativeAd, controller.layout) {
                    controller.eventTracker.trackShow(
                        loadedAd.adNetwork, controller.placement, AdScriptName.getShowValue(controller.currentAd?.adPriority ?: 0),
                        controller.currentAd?.uuid ?: controller.lastUuid ?: "unknown",
                    )
                }
                else -> null
            }

            IKAdFormat.BANNER_COLLAPSE_C2 -> {
                val net = loadedAd.adNetwork
                // A null widget detail or layout type becomes an empty string before it is handed
                // to resolveBannerLayoutByType.
                val widgetType = widgetDetail?.layoutType.orEmpty()
                when (net) {
                    // Reads loadedAd.loadedAd again; this is the same object already held in data.
                    AdNetwork.AD_MOB.value -> NativeAdBinder.createNativeAdView(ctx, loadedAd.loadedAd as? NativeAd, AdController.resolveBannerLayoutByType(controller, widgetType))
                    AdNetwork.AD_MANAGER.value -> AdManagerNativeBinder.createNativeAdView(ctx, loadedAd.loadedAd as? NativeAd, AdController.resolveBannerLayoutByType(controller, widgetType))
                    AdNetwork.AD_MAX.value -> MaxNativeAdViewFactory.createNativeView(ctx, loadedAd.loadedAd as? LoadedAd, AdController.resolveBannerLayoutByType(controller, widgetType))
                    AdNetwork.AD_PAG.value -> PangleNativeAdBinder.bindNativeAd(ctx, controller.placement, format.value, data as? PAGNativeAd, controller.layout) {
                        controller.eventTracker.trackShow(
                            loadedAd.adNetwork, controller.placement, AdScriptName.getShowValue(controller.currentAd?.adPriority ?: 0),
                            controller.currentAd?.uuid ?: controller.lastUuid ?: "unknown",
                        )
                    }
                    else -> null
                }
            }

            else -> {
                // Unsupported formats report code "9" and yield a null view. Execution still
                // continues to the container step below.
                viewCallback.invoke(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "9"))
                null
            }
        }

        // Written again after building, so lastUuid matches this ad even if a builder changed it.
        controller.lastUuid = loadedAd.uuid
        // ok is true only when the whole block finishes without throwing. A null container skips
        // both calls through ?. and still counts as success.
        val ok = runCatching {
            val current = controller.currentAd
            if (current == null || !current.isDisplayAdView()) controller.currentAd?.isBackup()
            // Clears the old children without requesting a layout pass. The addView call on the
            // next line then triggers layout for the new view.
            controller.container?.removeAllViewsInLayout()
            controller.container?.addView(view)
        }.isSuccess
        // A thrown exception while swapping views is reported as code "10", and none of the
        // success steps run.
        if (!ok) {
            viewCallback.invoke(IKAdError(IKSdkErrorCode.VIEW_GROUP_NULL, "10"))
        }
        if (ok) {
            // Order matters here. onShown runs first, then markShown receives the previous
            // currentAd, because currentAd is only replaced after the delay.
            onShown()
            AdController.markShown(controller, controller.currentAd)
            // If the coroutine is cancelled during this wait, currentAd is not updated and no
            // release happens.
            delay(500)
            controller.currentAd = loadedAd
            // A pending release runs only after the new ad has been stored as current.
            if (controller.shouldRelease) controller.release()
        }
    }

}
