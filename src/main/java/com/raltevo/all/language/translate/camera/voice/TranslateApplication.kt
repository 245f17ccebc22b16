/*
 * Starts the app-wide services when the process starts. onCreate stores the application in a
 * static field and starts the locale helper and the session observer. It then sets up the PDF
 * asset holder, the ad config fetch, the rule-config initializer, logging, billing and the POI XML
 * factory properties, in that order. WorkManager builds workers through the injected Hilt factory.
 * The companion holds one remote config map, which a background fetch replaces, and every reader
 * returns that same map.
 */
package com.raltevo.all.language.translate.camera.voice

import android.app.Application
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortalor.android.sdk.data.dto.pub.IKAdjustAttribution
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.billing.z2
import com.dortalor.sdk.ik_sdk.startup2.SdkLog
import com.dortalor.sdk.ik_sdk.tracking.RuleConfigInitializer
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AdSdkState
import unnamed.AdTracker
import unnamed.AdTrackerFlags
import unnamed.AppLocaleHelper
import unnamed.AppSessionStateManager
import unnamed.BillingListener
import unnamed.HiltBaseApplication
import unnamed.IndexedCallback
import unnamed.LoggerHolder
import unnamed.PdfAssetHolder
import unnamed.RemoteConfigController
import unnamed.RemoteConfigFetchCallback

@HiltAndroidApp
class TranslateApplication : HiltBaseApplication(), Configuration.Provider {
    @Inject
    lateinit var remoteConfigController: RemoteConfigController

    @Inject
    lateinit var hiltWorkerFactory: HiltWorkerFactory

    @Inject
    lateinit var processAppSession: AppSessionStateManager

    @Inject
    lateinit var preferenceProvider: SharePreferenceProvider

    override fun onCreate() {
        // Hilt fills the @Inject fields inside super.onCreate(), so the injected fields can be
        // used after this line but not before it.
        super.onCreate()
        // instance is set before the other setup calls so that anything they start can already
        // read it.
        instance = this
        AppLocaleHelper.init(this)
        // Adding the observer to ProcessLifecycleOwner gives it lifecycle callbacks for the whole
        // process rather than for a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processAppSession)

        initPDFBox()

        configAds()

        // The rule-config initializer is launched on AdSdkState's scope only while
        // AdSdkState.initialized is false; otherwise only a debug line is logged.
        if (AdSdkState.initialized) {
            SdkLog.logDebug("IKCustomEvent") { "already initialized" }
        } else {
            AdSdkState.scope.launch {
                with(RuleConfigInitializer()) { initialize() }
            }
        }
        configLogUtils()
        initBilling()
        setUpPoi()
    }

