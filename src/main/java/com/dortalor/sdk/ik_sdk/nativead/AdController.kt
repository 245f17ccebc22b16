package com.dortalor.sdk.ik_sdk.nativead

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Controller of one native or banner ad slot: the anchor and container views the ad view goes
 * into, the ad on show, the listener of the current show, the flags of the show and the scope
 * the slot's steps run in. The listeners and coroutines of this package take it.
 */
open class AdController(
    @JvmField val context: Context?,
    /** The screen (placement) the slot shows its ad for. */
    @JvmField var placement: String,
) {
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The listener of the current show. */
    @JvmField var listener: WidgetAdEventListener? = null

    /** The listener told once the ad view is on screen. */
    @JvmField var showedListener: WidgetAdEventListener? = null

    /** The ad on show. */
    @JvmField var loadedAd: IKSdkBaseLoadedAd? = null

    /** The uuid of the last ad put in the container, for events sent while none is current. */
    @JvmField var lastUuid: String? = null

    @JvmField var anchorView: View? = null

    /** The frame the ad view is put in. */
    @JvmField var container: ViewGroup? = null

    /** The native template the ad is bound into. */
    @JvmField var layout: IkmWidgetAdLayout? = null

    /** The frame of the loading placeholder. */
    @JvmField var shimmerContainer: ViewGroup? = null

    /** A layout of the app's own to show while loading, or -1 for the plain shimmer. */
    @JvmField var layoutRes: Int = -1

    /** The popup of a collapsible banner, while it is open. */
    @JvmField var popupWindow: PopupWindow? = null

    /** The view whose screen bounds the collapse popup lines up with. */
    @JvmField var anchorParent: View? = null

    /** With [isReady] set and a [retryLimit] of -1 or lower, no collapse popup opens. */
    @JvmField var isReady: Boolean = false

    @JvmField var retryLimit: Int = 0

    @JvmField var loading: Boolean = false

    @JvmField var shown: Boolean = false

    /** Keeps [shown] through a failed show. */
    @JvmField var persistent: Boolean = false

    /** A show was asked for while the slot was busy. */
    @JvmField var pendingShow: Boolean = false

    /** The slot was released while an ad view was being put in; the release runs afterwards. */
    @JvmField var shouldRelease: Boolean = false

    /** The job that reloads the ad after a delay, while the view is attached. */
    @JvmField var reloadJob: Job? = null

    @JvmField var isReloading: Boolean = false

    /** The host of the slot was destroyed. */
    @JvmField var isDestroyed: Boolean = false

    fun clearPendingShow() {
        pendingShow = false
    }

    /** Drops [ad], an ad this slot no longer shows: its show callbacks go. */
    fun releaseAd(ad: IKSdkBaseLoadedAd?) {
        ad?.removeListener()
    }

    /** Ends the slot: the ad on show and the popup go and the scope's work is cancelled. */
    open fun release() {
        shouldRelease = false
        releaseAd(loadedAd)
        loadedAd = null
        container?.removeAllViews()
        popupWindow?.dismiss()
        popupWindow = null
        scope.cancel()
    }

    /** Writes a debug line for [step] of this slot. */
    fun log(step: String, message: () -> String) {
        Log.d(TAG, "$placement $step: ${message()}")
    }

    /** Writes a debug line for a failed [step] of this slot. */
    fun report(step: String, message: () -> String) = log(step, message)

    companion object {
        private const val TAG = "IkmWidgetAdView"

        /** Puts [ad]'s view in [controller]'s container (taken out of the collapse popup it was in): the banner collapsed into its slot. */
        @JvmStatic
        fun applyAd(controller: AdController, ad: IKSdkBaseLoadedAd?) {
            val view = ad?.loadedAd as? View ?: return
            (view.parent as? ViewGroup)?.removeView(view)
            controller.loadedAd = ad
            controller.container?.removeAllViews()
            controller.container?.addView(view)
        }

        /** Records an ad event ([action], e.g. "showed") of [screen], with extra parameters. */
        @JvmStatic
        fun trackEvent(action: String, screen: String?, vararg params: Pair<String, String?>) {
            Log.d(TAG, "event $action screen=$screen ${params.joinToString { "${it.first}=${it.second}" }}")
        }
    }
}
