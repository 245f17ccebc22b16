package com.dortalor.sdk.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.WidgetAdEventListener
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.banner.BannerAdManager
import com.dortalor.sdk.ik_sdk.fullscreen.BaseNativeController
import com.dortalor.sdk.ik_sdk.loader.AdMobAdLoader
import com.google.android.gms.ads.nativead.NativeAd

/** The native format: its per-network loaders and the widget native load-and-show, bound into the slot's template. */
object NativeAdLoader : AdLoaderBase() {
    val adMobAdapter: Lazy<AdMobAdLoader> = lazy { AdMobAdLoader() }
    override val adFormat: IKAdFormat = IKAdFormat.NATIVE
    override fun getAdMobLoader(): NetworkAdLoader = adMobAdapter.value
    override fun getAdManagerLoader(): NetworkAdLoader? = null

    /** Loads [screen]'s native ad through its adapters by show priority and shows the first one loaded, bound into [layout], in [core]. */
    suspend fun load(screen: String, core: IKWidgetAdViewCore, layout: IkmWidgetAdLayout, dto: IKSdkProdWidgetDetailDto, listener: WidgetAdEventListener) =
        BannerAdManager.loadAndShow(this, screen, core, dto, listener, ::loaderOf, { l, cb -> (l as BaseNativeController).loadAd(scope, screen, screen, cb) }) {
            NativeAdBinder.createNativeAdView(core.context, it.loadedAd as? NativeAd, layout)
        }
}
