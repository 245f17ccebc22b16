/*
 * Tears down one loaded ad and the views holding it. The ad's runtime type picks a branch: Google
 * native, banner or Ad Manager ads, AppLovin MAX views, or LoadedAd wrappers. For the view-based
 * ads, run first detaches the view from its parent. It then destroys the ad and any matching ad
 * view found one or two levels under the slot's container. Listeners are removed before any of
 * this, and again after loadedAd is cleared.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.view.View
import android.view.ViewGroup
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.ads2.LoadedAd

// Detaches the loaded ad from its parent and destroys it, including ad views nested in the slot's container.
internal class LoadedAdDestroyer(
    private val baseLoadedAd: IKSdkBaseLoadedAd?,
    private val fallbackAd: Any?,
    private val slot: AdController<*>,
) {
    fun run() {
        baseLoadedAd?.removeListener()
        // The record's own ad takes precedence; fallbackAd is used only when the record is null or
        // holds no ad.
        val ad = baseLoadedAd?.loadedAd ?: fallbackAd

        when (ad) {
            is NativeAd -> {
                // Detaching and destroying sit in separate runCatching blocks, so an exception
                // while removing the view does not skip the destroy calls.
                runCatching {
                    val parent = slot.adView?.parent as? NativeAdView
                    (parent?.parent as? ViewGroup)?.removeView(parent)
                }
                runCatching {
                    ad.destroy()
                    (slot.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                        ?.let { (it as? NativeAdView)?.destroy() }

                    (slot.adView?.parent as? NativeAdView)?.destroy()
                    (slot.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                        ?.let { (it as? ViewGroup)?.getChildAt(0) }?.let { (it as? NativeAdView)?.destroy() }
                }
            }

            is AdView -> {
                runCatching {
                    (ad as View).parent?.let { (it as? ViewGroup)?.removeView(ad as View) }
                }
                runCatching {
                    ad.destroy()
                    (slot.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                        ?.let { (it as? AdView)?.destroy() }

                    (slot.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                        ?.let { (it as? ViewGroup)?.getChildAt(0) }?.let { (it as? AdView)?.destroy() }
                }
            }

            is AdManagerAdView -> {
                runCatching {
                    (ad as View).parent?.let { (it as? ViewGroup)?.removeView(ad as View) }
                }
                runCatching {
                    ad.destroy()
                    (slot.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                        ?.let { (it as? AdManagerAdView)?.destroy() }

                    (slot.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                        ?.let { (it as? ViewGroup)?.getChildAt(0) }?.let { (it as? AdManagerAdView)?.destroy() }
                }
            }

            else -> if (AdState.isMaxAd(ad)) {
                // isMaxAd decides this branch. The view is then detached and destroyed the same
                // way as the Google banner views above.
                val maxView = ad as MaxAdView
                runCatching {
                    (maxView.parent as? ViewGroup)?.removeView(maxView)
                }
                runCatching {
                    (ad as? MaxAdView)?.destroy()
                    (slot.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                        ?.let { (it as? MaxAdView)?.destroy() }

                    (slot.container?.getChildAt(0) as? ViewGroup)?.getChildAt(0)
                        ?.let { (it as? ViewGroup)?.getChildAt(0) }?.let { (it as? MaxAdView)?.destroy() }
                }
            } else if (AdState.isLoadedAd(ad)) {
                // A wrapped ad has no view handled here, so only its inner ad is destroyed.
                kotlin.runCatching {
                    (ad as? LoadedAd)?.ad?.destroy()
                }
            }
        }

        // Clearing the reference means a later run on the same record falls through to fallbackAd.
        baseLoadedAd?.loadedAd = null
        baseLoadedAd?.removeListener()
    }
}
