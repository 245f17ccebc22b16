package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads.SdkConfig
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.CustomConfigParser
import com.dortalor.sdk.ik_sdk.startup2.NetworkState
import com.dortalor.sdk.ik_sdk.startup2.SafeCoroutineRunner
import com.dortalor.sdk.ik_sdk.startup2.SdkStatusHelper
import com.dortalor.sdk.ik_sdk.startup2.SplashAdTimer
import com.dortalor.sdk.ik_sdk.startup2.SplashScreenJob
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

class FirstOpenAppFlow(
    private val onFailed: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    private val activity: Activity,
    private val timeoutMillis: Long,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val onShown: AdsListener,
    private val startDelay: Long,
    private val placement: String,
) {
    suspend fun run(): Job? {
        if (AdManager.firstAdConfig.disableAd == true) {
            // The failure callback is cleared after use so it fires at most once.
            onFailed.element?.invoke(IKAdError(IKSdkErrorCode.DISABLE_SHOW))
            onFailed.element = null
            return null
        }

        // The network state is stored globally before the premium/ads check.
        val sdkNetwork = SdkStatusHelper.getNetworkType(activity)
        NetworkState.networkType = sdkNetwork
        NetworkState.isConnected = sdkNetwork != SDKNetworkType.NotConnect
        val canShow = SdkStatusHelper.canShowAds()
        if (!canShow) {
            onFailed.element?.invoke(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            onFailed.element = null
            return null
        }

        // The splash job is launched and the parser marked initialized only after both early exits
        // are passed.
        CustomConfigParser.scope.launch(SupervisorJob(), block = SafeCoroutineRunner(SplashScreenJob()))
        CustomConfigParser.initialized = true

        AdManager.log("showSplashScreenAd") { firstAdsStartLog() }
        val loadAdsFallback = Ref.ObjectRef<((Int, String) -> Unit)?>()
        loadAdsFallback.element = { code, name ->
            launchAdLoad(jobRef, onShown, startDelay, code, name)
        }

        val onOtherCallback = Ref.ObjectRef<(() -> Unit)?>()
        if (AdShownFlag.isEnabled) {
            onOtherCallback.element = { onSplashScreenShown(onShown) }
        }

        val callbacks = AdShowCallbacks(onFailed, loadAdsFallback, onOtherCallback, jobRef, onShown)

        val waitTimeOut = AdManager.firstAdConfig.timeOut ?: 0L
        val configTimeOutMs = SdkConfig.timeoutMs
        var timeout = withContext(Dispatchers.Default, ResolveTimeout(waitTimeOut, configTimeOutMs))

        val loadExtra = AdManager.firstAdConfig.timeExtend ?: 0L
        val loadTimePerSdk = SdkConfig.loadTimeoutMs
        val extendTime = withContext(Dispatchers.Default, ResolveTimeout(loadExtra, loadTimePerSdk))

        // On the first launch only, the timeout is raised to at least extendTime, and the flag is
        // then cleared so later launches keep the plain timeout.
        val isFirstInit = withContext(Dispatchers.IO, ReadBooleanPref("first_init_ads_sdk", true))
        if (isFirstInit) {
            timeout = max(timeout, extendTime)
            withContext(Dispatchers.IO, WriteBooleanPref("first_init_ads_sdk", false))
        }

        val adsFormat = AdManager.firstAdConfig.adsFormat ?: "open"
        // When only the first check passes, the time out is re-resolved from the reload setting
        if (AdManager.isAdReady(adsFormat, false, false) && !AdManager.isAdReady(adsFormat, true, false)) {
            // For example, a timeout of 5000 ms gives a reload default of 3500 ms.
            val reloadDefault = (timeout * 0.7).toLong()
            val timeReload = AdManager.firstAdConfig.timeReload ?: 0L
            timeout = withContext(Dispatchers.Default, ResolveTimeout(timeReload, reloadDefault))
        }

        var totalTime = timeoutMillis
        // A timeoutMillis of 0 means the resolved timeout is used as the total time.
        if (totalTime == 0L) {
            totalTime = timeout
        }

        val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        val config = AdManager.firstAdConfig
        val enableBid = config.enableBid
        val isBid = enableBid == true
        val waitLoading = config.timeOutWaitLoading ?: 0L
        // For example, a total of 5000 ms gives a default wait of 3500 ms.
        val waitLoadingDefault = (totalTime * 0.7).toLong()
        val minWait = 400L
        val waitLoadingTime = withContext(Dispatchers.Default, ResolveTimeout(waitLoading, waitLoadingDefault))

        // Shared by the show blocks and the completion handler, so only the first one to set it
        // shows the ad.
        val finished = AtomicBoolean(false)
        val adShowingRef = Ref.BooleanRef()
        val adLoadedRef = Ref.BooleanRef()
        val showLoaded = ShowLoadedAdBlock(
            onFailed, jobRef, adLoadedRef, adsFormat, adShowingRef, isBid, finished,
            activity, placement, callbacks, waitLoadingTime
        )
        val showOnTimeout = ShowAdOnTimeoutBlock(finished, adsFormat, activity, placement, callbacks)
        val waitingState = MutableStateFlow(true)
        val timerStoppedRef = Ref.BooleanRef()
        val timer = SplashAdTimer(totalTime, minWait, waitingState, showLoaded, timerStoppedRef, showOnTimeout)
        val flowJob = scope.launch(SupervisorJob(), block = SafeCoroutineRunner(timer))
        // This runs whether the timer ends normally or is cancelled, and it shows the ad if
        // nothing has claimed finished yet.
        flowJob.invokeOnCompletion {
            AdManager.log("showSplashScreenAd") { timeOutLog() }
            if (finished.compareAndSet(false, true)) {
                AdManager.showAd(adsFormat, activity, placement, callbacks)
            }
        }
        // Stored so that launchAdLoad can cancel this job later.
        jobRef.element = flowJob
        return jobRef.element
    }

    private fun launchAdLoad(
        jobRef: Ref.ObjectRef<Job?>,
        onShown: AdsListener,
        startDelay: Long,
        code: Int,
        name: String,
    ) {
        val existing = jobRef.element
        // Cancelling the flow job runs its completion handler, which may still show an ad if
        // finished is unset.
        existing?.cancel()
        val scope = AdManager.scope
        scope.launch(SupervisorJob() + Dispatchers.Main, block = AdCoroutineRunner(NotifyAdFailed(onShown)))
        scope.launch(SupervisorJob() + Dispatchers.IO, block = AdCoroutineRunner(LogAdFailed(startDelay, code, name)))
    }

    private fun onSplashScreenShown(listener: AdsListener) {
        AdManager.scope.launch(SupervisorJob() + Dispatchers.Main, block = AdCoroutineRunner(NotifyAdOther(listener)))
        AdManager.log("showSplashScreenAd") { otherLog() }
    }

    private fun timeOutLog() = "FirstOpenApp time out"
    private fun otherLog() = "on other"
    private fun firstAdsStartLog() = "FirstOpenApp time First Ads startTime"
}
