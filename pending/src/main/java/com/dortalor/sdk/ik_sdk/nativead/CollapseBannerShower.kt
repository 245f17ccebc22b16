/*
 * Shows a loaded native ad in a popup banner placed at the top or bottom edge of an existing
 * banner view. The invoke operator loads an ad and reports a failure if none is available. When
 * the controller has a show limit, one show is used up. It then creates a popup or reuses the
 * controller's popup and positions it from the banner's screen location. Next it links the
 * anchor's attach state to the popup, binds a native view for the ad's network into the popup's
 * container, and reveals one close icon after a delay. The popup, banner, anchor and show counter
 * all live in the shared AdController.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow

import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.raltevo.all.language.translate.camera.voice.R

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import unnamed.AdShowListener
import unnamed.LoadedAdSource
import com.dortalor.sdk.ik_sdk.ads2.LoadedAd
import com.dortalor.sdk.ik_sdk.startup2.AdConfig

class CollapseBannerShower(
    private val adProvider: LoadedAdSource,
    private val adListener: AdShowListener,
    private val holderRef: AdController,
    private val widgetDetail: IKSdkProdWidgetDetailDto
) {

    /**
     * activityContext is only handed to the attach listener, while the popup uses the activity
     * returned by currentActivity().
     */
    suspend operator fun invoke(activityContext: CoroutineScope) {
        val holder = holderRef
        val loadedAd = adProvider.loadAd()
        // With no ad, a failure is reported and the show counter is left unchanged.
        if (loadedAd==null) {
            adListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // The show is counted before anything is displayed, so a later failure still uses it up.
        // For example, remainingShows 1 becomes 0 and this call goes on, but the next call returns
        // here without reporting a failure.
        if (holder.hasShowLimit) {
            if (holder.remainingShows > 0) {
                holder.remainingShows --
            } else{
                return
            }
        }
        val prodWidgetDetail = widgetDetail
        var popupContent: View? = null
        try {
            // A popup already on screen is closed first. That fires the dismiss listener set
            // during the previous show, which reports the previous ad.
            holder.popupWindow?.dismiss()

            val activity = withContext(Dispatchers.Main) {
                currentActivity()}
            // Nothing is shown for a missing or closing activity
            if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                val existingPopup = holder.popupWindow
                // A reused popup keeps its original content view. The dismiss listener is set
                // again on every show so it reports the ad being shown.
                popupContent = if (existingPopup != null) existingPopup.contentView else run {
                    val inflater =
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
                    val inflatedView = inflater?.inflate(R.layout.layout_banner_collapse, null)

                    holder.popupWindow = PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
                    holder.popupWindow?.setOnDismissListener{
                        holder.onPopupDismissed(loadedAd)
                    }
                    inflatedView
                }
                holder.popupWindow?.setOnDismissListener{
                    holder.onPopupDismissed(loadedAd)
                }

                val location = IntArray(2)
                // The pause lets the banner lay out before its position is read. With no banner,
                // location stays at 0,0.
                delay(100L)
                holder.bannerView?.getLocationOnScreen(location)
                // For a top popup, the y offset is the banner's top edge on screen, so the popup's
                // top lines up with it.
                if (prodWidgetDetail.collapsePosition == "top") {
                    // The post runs on the anchor's UI thread, and the activity is checked again
                    // because it may close before then. runCatching swallows show errors.
                    holder.anchorView?.post {
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            runCatching {
                                holder.popupWindow?.showAtLocation(holder.anchorView, Gravity.TOP, 0, location[1])
                            }
                        }
                    }
                } else {
                    // On API 30 and later, the system display metrics are used, and real metrics
                    // are read only if their density is 0. Earlier versions read real metrics
                    // directly.
                    val screen = AdConfig.getDisplay(activity)
                    var metrics = DisplayMetrics()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        metrics = Resources.getSystem().displayMetrics
                        if (metrics.density == 0f) {
                            screen?.getRealMetrics(metrics)
                        }
                    } else {
                        screen?.getRealMetrics(metrics)
                    }
                    val height = holder.bannerView?.height ?: 0
                    // This is the distance from the banner's bottom edge to the screen bottom,
                    // used as the BOTTOM-gravity offset. Example: a 2400 px screen, banner top at
                    // 2250 and height 150 give 0.
                    val yPosition = metrics.heightPixels - location[1] - height
                    holder.anchorView?.post {
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            runCatching {
                                holder.popupWindow?.showAtLocation(holder.anchorView, Gravity.BOTTOM, 0, yPosition)
                            }
                        }
                    }
                }
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops. Other errors are only printed, and
            // the method goes on to bind content.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val anchorView = holder.anchorView
        if (anchorView != null) {
            // If the anchor is already detached, the popup is closed at once. Otherwise a listener
            // is registered with the anchor, scope and controller.
            if (!anchorView.isAttachedToWindow) {
                runCatching {
                    holder.popupWindow?.dismiss()
                }
            } else {
                anchorView.addOnAttachStateChangeListener(PopupDismissAttachListener(anchorView, activityContext, holder))
            }
        }
        // popupContent is null when there is no usable activity or inflation failed, and then no
        // ad is bound.
        val adView = popupContent?.findViewById<FrameLayout>(R.id.bannerAdCollapse_container)
        if (adView != null) {
            adView.removeAllViews()
            runCatching {
                val adSource = loadedAd.adNetwork
                // The view factory is picked by comparing the ad's network id. An unknown network
                // gives null, and any failure in this block is swallowed, which leaves the
                // container empty.
                val innerAdView: View? = when {
                    adSource == AdNetwork.AD_MOB.value -> {
                        val adMobNative = loadedAd.loadedAd as? NativeAd
                        NativeAdBinder.createNativeAdView(holder.context, adMobNative, holder.adLayoutFor(widgetDetail))
                    }
                    adSource == AdNetwork.AD_MANAGER.value -> {
                        val adManagerNative = loadedAd.loadedAd as? NativeAd
                        AdManagerNativeBinder.createNativeAdView(holder.context, adManagerNative, holder.adLayoutFor(widgetDetail))
                    }
                    adSource == AdNetwork.AD_MAX.value -> {
                        val maxAd = loadedAd.loadedAd
                        MaxNativeAdViewFactory.createNativeView(holder.context, maxAd as? LoadedAd, holder.adLayoutFor(widgetDetail))
                    }
                    else -> null
                }
                adView.addView(innerAdView)
            }
        }
        val isTop = prodWidgetDetail.collapsePosition == "top"
        // A top popup shows the bottom line and close icon, and any other position shows the top
        // ones.
        if (isTop) {
            popupContent?.findViewById<View>(R.id.bannerAdCollapseBottom_line)?.visibility = View.VISIBLE
            val closeIcon = popupContent?.findViewById<ImageView>(R.id.bannerAdCollapseBottom_close)
            closeIcon?.let {
                it.setOnClickListener {
                    dismissPopup(holder)
                }
                // The close click works at once, but the icon becomes visible only after the
                // posted delay.
                it.postDelayed({ CollapseBannerShower.makeVisibleSafely(it) }, 1688)
            }
        } else {
            popupContent?.findViewById<View>(R.id.bannerAdCollapseTop_line)?.visibility = View.VISIBLE
            val closeIcon = popupContent?.findViewById<ImageView>(R.id.bannerAdCollapseTop_close)
            closeIcon?.let {
                it.setOnClickListener {
                    dismissPopup(holder)
                }
                it.postDelayed({ CollapseBannerShower.makeVisibleSafely(it) }, 1688)
            }
        }
    }

    private companion object {

        /**
         * Dismissing triggers the listener set during the show, which passes the shown ad to
         * onPopupDismissed.
         */
        private fun dismissPopup(holder: AdController) {
            holder.popupWindow?.dismiss()
        }

        private fun makeVisibleSafely(view: View) {
            runCatching {
                view.visibility = View.VISIBLE
            }
        }
    }
}
