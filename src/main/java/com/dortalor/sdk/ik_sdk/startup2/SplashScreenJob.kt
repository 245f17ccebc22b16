package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.ads.CmpConsentFlow
import com.dortalor.sdk.ik_sdk.ads7.AdDebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The splash ad's load, launched by FirstOpenAppFlow once its gates (ad disabled, premium) have
 * passed: the first ad of the first-ad config's format (default "open") for the "start" screen.
 * The flow's countdown waits for the format's loading flag and shows the ad once it is loaded.
 * The consent step (CmpConsentFlow) starts first, on the activity on screen, as the splash loader
 * requests CMP consent before its load; the load does not wait for its stored-flag reads (the
 * consent request it may make answers later anyway), so that it is under way by the countdown's
 * first tick, which would otherwise find only the open ad and show that in the format's place.
 */
class SplashScreenJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdConfig.currentActivity()?.let { scope.launch { CmpConsentFlow(it.applicationContext, it).run(scope) } }
        val format = AdDebugLog.splashConfig.adFormat ?: "open"
        val loaded = AdDebugLog.loadSplashAd(format, "start")
        AdDebugLog.log("loadSplashScreenAd") { "$format loaded=$loaded" }
    }
}
