/*
 * Shows a collapsible banner in a popup window anchored to the controller's anchor view. The show
 * method loads from both sources and reports a show failure when the primary is missing. When both
 * loaded, it reuses or inflates the popup, places it at the top or bottom, puts the fallback ad
 * into its container and reveals a close button after a delay. The popup window lives on the
 * controller and is shared across shows. Its dismiss listener always carries the latest show's
 * fallback ad, which is handed to AdController.applyAd when the popup closes.
 */
package com.dortalor.sdk.ik_sdk.nativead

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.startup2.displayOf
import com.raltevo.all.language.translate.camera.voice.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import kotlinx.coroutines.Dispatchers

/**
 * Holds the two ad sources, the listener told of show failures, the controller whose popup and
 * anchor views are shared, and the widget detail that picks top or bottom placement.
 */
internal class BannerCollapseShower(
    private val primaryLoader: CollapseAdSource,
    private val fallbackLoader: CollapseAdSource,
    private val listener: WidgetAdEventListener,
    private val controller: AdController,
    private val widgetDetail: IKSdkProdWidgetDetailDto,
) {

    /**
     * Both sources load one after the other before any check, so the fallback load runs even when
     * the primary returns null; if only the fallback is missing, show returns without reporting
     * anything.
     */
    suspend fun show(scope: CoroutineScope) {
        val primaryAd = primaryLoader.load()
        val secondaryAd = fallbackLoader.load()

        if (primaryAd == null) {
            val error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            listener.onAdShowFail(error)
        }
        // The popup is skipped only when isReady is true and retryLimit is -1 or below: isReady
        // true with retryLimit -1 skips it, isReady true with retryLimit 0 shows it.
        if (primaryAd != null &&
            secondaryAd != null &&
            !(
                    controller.isReady &&
                            controller.retryLimit <= -1
                    )
        ) {
            delay(200)

            var collapseView: View? = null

            runCatching {
                // Dismissing runs the dismiss listener set by the previous show. The window
                // object is kept and reused below, and its listener is replaced with one holding
                // the ad of this show.
                controller.popupWindow?.dismiss()
                // A null, destroyed or finishing activity skips all popup setup and leaves
                // collapseView null, so the container and close-button steps below do nothing.
                val anchorActivity = withContext(Dispatchers.Main, CurrentActivityLookup())

                if (anchorActivity != null &&
                    !anchorActivity.isDestroyed &&
                    !anchorActivity.isFinishing
                ) {
                    val anchorWindow = controller.popupWindow
                    // The first show builds a non-focusable, full-width popup; later shows reuse
                    // that window and its content view and only replace the dismiss listener.
                    if (anchorWindow == null) {
                        val inflater =
                            anchorActivity.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE,
                            ) as? LayoutInflater
                        // A missing inflater leaves collapseView null, so the popup gets no
                        // content and the later view lookups are skipped.
                        collapseView = inflater?.inflate(R.layout.layout_banner_collapse, null)

                        controller.popupWindow = PopupWindow(
                            collapseView,
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            false,
                        ).apply {
                            setOnDismissListener { applyLoadedAd(controller, secondaryAd) }
                        }
                    } else {
                        collapseView = anchorWindow.contentView
                        anchorWindow.setOnDismissListener { applyLoadedAd(controller, secondaryAd) }
                    }

                    val location = IntArray(2)
                    // location receives the anchor parent's on-screen x and y; with no anchor
                    // parent it stays at 0, 0.
                    controller.anchorParent?.getLocationOnScreen(location)
                    if (widgetDetail.collapsePosition == "top") {
                        // Posting defers the show to the UI thread's queue; with a null anchorView
                        // nothing is posted and the popup is not shown this time.
                        controller.anchorView?.post {
                            showCollapseAtTop(anchorActivity, scope, controller, location)
                        }
                    } else {
                        val display = anchorActivity.displayOf()
                        var metrics = DisplayMetrics()

                        // On API 30 and up the system resources' metrics are used, and the
                        // display's real metrics are read only when density is 0; below that the
                        // display's real metrics are read, and stay empty if no display is found.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            metrics = Resources.getSystem().displayMetrics
                            // Fall back to the display's real metrics when the system ones are not set
                            if (metrics.density == 0f && display != null) {
                                display.getRealMetrics(metrics)
                            }
                        } else {
                            display?.getRealMetrics(metrics)
                        }
                        val anchorHeight = controller.anchorParent?.height ?: 0
                        // This is the gap between the screen bottom and the anchor parent's bottom
                        // edge. A 2400-pixel screen with the parent at y 2000 and 150 high gives
                        // 2400 - 2000 - 150 = 250, so the popup's bottom lines up with the
                        // parent's bottom.
                        val offsetY = metrics.heightPixels - location[1] - anchorHeight
                        controller.anchorView?.post {
                            showCollapseAtBottom(anchorActivity, scope, controller, offsetY)
                        }
                    }
                }
            }.onFailure { throwable ->
                controller.report("cunnn") { errorMessage(throwable) }
            }

            val anchor = controller.anchorView
            if (anchor != null) {
                // A detached anchor has the popup dismissed at once, which also fires the dismiss
                // listener. An attached anchor gets a new attach-state listener on every show.
                if (!anchor.isAttachedToWindow) {
                    runCatching { controller.popupWindow?.dismiss() }
                } else {
                    anchor.addOnAttachStateChangeListener(
                        PopupDismissDetachListener(
                            anchor,
                            scope,
                            controller,
                        ),
                    )
                }
            }

            val adContainer =
                collapseView?.findViewById<FrameLayout>(R.id.bannerAdCollapse_container)
            if (adContainer != null) {
                // Clearing first keeps only this show's ad in a reused popup; a non-view ad makes
                // the cast throw, which is swallowed and leaves the container empty.
                adContainer.removeAllViews()
                runCatching { adContainer.addView(secondaryAd.loadedAd as View?) }
            }

            // Top placement reveals the line and close button named for the bottom edge; any other
            // position value reveals the top-edge ones.
            val isTopCollapse = widgetDetail.collapsePosition == "top"
            if (isTopCollapse) {
                collapseView?.findViewById<View>(R.id.bannerAdCollapseBottom_line)?.isVisible = true
                val closeButton =
                    collapseView?.findViewById<ImageView>(R.id.bannerAdCollapseBottom_close)
                if (closeButton != null) {
                    closeButton.setOnClickListener {
                        dismissPopupOnClick(controller, it)
                    }

                    // The button is revealed 1688 ms later through a post on the button itself, so
                    // it runs on the UI thread. Clicking it dismisses the popup and so runs the
                    // dismiss listener.
                    closeButton.postDelayed(
                        { makeVisible(closeButton) },
                        1688L,
                    )
                }
            } else {
                collapseView?.findViewById<View>(R.id.bannerAdCollapseTop_line)?.isVisible = true
                val closeButton =
                    collapseView?.findViewById<ImageView>(R.id.bannerAdCollapseTop_close)
                if (closeButton != null) {
                    closeButton.setOnClickListener {
                        dismissPopupOnClick(controller, it)
                    }

                    closeButton.postDelayed(
                        { makeVisible(closeButton) },
                        1688L,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Dismisses the shared popup, which runs whatever dismiss listener the latest show set.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun dismissPopupOnClick(controller: AdController, view: View) {
            controller.popupWindow?.dismiss()
        }

        private fun applyLoadedAd(controller: AdController, ad: IKSdkBaseLoadedAd?) {
            AdController.applyAd(controller, ad)
        }

        /**
         * Runs later from a post, so the activity is checked again. The popup is placed with top
         * gravity at the anchor parent's screen y, and any exception from showing is swallowed.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun showCollapseAtTop(
            activity: Activity,
            scope: CoroutineScope,
            controller: AdController,
            location: IntArray,
        ) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                runCatching {
                    controller.popupWindow?.showAtLocation(
                        controller.anchorView,
                        Gravity.TOP,
                        0,
                        location[1],
                    )
                }
            }
        }

        /**
         * Same checks as the top case, but with bottom gravity and the y offset measured up from
         * the screen bottom.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun showCollapseAtBottom(
            activity: Activity,
            scope: CoroutineScope,
            controller: AdController,
            offsetY: Int,
        ) {
            if (!activity.isDestroyed && !activity.isFinishing) {
                runCatching {
                    controller.popupWindow?.showAtLocation(
                        controller.anchorView,
                        Gravity.BOTTOM,
                        0,
                        offsetY,
                    )
                }
            }
        }

        private fun errorMessage(throwable: Throwable): String {
            return "error:${throwable.message}"
        }

        /**
         * Runs from the delayed post; any exception from setting visibility is swallowed.
         */
        private fun makeVisible(view: ImageView) {
            runCatching { view.isVisible = true }
        }
    }
}
