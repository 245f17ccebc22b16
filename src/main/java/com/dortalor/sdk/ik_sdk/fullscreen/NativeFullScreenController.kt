package com.dortalor.sdk.ik_sdk.fullscreen

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.launch

/** The native full-screen format controller (its network loaders join as they come into the build). */
object NativeFullScreenController : AdLoaderBase() {
    @JvmField val instance: NativeFullScreenController = this
    override val adFormat: IKAdFormat = IKAdFormat.NATIVE_FULL
    override fun getAdMobLoader(): NetworkAdLoader? = null
    override fun getAdManagerLoader(): NetworkAdLoader? = null
    private val pagLoader = lazy { com.dortalor.sdk.ik_sdk.pangle.PagAdLoader() }
    override fun getPagLoader(): NetworkAdLoader? = pagLoader.value

    /** A failed show of [placement] on its network: the failure goes to [listener]. */
    fun handleLoadFailure(placement: String, widgetDetail: IKSdkProdWidgetDetailDto?, error: IKAdError, listener: AdShowCallback) {
        SdkLog.logDebug("IKNativeFullScreenController_") { "showAdNetwork_ onAdShowFail_ $error" }
        listener.onAdShowFail(error, placement, "unknown")
    }

    /** Whether a loader of the format holds a loaded ad. */
    suspend fun checkAdAvailable(isBlocking: Boolean): Boolean = AdNetwork.entries.any { loaderOf(it)?.checkReady(isBlocking, 1) == true }

    /** Loads the ads of [screen]'s enabled adapters; each load's outcome goes to [listener] when one is set. */
    fun reportLoadResult(screen: String, listener: AdLoadListener?) {
        scope.launch {
            for (adapter in SdkDatabase.getWidgetDetail(screen)?.adapters.orEmpty().filter { it.enable }) {
                val loader = AdNetwork.entries.firstOrNull { it.value == adapter.adNetwork }?.let { loaderOf(it) } ?: continue
                loader.loadAd(scope, SdkInitializer.appContext, adapter, true, listener ?: object : AdLoadListener {
                    override fun onAdLoaded() {}
                    override fun onAdLoadFail(error: IKAdError) {}
                })
            }
        }
    }

    /** Shows [ad], a backup ad loaded for [adType]; the outcome goes to [listener]. */
    fun showAdForSingle(ad: NativeFullScreenAd, adType: String, listener: AdShowCallback?) {
        if (listener != null) ad.showAd(scope, adType, adType, listener)
    }
}
