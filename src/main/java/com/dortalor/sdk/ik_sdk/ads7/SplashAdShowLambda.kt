/*
 * Runs one tick of the splash-ad wait. From consent, network, loading and loaded state it either
 * reports an error, starts the show now, or returns to wait for a later tick. Ref holders share
 * the error callback, a job and the loading and loaded flags with other code. The showStarted
 * AtomicBoolean, also held by SplashFinishLambda, lets the show start at most once. Starting the
 * show or reporting DISABLE_SHOW cancels the job in resultJob.
 */
package com.dortalor.sdk.ik_sdk.ads7

import com.dortalor.sdk.ik_sdk.ads6.AdLoadManager

import android.app.Activity
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.sdk.ik_sdk.ads5.AdManager
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.NetworkStateCheck
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.AdTracker

class SplashAdShowLambda(
    val result: Ref.ObjectRef<((IKAdError) -> Unit)?>,
    val resultJob: Ref.ObjectRef<Job?>,
    val adFirstLoadingRef: Ref.BooleanRef,
    val adPlacement: String,
    val adLoadedRef: Ref.BooleanRef,
    val isForceLoad: Boolean,
    val showStarted: AtomicBoolean,
    val activity: Activity,
    val adTag: String,
    val showCallbacks: AdShowCallbacks,
    val timeoutMillis: Long
) {
    suspend operator fun invoke(timePassed: Long) {
        val isNetworkAvailable = withContext(Dispatchers.IO) { NetworkStateCheck()(this) }
        AdDebugLog.logDebug("showSplashScreenAd") { "onTick timePassed=$timePassed" }
        val assetAdLoaded = ConsentChecker.check()
        // A failed consent check or AdTracker.disableFirstAd ends the wait with DISABLE_SHOW and,
        // unlike the network case, also cancels the job.
        if (!assetAdLoaded || AdTracker.disableFirstAd) {
            result.element?.invoke(
                IKAdError(
                    IKSdkErrorCode.DISABLE_SHOW
                )
            )
            result.element = null
            resultJob.element?.cancel()
            return
        }
        // The job keeps running here, so a later tick can go on once the network returns, while a
        // repeated failure reports nothing because the holder is null.
        if (!isNetworkAvailable) {
            result.element?.invoke(IKAdError(IKSdkErrorCode.NETWORK_AD_NOT_VALID_TO_LOAD))
            result.element = null
            return
        }
        // The "open" placement reads its loading state from AdConfigRepository; every other
        // placement reads it from AdManager.
        adFirstLoadingRef.element = if (adPlacement != "open") {
            AdManager.isLoading
        } else {
            AdLoadManager.isLoading()
        }
        // Forcing applies when isForceLoad is set or a load is running; the last argument is true
        // only when no load is running.
        adLoadedRef.element = AdDebugLog.checkAdLoaded(
            adPlacement,
            isForceLoad || adFirstLoadingRef.element,
            !adFirstLoadingRef.element
        )
        AdDebugLog.log("loadSplashScreenAdCore") {
            "load checkAdLoaded = ${adLoadedRef.element}, adFirstLoading = ${adFirstLoadingRef.element}"
        }
        // compareAndSet lets only one caller start the show, whether it is this tick, a later one
        // or SplashFinishLambda; if showStarted is already set, this branch is skipped.
        if (adLoadedRef.element && !adFirstLoadingRef.element && showStarted.compareAndSet(false, true)) {
            AdDebugLog.log("loadSplashScreenAdCore") { "start show" }
            AdDebugLog.showAd(adPlacement, activity, adTag, showCallbacks)
            resultJob.element?.cancel()
            return
        }
        // A null enableTimeOutWaitLoading counts as off, and a running load also means waiting.
        if (AdDebugLog.splashConfig.enableTimeOutWaitLoading != true || adFirstLoadingRef.element) {
            return
        }
        // Once the timeout has passed, show the ad as soon as it is loaded
        val isLoaded = AdDebugLog.checkAdLoaded(adPlacement, false, true)
        // Example: with timeoutMillis 3000 and the ad loaded, a tick at 3200 shows it, while a
        // tick at exactly 3000 waits because the comparison is strict.
        if (isLoaded && timePassed > timeoutMillis && showStarted.compareAndSet(false, true)) {
            AdDebugLog.showAd(adPlacement, activity, adTag, showCallbacks)
            resultJob.element?.cancel()
        }
    }
}
