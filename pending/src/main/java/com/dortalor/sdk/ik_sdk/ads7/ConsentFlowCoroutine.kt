/*
 * Decides whether a consent request runs and which path it takes. It reads the stored ad-request
 * status and a remote enable flag on a background dispatcher, and combines the flag with
 * ConsentChecker. It stops early if no request is needed or there is no internet. With a stored
 * status of true it refreshes consent information, and CmpStatusCoroutine later rewrites that
 * status; otherwise it shows the consent form. Each outcome launches its own notifier on
 * AdDebugLog.scope, wrapped in GuardedLaunchBlock.
 */
package com.dortalor.sdk.ik_sdk.ads7

import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.helper.GuardedLaunchBlock
import com.dortalor.sdk.ik_sdk.helper.InternetCheckTask
import com.dortalor.sdk.ik_sdk.storage.ReadBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ConsentFormManager
import unnamed.ConsentRequestListener
import unnamed.SdkContexts
import unnamed.SdkDispatchers

internal class ConsentFlowCoroutine(
    private val context: Context,
    private val activity: Activity?,
    private val requestState: ConsentRequestListener?
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        // Holds the value CmpStatusCoroutine writes from canRequestAds; when it is false the flow
        // ends at the consent form instead of the recheck.
        val cmpStatus = withContext(
            SdkDispatchers.background,
            ReadBooleanPref("key_cmp_status", false, null)
        )

        val cmpResult = ConsentChecker.check(context)
        val remote = withContext(
            SdkDispatchers.background,
            ReadBooleanPref("cmp_config_request_enable", false, null)
        )

        // Either source is enough: a remote flag of false with a checker result of true still
        // gives needRequest true, and only both false skips the request.
        val needRequest = remote || cmpResult

        AdDebugLog.log("noneShowSplashAd") {
            "cmp start needRequest=" + needRequest + ",canRequestAd=" + cmpStatus
        }

        if (!needRequest) {
            AdDebugLog.scope.launch(
                SdkContexts.launchContext(),
                block = GuardedLaunchBlock(ConsentNotNeededNotifier(requestState)::invoke, null)
            )
            AdDebugLog.log("noneShowSplashAd") { "cmp not need request" }
            return
        }

        // Connectivity is tested only after needRequest is known, so the not-needed path never
        // waits on the network test.
        val hasInternet = withContext(SdkDispatchers.background, InternetCheckTask(null))

        if (!hasInternet) {
            AdDebugLog.scope.launch(
                SdkContexts.launchContext(),
                block = GuardedLaunchBlock(ConsentNoInternetNotifier(requestState)::invoke, null)
            )
            AdDebugLog.log("noneShowSplashAd") { "cmp not connect internet" }
            return
        }

        // A stored true status skips the form: the recheck notifier is launched and the consent
        // information is refreshed instead.
        if (cmpStatus) {
            AdDebugLog.scope.launch(
                SdkContexts.launchContext(),
                block = GuardedLaunchBlock(ConsentRecheckNotifier(requestState)::invoke, null)
            )
            val params = ConsentRequestParameters.Builder().build()
            AdDebugLog.log("noneShowSplashAd") { "cmp start request form" }
            // With a null activity no update is requested, yet the method still returns here
            // without showing the form.
            activity?.let { act ->
                val consentInformation: ConsentInformation =
                    zza.zza(act.applicationContext).zzb()
                consentInformation.requestConsentInfoUpdate(
                    act,
                    params,
                    {
                        // The refresh is launched in the caller's scope, not AdDebugLog.scope, so
                        // cancelling that scope can drop the write of the new status; a failed
                        // update only logs and leaves the stored value as it was.
                        AdDebugLog.log("noneShowSplashAd") { "cmp recheck onUpdate" }
                        // Store the refreshed consent status
                        scope.launch(
                            SdkContexts.launchContext(),
                            block = GuardedLaunchBlock(
                                CmpStatusCoroutine(consentInformation)::invoke,
                                null
                            )
                        )
                    },
                    { _ ->
                        AdDebugLog.log("noneShowSplashAd") { "cmp  recheck onFail" }
                    }
                )
            }
            return
        }

        // Reached when the stored status is false; the shown-form notifier is launched only after
        // showConsentForm returns.
        ConsentFormManager.showConsentForm(activity)
        AdDebugLog.scope.launch(
            SdkContexts.launchContext(),
            block = GuardedLaunchBlock(ConsentFormShownNotifier(requestState)::invoke, null)
        )
    }
}
