package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.sdk.ik_sdk.db.BannerInlineWriter
import com.dortalor.sdk.ik_sdk.db.FirstAdWriter
import com.dortalor.sdk.ik_sdk.db.InterWriter
import com.dortalor.sdk.ik_sdk.db.NativeFullScreenWriter
import com.dortalor.sdk.ik_sdk.db.NativeWriter
import com.dortalor.sdk.ik_sdk.db.SaveRewardConfig
import com.dortalor.sdk.ik_sdk.db.SaveWidgetConfig
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import com.dortalor.sdk.ik_sdk.db.saveSdkOpen
import com.dortalor.sdk.ik_sdk.db.saveSdkReward
import com.dortalor.sdk.ik_sdk.db.saveSdkRewardInter
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import com.dortalor.sdk.ik_sdk.storage.WriteBooleanPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * The per-key config jobs DefaultXmlConfigLoader (the bundled defaults) and the Fetch*Blocks (a fetch)
 * run: each reads one remote-config key of the SDK (startup2.RemoteConfigKeys) from the config
 * JSON, parses it as the loaders in this package do (SDKDataHolder), and stores it through the
 * db package's writer of its table. A missing key or bad JSON ends in a failed Result and leaves
 * the stored config as it was; with no database nothing is stored.
 */

private suspend fun <T> storeConfig(config: JSONObject?, key: String, type: Class<T>, save: suspend (T) -> Result<Unit?>): Result<Unit?> =
    runCatching {
        val dto = SDKDataHolder.getObjectSdk(config?.getString(key), type)
        RemoteConfigManager.log("getDefaultXml") { "$key=${if (dto != null) "filled" else "empty"}" }
        if (dto != null && SdkDatabase.dao() != null) withContext(Dispatchers.IO) { save(dto) }.getOrThrow() else null
    }

/** "sdk_data_ncl": the custom native-loading (NCL) config. */
internal suspend fun NclFlagTask(config: JSONObject?) = storeConfig(config, "sdk_data_ncl", IKSdkCustomNCLDto::class.java) {
    runCatching { SdkDatabase.dao()?.deleteAllSDKConfigNCL(); SdkDatabase.dao()?.insertConfigNCL(it) }
}

/** "sdk_data_native": the native ad config the preloads use. */
internal suspend fun AdsPreloadTask(config: JSONObject?) = storeConfig(config, "sdk_data_native", IKSdkNativeDto::class.java) { NativeWriter(it)() }

/** "sdk_data_first_config": the first-open (splash) ad config. */
internal suspend fun SplashTask(config: JSONObject?) = storeConfig(config, "sdk_data_first_config", IKSdkFirstAdDto::class.java) { FirstAdWriter(it)() }

/** "sdk_data_nt_fs": the native full-screen ad config. */
internal suspend fun PrefetchTask(config: JSONObject?) = storeConfig(config, "sdk_data_nt_fs", IKSdkNativeFullScreenDto::class.java) { NativeFullScreenWriter(it)() }

/** "sdk_data_reward_inter": the rewarded interstitial config. */
internal suspend fun CoroutineScope.MaxConfigTask(config: JSONObject?) = storeConfig(config, "sdk_data_reward_inter", IKSdkRewardInterDto::class.java) { saveSdkRewardInter(it) }

/** "key_cmp_request_enable": whether the consent (CMP) form is requested, kept in the SDK's preferences under the name the consent step reads. */
internal suspend fun ConsentTask(config: JSONObject?) = runCatching {
    val enabled = config?.getBoolean("key_cmp_request_enable") ?: false
    withContext(Dispatchers.IO) { WriteBooleanPref("cmp_config_request_enable", enabled) }
}

/** "update_app_config": the raw update-app config, kept in AdapterRegistry as the fetch does. */
internal suspend fun StartupCheckTask(config: JSONObject?) = runCatching {
    AdapterRegistry.updateAppConfig = config?.getString("update_app_config") ?: ""
}

/** "sdk_data_banner_inline": the inline banner config. */
internal suspend fun BannerTask(config: JSONObject?) = storeConfig(config, "sdk_data_banner_inline", IKSdkBannerInlineDto::class.java) { BannerInlineWriter(it)() }

/** "sdk_data_inter": the interstitial config. */
internal suspend fun InterstitialTask(config: JSONObject?) = storeConfig(config, "sdk_data_inter", IKSdkInterDto::class.java) { InterWriter(it)() }

/** "sdk_data_open": the app-open ad config. */
internal suspend fun CoroutineScope.AppOpenTask(config: JSONObject?) = storeConfig(config, "sdk_data_open", IKSdkOpenDto::class.java) { saveSdkOpen(it) }

/** "sdk_data_reward": the rewarded ad config. */
internal suspend fun CoroutineScope.AwsConfigTask(config: JSONObject?) = storeConfig(config, "sdk_data_reward", IKSdkRewardDto::class.java) { saveSdkReward(it) }

/** "prod_data_reward" and "prod_data_widget": the per-screen rewarded and widget configs. */
internal suspend fun CoroutineScope.RemoteFlagTask(config: JSONObject?): Result<Unit?> {
    val reward = storeConfig(config, "prod_data_reward", IKSdkProdRewardDto::class.java) { SaveRewardConfig(it) }
    val widget = storeConfig(config, "prod_data_widget", IKSdkProdWidgetDto::class.java) { SaveWidgetConfig(it) }
    return if (reward.isFailure) reward else widget
}

/** "sdk_data_bn_cl_custom": the custom collapsible banner config. */
internal suspend fun CleanupTask(config: JSONObject?) = storeConfig(config, "sdk_data_bn_cl_custom", IKSdkBannerCollapseCustomDto::class.java) {
    runCatching { SdkDatabase.dao()?.deleteAllSDKBannerCollapseCustom(); SdkDatabase.dao()?.insertSDKBannerCollapseCustom(it) }
}

/** "sdk_data_bn_cl": the collapsible banner config. */
internal suspend fun FinalTask(config: JSONObject?) = storeConfig(config, "sdk_data_bn_cl", IKSdkBannerCollapseDto::class.java) {
    runCatching { SdkDatabase.dao()?.deleteAllSDKBannerCollapse(); SdkDatabase.dao()?.insertSDKBannerCollapse(it) }
}

/** "prod_data_open": the per-screen app-open config the open-ad loads read. */
internal suspend fun AdLoadManager(config: JSONObject?) = storeConfig(config, "prod_data_open", IKSdkProdOpenDto::class.java) {
    runCatching { SdkDatabase.dao()?.deleteAllSDKConfigOpen(); SdkDatabase.dao()?.insertConfigOpen(it) }
}
