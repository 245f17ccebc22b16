/*
 * Runs the first-open splash ad flow. It stops early with a failure callback when the splash
 * config disables ads or the consent check fails. Otherwise it starts the splash-screen job and
 * derives a timeout from config values, a one-time first-init extension and a reload setting. A
 * timer job on the Main dispatcher then drives showing, either through the loaded-ad path or the
 * timeout path. The AtomicBoolean finished is shared by both show lambdas and the timer's
 * completion handler, and jobRef holds the timer job so the fallback load can cancel it.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.startup2.AdConfig
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser
import com.dortalor.sdk.ik_sdk.startup2.SplashScreenJob
import com.dortalor.sdk.ik_sdk.startup2.TickFlowCollector
import com.dortalor.sdk.ik_sdk.storage.ReadBooleanPref
import com.dortalor.sdk.ik_sdk.storage.WriteBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdsListener
import unnamed.AdShownFlag
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Callbacks and the job are held in Ref objects so the lambdas built in run read, replace or clear
 * the same values.
 */
class FirstOpenAppFlow(
    private val onFailed: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val activity: Activity,
    private val timeoutMillis: Long,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val onShown: AdsListener?,
    private val startDelay: Long,
    private val placement: String,
) {
    /**
     * Returns the timer job, which is also stored in jobRef, or null on an early stop; each early
     * stop invokes the failure callback and then clears it so it cannot fire again through this
     * ref.
     */
    suspend fun run(): Job? {
        if (AdDebugLog.splashConfig.disableAd == true) {
            onFailed.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            onFailed.element = null
            return null
        }

        val sdkNetwork = ConsentChecker.networkType(activity)
        // Network state is stored in AdConfig before the consent check, so it is recorded even
        // when the flow stops there.
        AdConfig.networkType = sdkNetwork
        AdConfig.networkConnected = sdkNetwork != SDKNetworkType.NotConnect
        val canShow = ConsentChecker.check()
        if (!canShow) {
            onFailed.element?.invoke(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            onFailed.element = null
            return null
        }

        // Because the launch is given its own SupervisorJob, the splash-screen job is not a child
        // of the scope's job.
        CustomConfigParser.scope.launch(SupervisorJob(), block = AdCoroutineRunner(SplashScreenJob()))
        CustomConfigParser.initialized = true

        AdDebugLog.log("showSplashScreenAd") { firstAdsStartLog() }
        val loadAdsFallback = Ref.ObjectRef<((Int, String) -> Unit)?>()
        // When invoked with a code and name, this fallback cancels the current timer job and
        // starts the shown-callback and first-ad tracking coroutines.
        loadAdsFallback.element = { code, name ->
            launchAdLoad(jobRef, onShown, startDelay, code, name)
        }

        val onOtherCallback = Ref.ObjectRef<(() -> Unit)?>()
        // When the flag is off, the ref stays null and AdShowCallbacks gets no on-other handler.
        if (AdShownFlag.isEnabled) {
            onOtherCallback.element = { onSplashScreenShown(onShown) }
        }

        val callbacks = AdShowCallbacks(onFailed, loadAdsFallback, onOtherCallback, jobRef, onShown)

        val waitTimeOut = AdDebugLog.splashConfig.timeOut ?: 0L
        val configTimeOutMs = SdkConfig.adTimeoutMs
        var timeout = withContext(Dispatchers.Default) { TimeoutValueLambda(waitTimeOut, configTimeOutMs)() }

        val loadExtra = AdDebugLog.splashConfig.timeExtend ?: 0L
        val loadTimePerSdk = SdkConfig.loadTimeoutMs
        val extendTime = withContext(Dispatchers.Default) { TimeoutValueLambda(loadExtra, loadTimePerSdk)() }

        val isFirstInit = withContext(Dispatchers.IO) { ReadBooleanPref("first_init_ads_sdk", true) }
        if (isFirstInit) {
            // Only the first run gets the longer wait. For example, a resolved timeout of 5000 and
            // an extension of 8000 give 8000, and the flag is then written false.
            timeout = max(timeout, extendTime)
            withContext(Dispatchers.IO) { WriteBooleanPref("first_init_ads_sdk", false) }
        }

        val adsFormat = AdDebugLog.splashConfig.adFormat ?: "open"
        // When only the first check passes, the time out is re-resolved from the reload setting
        if (AdDebugLog.checkAdLoaded(adsFormat, false, false) && !AdDebugLog.checkAdLoaded(adsFormat, true, false)) {
            // For example, a timeout of 8000 gives 5600, which is passed as the default alongside
            // timeReload.
            val reloadDefault = (timeout * 0.7).toLong()
            val timeReload = AdDebugLog.splashConfig.timeReload ?: 0L
            timeout = withContext(Dispatchers.Default) { TimeoutValueLambda(timeReload, reloadDefault)() }
        }

        var totalTime = timeoutMillis
        // Zero leaves the computed timeout in force; any non-zero timeoutMillis overrides every
        // adjustment above.
        if (totalTime == 0L) {
            totalTime = timeout
        }

        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        val config = AdDebugLog.splashConfig
        val enableBid = config.enableBid
        val isBid = enableBid == true
        val waitLoading = config.timeOutWaitLoading ?: 0L
        // The default loading wait is 70% of the total, for example 5600 ms out of 8000 ms.
        val waitLoadingDefault = (totalTime * 0.7).toLong()
        val minWait = 400L
        val waitLoadingTime = withContext(Dispatchers.Default) { TimeoutValueLambda(waitLoading, waitLoadingDefault)() }

        val finished = AtomicBoolean(false)
        val adShowingRef = Ref.BooleanRef()
        val adLoadedRef = Ref.BooleanRef()
        val showLoaded = SplashAdShowLambda(
            onFailed, jobRef, adLoadedRef, adsFormat, adShowingRef, isBid, finished,
            activity, placement, callbacks, waitLoadingTime
        )
        val showOnTimeout = SplashFinishLambda(finished, adsFormat, activity, placement, callbacks)
        val waitingState = MutableStateFlow(true)
        val timerStoppedRef = Ref.BooleanRef()
        val timer = TickFlowCollector(totalTime, minWait, waitingState, showLoaded::invoke, timerStoppedRef, { showOnTimeout() })
        val flowJob = scope.launch(SupervisorJob(), block = AdCoroutineRunner({ timer() }))
        flowJob.invokeOnCompletion {
            AdDebugLog.log("showSplashScreenAd") { timeOutLog() }
            // The ad is shown only if finished is still false, and the flag is flipped atomically
            // in the same step, so this handler shows at most once.
            if (finished.compareAndSet(false, true)) {
                AdDebugLog.showAd(adsFormat, activity, placement, callbacks)
            }
        }
        // Storing the job lets launchAdLoad cancel this timer when the fallback fires.
        jobRef.element = flowJob
        return jobRef.element
    }

    private fun launchAdLoad(
        jobRef: Ref.ObjectRef<Job?>,
        onShown: AdsListener?,
        startDelay: Long,
        code: Int,
        name: String,
    ) {
        val existing = jobRef.element
        existing?.cancel()
        val scope = AdDebugLog.scope
        // Each coroutine gets a fresh SupervisorJob in AdDebugLog.scope, so a failure in one does
        // not cancel the other.
        scope.launch(SupervisorJob() + Dispatchers.Main, block = AdCoroutineRunner({ ShowedCallbackLambda(onShown)() }))
        scope.launch(SupervisorJob() + Dispatchers.IO, block = AdCoroutineRunner({ FirstAdTrackLambda(startDelay, code, name)() }))
    }

    private fun onSplashScreenShown(listener: AdsListener?) {
        // The cast lets the callback coroutine be passed where AdCoroutineRunner expects a suspend
        // block taking a CoroutineScope.
        @Suppress("UNCHECKED_CAST")
        AdDebugLog.scope.launch(SupervisorJob() + Dispatchers.Main, block = AdCoroutineRunner(ShowTimeoutCallbackCoroutine(listener, null) as suspend (CoroutineScope) -> Unit))
        AdDebugLog.log("showSplashScreenAd") { otherLog() }
    }

    private fun timeOutLog() = "FirstOpenApp time out"
    private fun otherLog() = "on other"
    private fun firstAdsStartLog() = "FirstOpenApp time First Ads startTime"
}
