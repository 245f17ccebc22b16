package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.ads.CmpConsentFlow
import com.dortalor.sdk.ik_sdk.ads7.AdDebugLog
import kotlinx.coroutines.CoroutineScope

/**
 * The splash ad's load, launched by FirstOpenAppFlow once its gates (ad disabled, premium) have
 * passed: the first ad of the first-ad config's format (default "open") for the "start" screen.
 * The flow's countdown waits for the format's loading flag and shows the ad once it is loaded.
 * The consent step (CmpConsentFlow) runs first, on the activity on screen, as the splash loader
 * requests CMP consent before its load.
 */
class SplashScreenJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AdConfig.currentActivity()?.let { CmpConsentFlow(it.applicationContext, it).run(scope) }
        val format = AdDebugLog.splashConfig.adFormat ?: "open"
        val loaded = AdDebugLog.loadSplashAd(format, "start")
        AdDebugLog.log("loadSplashScreenAd") { "$format loaded=$loaded" }
    }
}