    /**
     * attachBaseContext runs before onCreate, so the base context is already wrapped by the locale
     * helper when any later setup reads resources.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(AppLocaleHelper.wrapContextWithLocale(base))
    }

    /**
     * WorkManager reads this configuration when it initializes, and the Hilt factory lets workers
     * receive injected constructor arguments.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration
            .Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()

    private fun configLogUtils() {
        LoggerHolder.config.isDebugEnabled = false
    }

    private fun configAds() {
        AdTrackerFlags.getIMPPingEvent = true
        AdTracker.fetchNewRemoteConfigData(
            RemoteConfigFetchCallback(this)
        )
    }

    private fun initPDFBox() {
        PdfAssetHolder.assetManager = applicationContext.assets
    }

    private fun initBilling() {
        z2.h
            .a(
                this,
                BillingListener(),
                IndexedCallback(27)
            )
    }

    private fun setUpPoi() {
        // The StAX factory lookup reads these system properties, so they must be set before POI
        // creates its first XML factory; each one points at an Aalto implementation class.
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLInputFactory",
            "com.fasterxml.aalto.stax.InputFactoryImpl"
        )
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLOutputFactory",
            "com.fasterxml.aalto.stax.OutputFactoryImpl"
        )
        System.setProperty(
            "org.apache.poi.javax.xml.stream.XMLEventFactory",
            "com.fasterxml.aalto.stax.EventFactoryImpl"
        )
    }

    /**
     * Null campaign and network become empty strings for the Firebase user properties, while the
     * partner parameters receive the raw, possibly null, values.
     */
    private fun trackingMeta(ikAdjustAttribution: IKAdjustAttribution) {
        val campaign = ikAdjustAttribution.campaign ?: ""
        val network = ikAdjustAttribution.network ?: ""

        // Any exception while building or sending the Adjust event is swallowed, so the Firebase
        // properties below are still set.
        try {
            val event = AdjustEvent("soxbem")
            event.addPartnerParameter("trackerToken", ikAdjustAttribution.trackerToken)
            event.addPartnerParameter("trackerName", ikAdjustAttribution.trackerName)
            event.addPartnerParameter("network", ikAdjustAttribution.network)
            event.addPartnerParameter("campaign", ikAdjustAttribution.campaign)
            event.addPartnerParameter("adgroup", ikAdjustAttribution.adgroup)
            event.addPartnerParameter("creative", ikAdjustAttribution.creative)
            event.addPartnerParameter("clickLabel", ikAdjustAttribution.clickLabel)
            event.addPartnerParameter("adid", ikAdjustAttribution.adid)
            event.addPartnerParameter("costType", ikAdjustAttribution.costType)
            event.addPartnerParameter("costAmount", ikAdjustAttribution.costAmount?.toString())
            event.addPartnerParameter("costCurrency", ikAdjustAttribution.costCurrency)
            event.addPartnerParameter("fbInstallReferrer", ikAdjustAttribution.fbInstallReferrer)
            Adjust.trackEvent(event)

            // runCatching keeps a logging failure from skipping the rest of the method.
            runCatching {
                SdkLog.logTracking(3) {
                    "Tracking meta event: $event"
                }
            }
        } catch (e: Exception) {
        }

        FirebaseAnalytics.getInstance(this).setUserProperty("campaign_type", campaign)
        FirebaseAnalytics.getInstance(this).setUserProperty("network_ad", network)
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this cancellation of all
     * WorkManager work does not run on real devices.
     */
    override fun onTerminate() {
        Timber.tag("TranslateApplication").d("onTerminate")
        WorkManager.getInstance(this).cancelAllWork()
        super.onTerminate()
    }

    companion object {
        /**
         * Reading instance before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: Application

        var dataRemote: HashMap<String, IKRemoteConfigValue> = hashMapOf()

        /**
         * With SupervisorJob, one failed fetch does not cancel the scope for later launches.
         */
        private val remoteConfigScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

        /**
         * The method returns the map held at call time; the fetched map replaces dataRemote later,
         * so only later calls and readers see it.
         */
        fun getRemoteData(): HashMap<String, IKRemoteConfigValue> {
            remoteConfigScope.launch {
                dataRemote = AdTracker.getRemoteConfigData()
            }
            return dataRemote
        }

        // The names the callers read the remote config by; each is the map getRemoteData keeps.
        fun getRemoteConfig(): HashMap<String, IKRemoteConfigValue> = dataRemote

        /**
         * Returns null for an absent key, including before any fetch has replaced the initially
         * empty map.
         */
        fun getRemoteConfig(key: String): IKRemoteConfigValue? = dataRemote[key]

        fun getRemoteConfigValue(key: String): IKRemoteConfigValue? = dataRemote[key]

        fun getFBRemoteValue(key: String): IKRemoteConfigValue? = dataRemote[key]

        val remoteConfigValues: HashMap<String, IKRemoteConfigValue> get() = dataRemote

        fun remoteConfigValues(): HashMap<String, IKRemoteConfigValue> = dataRemote

        val remoteConfigs: HashMap<String, IKRemoteConfigValue> get() = dataRemote
    }
}
