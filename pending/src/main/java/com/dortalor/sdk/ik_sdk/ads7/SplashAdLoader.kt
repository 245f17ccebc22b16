/*
 * Loads the splash ad for an ad unit after deciding whether the consent flow applies. That
 * decision uses two stored boolean preferences, read on the IO dispatcher, and a consent check on
 * the context. If nothing asks for consent, or there is no network, the ad loads at once.
 * Otherwise the stored CMP status chooses between showing the consent UI and refreshing consent
 * information. Every path still starts the splash ad load.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.consent_sdk.zza
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.NetworkStateCheck
import com.dortalor.sdk.ik_sdk.common.SafeRunner
import com.dortalor.sdk.ik_sdk.storage.ReadBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import unnamed.AppDispatchers
import unnamed.CmpManager
import unnamed.ConsentRequestParams
import unnamed.UiDispatchers

/**
 * Loads the splash ad, requesting CMP consent info first when needed.
 */
internal class SplashAdLoader(
    private val context: Context,                       // context
    private val adUnitId: String,                       // adUnitId
    private val listener: AdLoadListener,               // listener callback
    private val activity: Activity?,                    // activity hold a context
    private val loadActivity: Activity,                 // loadActivity hold a context
) {
    /**
     * Create a flow to load splash ad.
     */
    suspend fun load(scope: CoroutineScope) {
        // Launched as its own coroutine so the load steps below do not wait for it.
        scope.launch { AdCoroutineRunner.run(loadActivity) }

        // Splash Load Process.
        AdDebugLog.logEvent("pre_start_load")

        // Get CMP status
        val cmpStatus = withContext(AppDispatchers.io) {
            ReadBooleanPref("key_cmp_status", false).value
        }
        // Check Consent status
        val needRequestConsent = ConsentChecker.check(context)
        // Check config
        val canRequestConsent = withContext(AppDispatchers.io) {
            ReadBooleanPref("cmp_config_request_enable", false).value
        }

        // Flow status
        val isStatusCMPEnable = canRequestConsent || needRequestConsent

        AdDebugLog.log("loadSplashScreenAd") {
            "cmp start needRequest=" + isStatusCMPEnable + ",canRequestAd=" + cmpStatus
        }

        // Check whether the user need to request CMP
        if (!isStatusCMPEnable) {
            AdDebugLog.log("loadSplashScreenAd") { "cmp not need request" }
            AdDebugLog.loadSplashAd(adUnitId, listener)
            return
        }

        // Check Internet status
        if (!withContext(AppDispatchers.io) { NetworkStateCheck().run() }) {
            AdDebugLog.log("loadSplashScreenAd") { "cmp not connect internet" }
            AdDebugLog.loadSplashAd(adUnitId, listener)
            return
        }

        // When the status is false the consent UI is shown before loading. When it is true the ad
        // loads first and consent information is refreshed afterwards.
        if (!cmpStatus) {
            CmpManager.showConsent(activity)
            AdDebugLog.loadSplashAd(adUnitId, listener)
        } else {
            AdDebugLog.loadSplashAd(adUnitId, listener)

            val params = ConsentRequestParams()

            AdDebugLog.log("loadSplashScreenAd") { "cmp start request form" }
            // Request consent info update
            if (activity != null) {
                val consentInformation =
                    zza.zza(activity.applicationContext)
                        .zzb()
                consentInformation.requestConsentInfoUpdate(
                    /* activity= */ activity,
                    /* params= */ params,
                    /* successListener= */ {
                        AdDebugLog.log("loadSplashScreenAd") { "cmp recheck onUpdate" }
                        // The success callback switches to the main dispatcher within the caller's
                        // scope and runs the update job through SafeRunner.
                        scope.launch(UiDispatchers.main()) {
                            SafeRunner.run { ConsentUpdateJob(consentInformation).run() }
                        }
                    },
                    /* failureListener= */ {
                        // A failed refresh is only logged; the ad load started above is not
                        // affected.
                        AdDebugLog.log("loadSplashScreenAd") { "cmp  recheck onFail" }
                    },
                )
            }
        }
    }
}
