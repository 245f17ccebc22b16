package com.dortalor.android.sdk.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.pub.IKNativeTemplate
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.analytics.AdEventTracker
import com.dortalor.sdk.ik_sdk.nativead.NativeAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * State of a widget ad slot (banner, MREC, native, collapsible, inline, native full screen): the
 * frame the ad view goes into, the frame of the loading placeholder, the screen and format it
 * was asked for, the template of a native ad, the loaded ad it shows and the listener of the
 * current request. The load and show steps are the functions of this package that take the core.
 */
abstract class IKWidgetAdViewCore @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Runs the slot's work on the main thread; lives as long as the view. */
    val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The frame the ad's own view is put in. */
    val adViewLayout: FrameLayout = FrameLayout(context)

    /** The frame of the loading placeholder (shimmer or [mLoadingAdLayout]). */
    val loadingAdView: FrameLayout = FrameLayout(context)

    /** A layout of the app's own to show while loading, or [View.NO_ID] for the plain shimmer. */
    var mLoadingAdLayout: Int = View.NO_ID

    /** The native template the ad is bound into. */
    var mAdLayout: IkmWidgetAdLayout? = null

    var nativeTemplate: IKNativeTemplate = IKNativeTemplate.NORMAL_LAYOUT

    var screenName: String? = null

    var adFormat: IKAdFormat? = null

    /** The listener of the current request. */
    var sdkAdListener: WidgetAdEventListener? = null

    /** The ad on show in this slot. */
    var loadedAd: IKSdkBaseLoadedAd? = null
        private set

    var isAdLoading: Boolean = false

    val isAdLoaded: Boolean
        get() = loadedAd != null

    init {
        addView(adViewLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(loadingAdView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** The request is over: the slot is no longer loading and its placeholder goes. */
    fun resetLoadState() {
        isAdLoading = false
        loadingAdView.removeAllViews()
    }

    /** Takes [ad] as the ad on show in this slot. */
    fun bindAd(ad: IKSdkBaseLoadedAd) {
        loadedAd = ad
    }

    /** Drops the ad on show and its view. */
    fun releaseAd() {
        loadedAd?.removeListener()
        loadedAd = null
        adViewLayout.removeAllViews()
    }

    /** A plain native template built in code (icon, title, body, media unless a banner template, call to action), for a slot given none. */
    fun createAdLayout(): IkmWidgetAdLayout = IkmWidgetAdLayout(context).apply {
        val box = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        iconView = ImageView(context); titleView = TextView(context); bodyView = TextView(context); callToActionView = Button(context)
        if (nativeTemplate != IKNativeTemplate.BANNER_LAYOUT) mediaView = IkmWidgetMediaView(context)
        listOfNotNull(iconView, titleView, bodyView, mediaView, callToActionView).forEach { box.addView(it) }
        addView(box)
    }

    /** The native branch of a load: [screenId]'s native ad bound into the slot's template (built when it has none). */
    suspend fun loadNativeAd(screenId: String, listener: WidgetAdEventListener, adConfigDto: IKSdkProdWidgetDetailDto) {
        adFormat = IKAdFormat.NATIVE
        AdEventTracker.logAdShow("native", "pre_show", screenId)
        val layout = mAdLayout ?: createAdLayout()
        mAdLayout = layout
        NativeAdLoader.load(screenId, this, layout, adConfigDto, listener)
    }
}
