/*
 * Destroys a loaded ad object by its runtime type without touching any view hierarchy. It covers
 * Google native, banner and Ad Manager ads, AppLovin MAX views, LoadedAd wrappers and Pangle
 * banners. The ad is taken from the record first, then from the fallback. Each destroy call runs
 * inside runCatching, so a throwing SDK call does not stop the cleanup.
 */
package com.dortalor.sdk.ik_sdk.nativead

import com.applovin.mediation.ads.MaxAdView
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.ads2.LoadedAd
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper

// Destroys the loaded ad object only, without touching any view hierarchy.
internal class SimpleAdDestroyer(
    private val baseLoadedAd: IKSdkBaseLoadedAd?,
    private val fallbackAd: Any?,
) {
    fun run() {
        baseLoadedAd?.removeListener()
        val ad = baseLoadedAd?.loadedAd ?: fallbackAd

        when (ad) {
            is NativeAd -> {
                runCatching { ad.destroy() }
            }

            is AdView -> {
                runCatching { ad.destroy() }
            }

            is AdManagerAdView -> {
                runCatching { ad.destroy() }
            }

            else -> {
                // Types without a direct class check go through helper predicates in this order.
                // An ad matching none of them is left as is, yet the record below is still cleared
                // and its listener removed.
                if (AdState.isMaxAd(ad)) {
                    runCatching {
                        (ad as? MaxAdView)?.destroy()
                    }
                } else if (AdState.isLoadedAd(ad)) {
                    kotlin.runCatching {
                        (ad as? LoadedAd)?.ad?.destroy()
                    }
                } else if (PangleHelper.isBannerAd(ad)) {
                    runCatching {
                        (ad as? PAGBannerAd)?.destroy()
                    }
                }
            }
        }

        baseLoadedAd?.loadedAd = null
        baseLoadedAd?.removeListener()
    }
}
