package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.sdk.ik_sdk.storage.WriteBooleanPref
import com.dortalor.sdk.ik_sdk.storage.WriteStringPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs the remote config loaders for [config] concurrently, stores the loading-NCL flag
 * and the mediation config, and registers the default XML entries with [RemoteConfigManager].
 *
 * @param config remote config payload handed to every loader; may be null.
 */
class DefaultXmlConfigLoader(private val config: JSONObject?) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val kh4UConfig = scope.async { NclFlagTask(config) }
        val removeads = scope.async { AdsPreloadTask(config) }
        val maxInitialized = scope.async { SplashTask(config) }
        val maxMRelease = scope.async { PrefetchTask(config) }
        val appConfig = scope.async { MaxConfigTask(config) }
        val startjob = scope.async { BannerLoader(config).load() }
        val appTrackingConfig = scope.async { DefaultConfigLoader(config).load() }
        val checktls = scope.async { ConsentTask(config) }
        val fetchandActive = scope.async { loadInterConfigs(config) }
        val configFcMInbox = scope.async { RemoteFlagTask(config) }
        val bannerConfig = scope.async { BannerTask(config) }
        val interstitialConfig = scope.async { InterstitialTask(config) }
        val skipsplash = scope.async { loadHp5(config) }

        val SflowConfig = scope.async(Dispatchers.Default) { UserBillingLoader(config).load() }

        val rewardConfig = scope.async { AppOpenTask(config) }

        // Failures while reading or storing the flag are ignored
        runCatching {
            // A missing or non-boolean key makes getBoolean throw, so no flag is written at all;
            // only a null config stores false.
            val enableLoadingNcl = config?.getBoolean("enable_loadingNCL") ?: false
            withContext(Dispatchers.IO) {
                WriteBooleanPref("enable_loadingNCL", enableLoadingNcl)
            }
        }

        // These loaders start only after the flag write above has finished, because withContext
        // suspends until it returns.
        val maxConfig = scope.async(Dispatchers.Default) { OtherConfigLoader(config).load() }
        val lifetimeconfig = scope.async(Dispatchers.Default) { AwsConfigTask(config) }

        // Failures while reading or storing the mediation config are ignored
        runCatching {
            // If the key is missing, getString throws and putDefaultXml is skipped; a null config
            // still registers an empty payload.
            val mediationConfigJson = config?.getString("max_mediation_config") ?: ""
            RemoteConfigManager.log("getDefaultXml") { describeConfigMap(mediationConfigJson) }
            // A blank payload is not written, so any mediation config stored earlier stays in
            // place.
            if (mediationConfigJson.isNotBlank()) {
                withContext(Dispatchers.IO) {
                    WriteStringPref("aws_mediation_config", mediationConfigJson)
                }
            }
        }

        // These loaders start only after the mediation step above has finished.
        val splashNativeConfig = scope.async { StartupCheckTask(config) }
        val preloadConfig = scope.async { CleanupTask(config) }
        val appOpenConfig = scope.async { FinalTask(config) }
        // Started but never awaited
        val preloadCacheConfig = scope.async { AdLoadManager(config) }
        val audioIcon = scope.async { AudioIconLoader(config).load() }

        // All async jobs are already running, so this order only decides which failure is rethrown
        // first; any failed await skips the registration at the end.
        appTrackingConfig.await()
        SflowConfig.await()
        maxConfig.await()
        lifetimeconfig.await()
        kh4UConfig.await()
        removeads.await()
        maxInitialized.await()
        appConfig.await()
        startjob.await()
        checktls.await()
        fetchandActive.await()
        bannerConfig.await()
        configFcMInbox.await()
        interstitialConfig.await()
        skipsplash.await()
        rewardConfig.await()
        splashNativeConfig.await()
        preloadConfig.await()
        appOpenConfig.await()
        audioIcon.await()
        maxMRelease.await()

        // This is reached only after every awaited loader has completed without throwing.
        RemoteConfigManager.log("getDefaultXml") { logOnDome() }
    }

    companion object {

        /**
         * Returns a log message indicating whether [configMap] is empty or filled.
         *
         * @param configMap raw string form of the remote config map under inspection.
         * @return a short `"configMap=..."` descriptor string.
         */
        fun describeConfigMap(configMap: String): String =
            "configMap=" + if (configMap.isNotEmpty()) "filled" else "empty"

        /** Returns the literal "on dome" message. */
        fun logOnDome(): String = "on dome"
    }
}
