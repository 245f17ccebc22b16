/*
 * Decides at startup whether the consent step should run, and which path it takes. It reads the
 * stored consent status and a remote request flag on the IO dispatcher, then combines them with
 * ConsentChecker. If neither check enables a request, or the network check fails, it logs and
 * stops. With a stored status, it asks UMP for a consent info update and then starts the CMP SDK;
 * otherwise it hands the activity to SdkConfigManager.startFlow. Status messages are launched on
 * the UI scope and logged under the "noneShowSplashAd" tag.
 */
package com.dortalor.sdk.ik_sdk.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.UserMessagingPlatform
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.startup2.NetworkStateCheck
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner
import com.dortalor.sdk.ik_sdk.storage.ReadBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import kotlinx.coroutines.Dispatchers
import unnamed.ResourceUtils
import com.dortalor.sdk.ik_sdk.startup.initCmpSdk
import com.dortalor.sdk.ik_sdk.startup.SdkConfigManager

internal class CmpConsentFlow(
    private val context: Context,
    private val activity: Activity?,
) {

    /**
     * 1 when a consent request is needed, 0 when it is not; it is set once per run.
     */
    private var resultCode = 0
    private var requestEnabled: Boolean = false
    private var cmpStatus: Boolean = false

    suspend fun run(scope: CoroutineScope) {
        cmpStatus = withContext(Dispatchers.IO) { ReadBooleanPref("key_cmp_status", false) }
        requestEnabled = ConsentChecker.check(context)
        val remoteEnabled = withContext(Dispatchers.IO) { ReadBooleanPref("cmp_config_request_enable", false) }
        // For example, with a remote flag of false and requestEnabled true, resultCode becomes 1
        // and the flow goes on.
        resultCode = if (remoteEnabled || requestEnabled) 1 else 0
        SdkConfigManager.showLogSdk("noneShowSplashAd") {
            startRequestMessage(resultCode != 0, cmpStatus)
        }
        if (resultCode == 0) {
            SdkConfigManager.mUiScope.launch(ResourceUtils.getDefaultDispatcher(), block = AdCoroutineRunner({ noInternetMessage() }))
            SdkConfigManager.showLogSdk("noneShowSplashAd") { notNeedRequestMessage() }
            return
        }
        // Runs on the IO dispatcher; a false result ends the flow before any consent request.
        val finishAll = withContext(Dispatchers.IO) { NetworkStateCheck()(this) }
        if (!finishAll) {
            SdkConfigManager.mUiScope.launch(ResourceUtils.getDefaultDispatcher(), block = AdCoroutineRunner({ recheckFailMessage() }))
            SdkConfigManager.showLogSdk("noneShowSplashAd") { noInternetMessage() }
            return
        }
        if (cmpStatus) {
            // Consent was already stored: only refresh the consent information.
            SdkConfigManager.mUiScope.launch(ResourceUtils.getDefaultDispatcher(), block = AdCoroutineRunner({ recheckUpdateMessage() }))
            val params = ConsentRequestParameters.Builder().build()
            SdkConfigManager.showLogSdk("noneShowSplashAd") { requestStartMessage() }
            // With a null activity, no update is requested and no callback ever fires.
            activity?.let {
                val consentInformation = UserMessagingPlatform.getConsentInformation(it.applicationContext)
                // On success, the CMP SDK is started in the scope passed to run; on error, only a
                // log line is written.
                consentInformation.requestConsentInfoUpdate(
                    it,
                    params,
                    { startFlow(scope, consentInformation) },
                    { error -> onConsentError(error) },
                )
            }
        } else {
            // No stored status: the full consent flow is delegated to SdkConfigManager with the
            // activity, which may be null.
            SdkConfigManager.startFlow(activity)
            SdkConfigManager.mUiScope.launch(ResourceUtils.getDefaultDispatcher(), block = AdCoroutineRunner({ requestStartMessage() }))
        }
    }

    companion object {
        /**
         * Each helper below builds a fixed log text; only startRequestMessage includes values.
         */
        @JvmStatic
        fun startRequestMessage(needRequest: Boolean, canRequestAd: Boolean): String {
            return "cmp start needRequest=$needRequest,canRequestAd=$canRequestAd"
        }

        @JvmStatic
        fun notNeedRequestMessage(): String {
            return "cmp not need request"
        }

        @JvmStatic
        fun recheckFailMessage(): String {
            return "cmp  recheck onFail"
        }

        @JvmStatic
        fun recheckUpdateMessage(): String {
            return "cmp recheck onUpdate"
        }

        @JvmStatic
        fun requestStartMessage(): String {
            return "cmp start request form"
        }

        @JvmStatic
        fun noInternetMessage(): String {
            return "cmp not connect internet"
        }

        /**
         * Logs the update message, then launches initCmpSdk in the given scope on the default
         * dispatcher.
         */
        @JvmStatic
        fun startFlow(sScope: CoroutineScope, sListener: ConsentInformation) {
            SdkConfigManager.showLogSdk("noneShowSplashAd") { recheckUpdateMessage() }
            sScope.launch(ResourceUtils.getDefaultDispatcher(), block = AdCoroutineRunner({ SdkConfigManager.initCmpSdk() }))
        }

        @JvmStatic
        fun onConsentError(e: FormError) {
            SdkConfigManager.showLogSdk("noneShowSplashAd") { recheckFailMessage() }
        }
    }
}
