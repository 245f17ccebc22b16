package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager
import com.dortalor.sdk.ik_sdk.ads6.AwaitAllAdsLambda
import com.dortalor.sdk.ik_sdk.ads6.LoadListenerWrapper
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.listener.FirstOpenShowListener
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import unnamed.AdsListener

/**
 * The splash / first-open ad controller: its config, log, scope, load, ready check and show, and
 * the front door to FirstOpenAppFlow, which gates, loads (SplashScreenJob),
 * counts down and shows the first ad; the app's listener hears the show, the close, or why
 * nothing was shown.
 */
object AdDebugLog {
    private const val TAG = "IKFirstAd"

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
        withContext(Dispatchers.IO) { runCatching { SdkDatabase.dao()?.getSDKFirstAd() }.getOrNull() }?.let { splashConfig = it }
    }

    /**
     * The splash / first-open ad (SplashScreenAd, StartAdJob): runs
     * FirstOpenAppFlow. A failure is tracked (FirstOpenFailTracker) and the listener hears it on
     * the main thread; gives the flow's countdown job, or null when a gate stopped it.
     */
    suspend fun showSplashScreenAd(activity: Activity, screen: String, timeout: Long, listener: AdsListener?): Job? {
        loadConfig()
        val startTime = System.currentTimeMillis()
        val onFailed = Ref.ObjectRef<((IKAdError) -> Unit)?>()
        onFailed.element = { error ->
            scope.launch(Dispatchers.IO) { FirstOpenFailTracker(startTime, error).run() }
            scope.launch(Dispatchers.Main) { ShowFailCallbackJob(listener, error).run() }
        }
        return FirstOpenAppFlow(onFailed, activity, timeout, Ref.ObjectRef(), listener, startTime, screen).run()
    }

    /**
     * Loads the first ad; true once one is loaded. The interstitial format loads the interstitial,
     * any other the open ad, whose loading flag stays set until the load ends (LoadListenerWrapper).
     */
    suspend fun loadSplashAd(format: String, screen: String): Boolean = suspendCancellableCoroutine { cont ->
        if (format == "inter") {
            AdManager.loadAd(screen, InterLoadCallback(cont))
        } else {
            AdLoadManager.setLoading(true)
            AdLoadManager.loadAdByType(screen, LoadListenerWrapper(OpenLoadCallback(cont)))
        }
    }

    /**
     * Whether a first ad is loaded as [showAd] picks it: an interstitial (not for the "open"
     * format), else an open ad; the flags are the two checks' blocking flags.
     */
    suspend fun checkAdLoaded(format: String, interBlocking: Boolean, openBlocking: Boolean): Boolean =
        (format != "open" && AdManager.isAdAvailable(interBlocking)) ||
            coroutineScope { with(AwaitAllAdsLambda(openBlocking)) { awaitAllAds() } }

    /** Milliseconds since [startTime], logged under [label]. */
    @JvmStatic
    fun elapsedSince(label: String, startTime: Long): Long {
        val elapsed = System.currentTimeMillis() - startTime
        log("showSplashScreenAd") { "$label $elapsed" }
        return elapsed
    }

    /** Tracks a first-ad outcome ([status]) with its time, show priority, format and error. */
    @JvmStatic
    fun trackEvent(name: String, time: Long, priority: Int, status: String, adFormat: String?, error: IKAdError?) {
        val params = arrayListOf<Pair<String, Any?>>(
            "time" to time.toString(), "priority" to priority.toString(), "status" to status, "ad_format" to adFormat,
        )
        if (error != null) params += "error_code" to error.code.toString()
        AnalyticsLogger.logEvent(name, *params.toTypedArray())
    }

    /** Shows the loaded first ad: an interstitial where one is loaded (not for the "open" format), else the open ad. */
    fun showAd(format: String, activity: Activity, placement: String, callbacks: FirstOpenShowListener) {
        scope.launch(Dispatchers.Main) { InterstitialShowCoroutine(format, activity, placement, callbacks)(this) }
    }
}
