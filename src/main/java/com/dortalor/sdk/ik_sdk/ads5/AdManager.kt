package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.ads2.AdState
import com.dortalor.sdk.ik_sdk.ads2.MaxInterstitialAdapter
import android.app.Activity
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.sdk.ik_sdk.ads3.AdLoaderLogger
import com.dortalor.sdk.ik_sdk.ads4.NetworkAdLoader
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase
import com.dortalor.sdk.ik_sdk.db.AdConfig
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdEventCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.loader.InterstitialLoader
import com.dortalor.sdk.ik_sdk.pangle.PagInterstitialLoader
import com.dortalor.sdk.ik_sdk.pangle.PangleHelper
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import unnamed.AdsListener

/**
 * The interstitial controller: loads the interstitials of the inter config's adapters and shows
 * the loaded one of highest priority, after the show gates (premium, another ad showing, too soon
 * after the last close).
 */
object AdManager : AdLoaderBase() {
    private const val TAG = "IKInterstitialAd"

    @JvmField
    val instance: AdManager = this

    override val adFormat: IKAdFormat = IKAdFormat.INTER

    val admobController: Lazy<InterstitialLoader> = lazy { InterstitialLoader() }

    val adManagerController: Lazy<AdLoaderLogger> = lazy { AdLoaderLogger() }

    /** Null when AppLovin MAX is not present. */
    internal val maxController: Lazy<MaxInterstitialAdapter?> =
        lazy { if (AdState.isMaxAvailable()) MaxInterstitialAdapter() else null }

    /** Null when the Pangle SDK is not present. */
    internal val pagController: Lazy<PagInterstitialLoader?> =
        lazy { if (PangleHelper.hasPangleSdk()) PagInterstitialLoader() else null }

    /** The per-screen config reads (H5 and native full-screen) of the custom show. */
    val adConfig: Lazy<AdConfig> = lazy { AdConfig }

    /** The inter config last read; a failed read keeps it. */
    @Volatile
    var sdkConfig: IKSdkInterDto? = null

    @JvmField
    var lastDismissTime: Long = 0L

    @JvmField
    var lastShowTimeMillis: Long = 0L

    override fun getAdMobLoader(): NetworkAdLoader = admobController.value

    override fun getAdManagerLoader(): NetworkAdLoader = adManagerController.value

    override fun getMaxLoader(): NetworkAdLoader? = maxController.value

    override fun getPagLoader(): NetworkAdLoader? = pagController.value

    override fun log(tag: String, message: () -> Any?) {
        SdkLog.logSdk(TAG) { "$tag:${message()}" }
    }

    @JvmStatic
    fun logDebug(tag: String, message: () -> Any?) {
        SdkLog.logDebug(TAG) { "$tag:${message()}" }
    }

    @JvmStatic
    fun logInfo(tag: String, message: () -> Any?) {
        SdkLog.logSdk(TAG) { "$tag:${message()}" }
    }

    /** Whether any network holds a loaded interstitial. */
    suspend fun isAdAvailable(blocking: Boolean): Boolean = AdNetwork.entries.any { loaderOf(it)?.checkReady(blocking, 8) == true }

    /** Whether an interstitial load is under way, from its call, or one of the networks' loaders is loading (the splash waits for it). */
    val isLoading: Boolean
        get() = loadsUnderWay.isNotEmpty() || AdNetwork.entries.any { loaderOf(it)?.isLoading() == true }

    /** A show ended: shown, or failed; a close of a shown ad is stamped by [setShowingAd]. */
    fun impression(shown: Boolean) {
        if (shown) lastShowTimeMillis = System.currentTimeMillis()
    }

    override fun setShowingAd(showing: Boolean) {
        if (isShowing && !showing) lastDismissTime = System.currentTimeMillis()
        super.setShowingAd(showing)
    }

    suspend fun loadConfig() {
        runCatching { SdkDatabase.dao()?.getSDKInter() }.getOrNull()?.let { sdkConfig = it }
    }

    override suspend fun loadAdapters(): List<IKAdapterDto>? {
        loadConfig()
        return sdkConfig?.adapters
    }

    /** The gate a show fails at, or null when the ad may show. */
    override fun showGate(screen: String): IKSdkErrorCode? = when {
        !ConsentChecker.check() -> IKSdkErrorCode.USER_PREMIUM
        isShowing -> IKSdkErrorCode.OTHER_ADS_SHOWING
        screen != "start" && System.currentTimeMillis() - lastDismissTime < 500L -> IKSdkErrorCode.SHOW_ADS_FAST
        else -> null
    }

    /** Shows the loaded interstitial of highest show priority on [activity]. */
    fun showAd(activity: Activity, screen: String, listener: AdEventCallback) {
        scope.launch(Dispatchers.Main) {
            val gate = showGate(screen)
            if (gate != null) {
                log("showAds") { "$screen, show fail $gate" }
                listener.onAdShowFail(IKAdError(gate))
                return@launch
            }
            // A screen whose H5 (custom-countdown) config is on falls back to the custom show.
            val showCustom = CustomConfigParser.isProdHp5Enabled(adConfig.value, screen)
            val reporter = InterstitialShowReporter(Ref.ObjectRef(), listener, showCustom, activity)
            ShowAdCoroutine(ArrayList(), Ref.ObjectRef(), listener, activity, screen, reporter)(this)
        }
    }

    /**
     * The custom full-screen fallback after a failed show: ShowAdCustom shows the native
     * full-screen ad of [placement] and reports its own outcome to [listener].
     */
    suspend fun showCustomAd(activity: Activity, placement: String, error: IKAdError, listener: AdEventCallback) {
        log("showAdCustom") { "$placement, after $error" }
        val adsListener = object : AdsListener {
            override fun onAdsShowed() = listener.onAdShowed(0)

            override fun onAdsDismiss() = listener.onAdDismiss()

            override fun onAdsShowFail(error: IKAdError) = listener.onAdShowFail(error)
        }
        ShowAdCustom(adsListener, placement, null, activity).show()
    }
}
