package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.AdEventListener2
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AdsListener

/**
 * The splash / first-open ad controller: after the gates (ad disabled, premium) it loads the first
 * ad of the first-ad config's format within the timeout and shows it; the app's listener hears the
 * show, the close, or why nothing was shown.
 */
object AdDebugLog {
    private const val TAG = "IKFirstAd"
    private const val DEFAULT_TIMEOUT = 10_000L

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The first-ad config last read; a failed read keeps it. */
    @Volatile
    var splashConfig: IKSdkFirstAdDto = IKSdkFirstAdDto()

    @JvmStatic
    fun log(tag: String, message: () -> Any?) {
        SdkLog.logSdk(TAG) { "$tag:${message()}" }
    }

    @JvmStatic
    fun logDebug(tag: String, message: () -> Any?) {
        SdkLog.logDebug(TAG) { "$tag:${message()}" }
    }

    @JvmStatic
    fun logEvent(name: String) {
        AnalyticsLogger.logEvent(name)
    }

    suspend fun loadConfig() {
        runCatching { SdkDatabase.dao()?.getSDKFirstAd() }.getOrNull()?.let { splashConfig = it }
    }

    suspend fun showSplashScreenAd(activity: Activity, screen: String, timeout: Long, listener: AdsListener?) {
        loadConfig()
        val config = splashConfig
        val callbacks = object : AdEventListener2 {
            override fun onAdsShowed(code: Int, message: String) { listener?.onAdsShowed() }
            override fun onAdsDismiss() { listener?.onAdsDismiss() }
            override fun onAdsShowFail(error: IKAdError) { listener?.onAdsShowFail(error) }
        }
        val gate = when {
            config.disableAd == true -> IKSdkErrorCode.DISABLE_SHOW
            !ConsentChecker.check() -> IKSdkErrorCode.USER_PREMIUM
            else -> null
        }
        val format = config.adFormat ?: "open"
        val loaded = if (gate != null) null else withTimeoutOrNull(if (timeout > 0L) timeout else config.timeOut ?: DEFAULT_TIMEOUT) {
            loadSplashAd(format, screen)
        }
        log("showSplashScreenAd") { "$screen format=$format gate=$gate loaded=$loaded" }
        withContext(Dispatchers.Main) {
            when {
                gate != null -> callbacks.onAdsShowFail(IKAdError(gate))
                loaded == null -> callbacks.onAdsShowFail(IKAdError(IKSdkErrorCode.LOADING_AD_TIMEOUT))
                !loaded -> callbacks.onAdsShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                else -> showAd(format, activity, screen, callbacks)
            }
        }
    }

    /** Loads the first ad; true once one is loaded. Only the interstitial format loads here. */
    suspend fun loadSplashAd(format: String, screen: String): Boolean = suspendCancellableCoroutine { cont ->
        if (format == "inter") AdManager.loadAd(screen, InterLoadCallback(cont)) else AdLoadManager.loadAdByType(screen, OpenLoadCallback(cont))
    }

    /** Shows the loaded first ad: an interstitial where one is loaded (not for the "open" format), else the open ad. */
    fun showAd(format: String, activity: Activity, placement: String, callbacks: AdEventListener2) {
        scope.launch(Dispatchers.Main) { InterstitialShowCoroutine(format, activity, placement, callbacks)(this) }
    }
}
