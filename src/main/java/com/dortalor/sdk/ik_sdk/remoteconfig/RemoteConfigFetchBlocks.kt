package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.sdk.firebase_common.remoteconfig.WriteRemoteConfigAction
import com.dortalor.sdk.ik_sdk.storage.WriteStringPref
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * The jobs RemoteConfigFetchCoroutine runs after a fetch: each takes the fetched values
 * (RemoteConfigManager.getConfigValues: Firebase's, else the stored copy of the last fetch) as
 * one JSON config and hands them to the same per-key jobs the bundled defaults go through
 * (DefaultXmlConfigLoader), so a fetch replaces the defaults in the SDK's config database. A job
 * never throws: the fetch awaits them and an await would rethrow.
 */

/** The fetched values as one config JSON, key to its string value. */
internal fun fetchedConfig(): JSONObject = JSONObject().apply {
    RemoteConfigManager.getConfigValues().forEach { (key, value) -> put(key, value.value ?: "") }
}

/** "sdk_data_default_config": the default (backup) ads. */
internal suspend fun FetchDefaultsBlock() {
    DefaultConfigLoader(fetchedConfig()).load()
}

/** The SDK's per-format ad configs. */
internal suspend fun CoroutineScope.FetchAdConfigBlock() {
    val config = fetchedConfig()
    InterstitialTask(config)
    BannerLoader(config).load()
    AdsPreloadTask(config)
    AppOpenTask(config)
    AwsConfigTask(config)
    MaxConfigTask(config)
    BannerTask(config)
    PrefetchTask(config)
    FinalTask(config)
    CleanupTask(config)
    AudioIconLoader(config).load()
}

/** The first-open (splash) ad config, read first at the next start. */
internal suspend fun FetchPreloadBlock() {
    SplashTask(fetchedConfig())
}

/** The per-screen configs: interstitial, app-open, rewarded, widget and the hp5 screens. */
internal suspend fun CoroutineScope.FetchTimeoutBlock() {
    val config = fetchedConfig()
    runCatching { loadInterConfigs(config) }
    AdLoadManager(config)
    RemoteFlagTask(config)
    loadHp5(config)
}

/** The billing users and the "other" config (adapter table, other product ids). */
internal suspend fun FetchBackupBlock() {
    val config = fetchedConfig()
    UserBillingLoader(config).load()
    OtherConfigLoader(config).load()
}

/** The consent-request flag. */
internal suspend fun FetchAnalyticsBlock() {
    ConsentTask(fetchedConfig())
}

/** The custom native-loading (NCL) config. */
internal suspend fun FetchLoadingBlock() {
    NclFlagTask(fetchedConfig())
}

/** Tells the collectors of remoteConfigFlow the values the app now reads. */
internal suspend fun FetchNotifyBlock() {
    runCatching { buildRemoteConfigValues() }
}

internal suspend fun FetchLogBlock() {
    RemoteConfigManager.log("getDataRemoteConfig") { DefaultXmlConfigLoader.describeConfigMap(fetchedConfig().toString().takeIf { it != "{}" } ?: "") }
}

/**
 * Saves the fetched values: the copy read back while Firebase has none ("ik_remote_config_data",
 * ReadRemoteConfigAction) and the plain map RemoteConfigLoader reads at start ("remote_config_data").
 */
internal suspend fun FetchCacheBlock() {
    runCatching {
        val values = RemoteConfigManager.getConfigValues()
        if (values.isEmpty()) return
        val gson = Gson()
        withContext(Dispatchers.IO) {
            WriteRemoteConfigAction(gson.toJson(values))()
            WriteStringPref("remote_config_data", gson.toJson(values.mapValues { it.value.value }))
        }
    }
}
