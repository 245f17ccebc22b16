package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.sdk.ik_sdk.nativead.AdController
import kotlinx.coroutines.launch

/**
 * The ad slot the app puts in its layouts: a banner, MREC, native, collapsible, inline or
 * full-screen native ad is loaded into it and shown.
 */
open class IkmWidgetAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : IKWidgetAdViewCore(context, attrs, defStyleAttr) {

    /** Whether a loading placeholder is shown while the ad loads. */
    var enableShimmer: Boolean = true

    /** The controller of the slot, when the SDK's native/banner flow drives it. */
    @JvmField
    var adController: AdController? = null

    /** Ends the slot: the ad on show and the controller's work go. */
    fun release() {
        releaseAd()
        adController?.release()
    }

    /** Loads [screen]'s ad (its widget config names the format) into the slot; the outcome goes to [listener]. */
    fun loadAd(screen: String, listener: WidgetAdEventListener?) {
        screenName = screen
        sdkAdListener = listener
        isAdLoading = true
        if (enableShimmer) ShowShimmerAction(this, adFormat ?: IKAdFormat.BANNER)()
        uiScope.launch { loadAdCoreBody(screen) }
    }

    /** Loads [screen]'s ad, a native one bound into [adLayout], showing [loadingLayout] while it loads. */
    fun loadAd(loadingLayout: Int, adLayout: IkmWidgetAdLayout?, screen: String, listener: WidgetAdEventListener?) {
        mLoadingAdLayout = loadingLayout
        mAdLayout = adLayout
        loadAd(screen, listener)
    }

    /** Loads [screen]'s full-screen native ad bound into [adLayout]; the outcome goes to [listener]. */
    fun loadAdFS(adLayout: IkmWidgetAdLayout?, screen: String, listener: WidgetAdEventListener?) {
        mAdLayout = adLayout
        screenName = screen
        sdkAdListener = listener
        isAdLoading = true
        uiScope.launch { LoadAdFSCoreCoroutine(this@IkmWidgetAdView, screen)(this) }
    }

    /** Shows the slot's screen's ad again (a fresh load of the format its config names); the outcome goes to [listener]. */
    fun reCallLoadAd(listener: WidgetAdEventListener?) {
        sdkAdListener = listener
        uiScope.launch { reCallLoadAdCore() }
    }

    /** Ends the slot's ad, as [release] does. */
    fun destroyAd() = release()
}
