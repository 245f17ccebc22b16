/*
 * Coordinates the main screen's startup state: at construction it updates per-day launch and
 * session counters in SharedPreferences, starts a remote config fetch with a listener, subscribes
 * to a billing recheck and loads the AI model list. Remote config outcomes become events sent
 * through EventChannel, while loadAndCacheAppData copies the fetched values into preferences for
 * later reads such as setActivityAlias. The AI model list lives in a StateFlow and is mirrored as
 * JSON in preferences, merging server data with locally kept chat counters. Billing results update
 * both a StateFlow and the shared IapSessionState, and intent URIs are resolved into file details
 * on the IO dispatcher and delivered on the main one.
 */
package com.raltevo.all.language.translate.camera.voice

import android.net.Uri
import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.billing.z2
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.data.iap.BillingHelperManagerImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.ConfigDataNotificationDailyNew
import com.raltevo.all.language.translate.camera.voice.domain.model.DataLayoutNewNative
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.iap.ReCheckIapStatus
import com.raltevo.all.language.translate.camera.voice.domain.usecase.ControlAIModelUseCase
import com.raltevo.all.language.translate.camera.voice.extension.getDetailFileFlow
import com.raltevo.all.language.translate.camera.voice.model.ConfigActiveDeviceNotificationModel
import com.raltevo.all.language.translate.camera.voice.model.ConfigAdOpenModel
import com.raltevo.all.language.translate.camera.voice.model.ConfigControlIAPSub
import com.raltevo.all.language.translate.camera.voice.model.ConfigControlIntroSub
import com.raltevo.all.language.translate.camera.voice.model.ConfigDataLockIap
import com.raltevo.all.language.translate.camera.voice.model.DictionaryNotifyModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdTracker
import unnamed.AppSessionStateManager
import unnamed.BaseViewModel
import unnamed.GlobalModelHolder
import unnamed.IapProducts
import unnamed.IapSessionState
import unnamed.LaunchStatsTracker
import unnamed.MainEvent
import unnamed.RemoteConfigLoadedEvent
import unnamed.RemoteConfigSkippedEvent
import unnamed.RecheckIAPUseCase
import unnamed.RemoteConfigController
import unnamed.SettingsRepository
import unnamed.dayStartTime
import java.util.HashMap

/**
 * Property initializers and the init block run in declaration order, so the fields that init reads
 * or updates (today, lastDayInApp, dataSplashDay, _stateUnlockFeature, _aiModelFlow) must stay
 * declared above it, or they could still be unset when init's code reaches them.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val processAppSession: AppSessionStateManager,
    private val remoteConfigController: RemoteConfigController,
    private val recheckIAPUseCase: RecheckIAPUseCase,
    private val adNetworkUtil: SettingsRepository,
    private val adsStrategyController: LaunchStatsTracker,
    private val sharePreferenceProvider: SharePreferenceProvider,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    @AppDispatcher(AppDispatchers.MAIN_IMMEDIATE) private val mainIntermediateDispatcher: CoroutineDispatcher,
    private val controlAIModelUseCase: ControlAIModelUseCase,
    private val eventChannel: EventChannel,
) : BaseViewModel() {

    companion object {
        /**
         * This key is shared by addAdsOnResume and saveConfigAds, and because it lives in
         * SavedStateHandle a true value survives process death while the saved state is restored.
         */
        private const val KEY_SAVE_CONFIG_ADS_THROUGH_KILL_PROCESS =
            "KEY_SAVE_CONFIG_ADS_THROUGH_KILL_PROCESS"
    }
    /**
     * Starts false and turns true only through saveConfigAds; nothing in this class sets it back
     * to false.
     */
    val addAdsOnResume: StateFlow<Boolean> = savedStateHandle.getStateFlow(
        KEY_SAVE_CONFIG_ADS_THROUGH_KILL_PROCESS,
        false
    )
    /**
     * Stays N_A until the billing recheck flow first emits; after that it is only ever SUCCESS or
     * FAIL.
     */
    private val _stateUnlockFeature = MutableStateFlow(ReCheckIapStatus.N_A)
    val stateUnlockFeature: StateFlow<ReCheckIapStatus> = _stateUnlockFeature.asStateFlow()
    /**
     * Starts true and changes only when setActivityAlias runs.
     */
    private val _actionViewExternalEnable = MutableStateFlow(true)
    val actionViewExternalEnable: StateFlow<Boolean> = _actionViewExternalEnable.asStateFlow()

    /**
     * Count of days on which the app was opened; updateSessionData loads and increments it, and
     * checkEnableShowBannerSplashJapan reloads it from preferences.
     */
    private var dayUsed = 0L

    /**
     * Number of sessions already counted today before this one; the value persisted for this
     * session is todaySession + 1, which is why the splash check compares against todaySession +
     * 1.
     */
    private var todaySession = 0L

    var isShowOpenAdWhenConfigurationChange = true

    /**
     * Day stamp in dd-MM-yyyy under the default locale; it is compared as a plain string with
     * lastDayInApp, so both must keep this exact format.
     */
    private val today: String = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
    /**
     * Read once at construction, before updateSessionData overwrites KEY_LAST_OPEN_DAY with today,
     * so it holds the day of the previous launch; when nothing is stored yet the default never
     * matches today and the launch counts as a new day.
     */
    private val lastDayInApp: String =
        sharePreferenceProvider.sharedPreferences.getString("KEY_LAST_OPEN_DAY", "") as String
    /**
     * Parsed at construction from what loadAndCacheAppData stored earlier, and a missing or empty
     * preference gives null; the field is not refreshed when that method writes a new value, so
     * new remote settings show up only in a later instance.
     */
    private var dataSplashDay: ConfigAdOpenModel? =
        sharePreferenceProvider.sharedPreferences.getString("PREF_SAVE_DATA_DAY_SPLASH", "")
            .let { json ->
                val adapter = sharePreferenceProvider.moshi.adapter(ConfigAdOpenModel::class.java)
                if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            }
    /**
     * Holds the merged AI model list; both handleAIModelResponse and updateAIModel publish here
     * and mirror the same list into KEY_LIST_AI_MODEL.
     */
    private val _aiModelFlow = MutableStateFlow<List<ItemAIModel>>(listOf())
    val aiModelFlow: StateFlow<List<ItemAIModel>> = _aiModelFlow.asStateFlow()

    init {
        // cập nhật số lần mở app theo session
        val appSessionDay = adsStrategyController.getLastLaunchDate()
        // A null or blank last launch date skips this block entirely, so
        // PREF_SAVE_APP_SESSION_BY_DAY is neither reset nor incremented.
        if (!appSessionDay.isNullOrBlank()) {
            val sessionPreferences = adsStrategyController.prefProvider.sharedPreferences

            val totalSessionDay = sessionPreferences.getInt("PREF_SAVE_APP_SESSION_BY_DAY", 0)

            // The stored launch date is parsed as yyyyMMdd; a null parse result falls back to the
            // current time, while text that SimpleDateFormat cannot parse throws ParseException,
            // which is not caught here.
            val dateSavedAdsStrategy = SimpleDateFormat(
                "yyyyMMdd",
                Locale.getDefault()
            ).parse(adsStrategyController.getLastLaunchDate() ?: "") ?: Date()
            // When dayStartTime(null) is later than the day start of the saved launch date the
            // counter is reset to 0; otherwise it grows by one, for example from 3 to 4.
            if (dayStartTime(null) > dayStartTime(dateSavedAdsStrategy)) {
                sessionPreferences.edit {
                    putInt("PREF_SAVE_APP_SESSION_BY_DAY", 0)
                }
            } else {
                sessionPreferences.edit {
                    putInt(
                        "PREF_SAVE_APP_SESSION_BY_DAY",
                        totalSessionDay + 1
                    )
                }
            }
        }

        // Remote config, billing and the AI list are started in coroutines, while
        // updateSessionData runs synchronously, so dayUsed and todaySession are already set when
        // the constructor returns.
        initRemoteConfigDataListener()
        initDataBilling()
        updateSessionData()
        // Requests the AI model list with limit 1 and page 99 in the background; aiModelFlow
        // changes only if the request succeeds.
        getListAIModel(1, 99)
    }

    /**
     * Returns true as soon as any product in IapProducts.productList passes its check: entries
     * whose type is "sub" go to z2.h.b and all others to z2.h.a, each with the product id. An
     * empty product list gives false.
     */
    private suspend fun checkUnlockFeatures(): Boolean {
        return IapProducts.productList
            .any { (productId, type) ->
                if (type == "sub") z2.h.b(productId) else z2.h.a(productId)
            }
    }

    var isNeedShowReviewDialog = MutableStateFlow(false)

    private suspend fun loadAIModelList(limit: Int, page: Int) {
        // The language code is sent with every request, so a change to KEY_PREFERS_APP_LANGUAGE
        // takes effect on the next load.
        val languageCode = getCurrentLanguageCode()
        // On failure the error is only logged and aiModelFlow keeps its previous value.
        controlAIModelUseCase(limit, page, languageCode)
            .onSuccess { aiResponse ->
                handleAIModelResponse(aiResponse.item)
            }.onFailure { error ->
                Timber.tag("MainViewModel").d("error: ${error.message}")
            }
    }

    /**
     * A saved app language wins; a missing or blank one falls back to the default locale's
     * language code, such as "en".
     */
    private fun getCurrentLanguageCode(): String {
        val savedLanguage = sharePreferenceProvider.sharedPreferences.getString("KEY_PREFERS_APP_LANGUAGE", "") as String
        return savedLanguage.ifBlank { Locale.getDefault().language }
    }

    /**
     * Merges the fresh list with the cached one so local chat counters survive a reload, then
     * publishes the result and writes it back to KEY_LIST_AI_MODEL; reached through
     * getListAIModel, it runs on ioDispatcher.
     */
    private fun handleAIModelResponse(modelList: List<ItemAIModel>) {
        val cachedJson = sharePreferenceProvider.sharedPreferences.getString("KEY_LIST_AI_MODEL", "").orEmpty()
        val listType = Types.newParameterizedType(MutableList::class.java, ItemAIModel::class.java)
        val adapter = sharePreferenceProvider.moshi.adapter<List<ItemAIModel>>(listType)

        // An empty cache gives null, which mergeAIModelList treats like having no local list;
        // malformed cached JSON makes fromJson throw rather than return null.
        val savedModels = if (cachedJson.isNotEmpty()) adapter.fromJson(cachedJson) else null
        val mergedModels = mergeAIModelList(modelList, savedModels)
        _aiModelFlow.update { mergedModels }
        sharePreferenceProvider.sharedPreferences.edit()
            .putString("KEY_LIST_AI_MODEL", adapter.toJson(mergedModels))
            .apply()
    }

    /**
     * Each call starts a separate coroutine, so overlapping calls can finish in any order and
     * whichever finishes last sets aiModelFlow.
     */
    fun getListAIModel(limit: Int, page: Int) = viewModelScope.launch {
        withContext(ioDispatcher) {
            loadAIModelList(limit, page)
        }
    }

    fun onFirstDownloadSuccess() {

    }

    /**
     * Subscribes for the ViewModel's lifetime to the billing recheck flow. The cast requires the
     * billing helper to be BillingHelperManagerImpl, otherwise construction throws
     * ClassCastException. Each emitted Result is handled on its own, so a later emission
     * overwrites the state set by an earlier one.
     */
    private fun initDataBilling() {
        val iapStateFlow =
            (recheckIAPUseCase.billingHelper as BillingHelperManagerImpl).reCheckIap()
        iapStateFlow.onEach { result ->
            if (result.exceptionOrNull() != null) {
                updateSessionIAPState(false, false)
                _stateUnlockFeature.update { ReCheckIapStatus.FAIL }
                return@onEach
            }
            // getOrThrow cannot throw here, because failures already returned above; the success
            // value is stored as the remove-ad flag.
            val removeAd = result.getOrThrow()
            val unlockFeature = checkUnlockFeatures()
            updateSessionIAPState(removeAd, unlockFeature)
            _stateUnlockFeature.update {
                // The reported status follows only unlockFeature, so a purchase that removes ads
                // without unlocking features still reports FAIL.
                if (unlockFeature) ReCheckIapStatus.SUCCESS else ReCheckIapStatus.FAIL
            }
        }.launchIn(viewModelScope)
    }
    /**
     * Starts a first fetch, then registers a RemoteConfigListener built with this ViewModel on
     * AdTracker.instance.
     */
    private fun initRemoteConfigDataListener() {
        viewModelScope.launch { fetchRemoteConfig() }
        AdTracker.instance.setOnRemoteConfigDataListener(RemoteConfigListener(this))
    }

    /**
     * Success maps to RemoteConfigLoadedEvent and anything else to RemoteConfigSkippedEvent; send
     * suspends, so the caller waits until eventChannel accepts the event.
     */
    private suspend fun sendRemoteFetchResult(isSuccess: Boolean) {
        val event = if (isSuccess) RemoteConfigLoadedEvent else RemoteConfigSkippedEvent
        eventChannel.send(event)
    }

    private suspend fun fetchRemoteConfig(){
        AdTracker.getRemoteConfigData()
    }

    /**
     * Suspends 2000 ms, requests the remote config again and only then emits
     * RemoteConfigSkippedEvent, so observers learn of the failure about two seconds late; the
     * calling coroutine must stay active for the whole delay.
     */
    suspend fun onRemoteConfigFail(error: IKError) {
        delay(2000)
        fetchRemoteConfig()
        Log.d("n44ux", "onFail: $error")
        sendRemoteFetchResult(false)
    }

    /**
     * Only logs the map and emits RemoteConfigLoadedEvent; the values themselves reach preferences
     * only when a caller invokes loadAndCacheAppData.
     */
    suspend fun onRemoteConfigSuccess(configMap: HashMap<*, *>) {
        Log.d("n44ux", "onSuccess: $configMap")
        sendRemoteFetchResult(true)
    }

    /**
     * Copies remote config values into SharedPreferences. Four flags always overwrite, with a
     * default when the value is missing: free trial true, network control false,
     * PARAM_ADS_DAY_AFTER false and config_main_04_2025 false. Other booleans and the JSON configs
     * are written only when a value is present, so an absent key keeps the last cached value. JSON
     * values are parsed into their model and re-serialized before storage; a JSON null skips the
     * write and malformed text makes fromJson throw. Each edit block applies on its own.
     */
    fun loadAndCacheAppData() {
        // This key alone is read through TranslateApplication.getRemoteConfigValue, while the rest
        // come from RemoteConfigController.getRemoteConfigs().
        val freeTrialIap = (TranslateApplication.getRemoteConfigValue(
            "config_control_free_trial_iap"
        ) as IKRemoteConfigValue?)?.getBoolean() ?: true
        remoteConfigController.sharePreferenceProvider.sharedPreferences.edit {
            putBoolean("config_control_free_trial_iap", freeTrialIap)
        }

        val moshi = remoteConfigController.moshi
        val provider = remoteConfigController.sharePreferenceProvider

        val controlNetwork = (RemoteConfigController.getRemoteConfigs()["config_control_network"]
            as IKRemoteConfigValue?)?.getBoolean() ?: false
        provider.sharedPreferences.edit {
            putBoolean("config_control_network", controlNetwork)
        }

        (RemoteConfigController.getRemoteConfigs()["config_onboard_iap"] as IKRemoteConfigValue?)
            ?.getBoolean()
            ?.let { enable ->
                provider.sharedPreferences.edit { putBoolean("config_onboard_iap", enable) }
            }

        // Same rule as the ?.let blocks: written only when both the config value and its boolean
        // are non-null.
        val iapMain = RemoteConfigController.getRemoteConfigs()["config_iap_main"] as IKRemoteConfigValue?
        if (iapMain != null && iapMain.getBoolean() != null) {
            provider.sharedPreferences.edit { putBoolean("config_iap_main", iapMain.getBoolean() == true) }
        }

        val onboardingVideo =
            RemoteConfigController.getRemoteConfigs()["enable_onboarding_video"] as IKRemoteConfigValue?
        if (onboardingVideo != null && onboardingVideo.getBoolean() != null) {
            provider.sharedPreferences.edit {
                putBoolean("enable_onboarding_video", onboardingVideo.getBoolean() == true)
            }
        }

        (RemoteConfigController.getRemoteConfigs()["enable_onboarding_3"] as IKRemoteConfigValue?)
            ?.getBoolean()
            ?.let { enable ->
                provider.sharedPreferences.edit { putBoolean("enable_onboarding_3", enable) }
            }
        (RemoteConfigController.getRemoteConfigs()["config_trial_weekly"] as IKRemoteConfigValue?)
            ?.getBoolean()
            ?.let { enable ->
                provider.sharedPreferences.edit { putBoolean("config_trial_weekly", enable) }
            }
        (RemoteConfigController.getRemoteConfigs()["config_control_external"] as IKRemoteConfigValue?)
            ?.getBoolean()
            ?.let { enable ->
                provider.sharedPreferences.edit { putBoolean("config_control_external", enable) }
            }
        (RemoteConfigController.getRemoteConfigs()["splash_main_click_inter_fnc"] as IKRemoteConfigValue?)
            ?.getBoolean()
            ?.let { enable ->
                provider.sharedPreferences.edit { putBoolean("splash_main_click_inter_fnc", enable) }
            }
        (RemoteConfigController.getRemoteConfigs()["config_splash_day"] as IKRemoteConfigValue?)
            ?.getString()
            ?.let { jsonData ->
                moshi.adapter(ConfigAdOpenModel::class.java).fromJson(jsonData)
                    ?.let { config ->
                        provider.sharedPreferences.edit {
                            // Stored under the key that the dataSplashDay field reads at
                            // construction; parsing uses remoteConfigController.moshi, while
                            // writing uses the provider's Moshi.
                            putString(
                                "PREF_SAVE_DATA_DAY_SPLASH",
                                provider.moshi.adapter(ConfigAdOpenModel::class.java).toJson(config)
                            )
                        }
                    }
            }

        // The remote key param_ads_day_sau is stored under PARAM_ADS_DAY_AFTER, so readers must
        // use that name.
        val paramDayAfter = (RemoteConfigController.getRemoteConfigs()["param_ads_day_sau"]
            as IKRemoteConfigValue?)?.getBoolean() ?: false
        provider.sharedPreferences.edit {
            putBoolean("PARAM_ADS_DAY_AFTER", paramDayAfter)
        }

        (RemoteConfigController.getRemoteConfigs()["config_noti_daily_new"] as IKRemoteConfigValue?)
            ?.getString()
            ?.let { jsonData ->
                moshi.adapter(ConfigDataNotificationDailyNew::class.java).fromJson(jsonData)
                    ?.let { config ->
                        provider.sharedPreferences.edit {
                            putString(
                                "PREF_SAVE_DATA_DAILY_NOTIFY_NEW",
                                provider.moshi.adapter(ConfigDataNotificationDailyNew::class.java)
                                    .toJson(config)
                            )
                        }
                    }
            }

        (RemoteConfigController.getRemoteConfigs()["config_layout_new_native"] as IKRemoteConfigValue?)
            ?.getString()
            ?.let { jsonData ->
                moshi.adapter(DataLayoutNewNative::class.java).fromJson(jsonData)
                    ?.let { config ->
                        provider.sharedPreferences.edit {
                            putString(
                                "PREF_SAVE_DATA_LAYOUT_NEW_NATIVE",
                                provider.moshi.adapter(DataLayoutNewNative::class.java).toJson(config)
                            )
                        }
                    }
            }

        val configMain = (RemoteConfigController.getRemoteConfigs()["config_main_04_2025"]
            as IKRemoteConfigValue?)?.getBoolean() ?: false
        provider.sharedPreferences.edit {
            putBoolean("config_main_04_2025", configMain)
        }

        (RemoteConfigController.getRemoteConfigs()["config_lock_iap"] as IKRemoteConfigValue?)
            ?.getString()
            ?.let { jsonData ->
                moshi.adapter(ConfigDataLockIap::class.java).fromJson(jsonData)
                    ?.let { config ->
                        GlobalModelHolder.configDataLockIap = config
                        // GlobalModelHolder.configDataLockIap is set on every successful parse,
                        // but the translate allowance is seeded only when the stored count is 0:
                        // with numberOfTranslate 5, a stored 0 becomes 5 and a stored 3 stays 3.
                        val totalTranslate = provider.sharedPreferences.getInt(
                            "PREF_SAVE_TOTAL_GPT_TRANSLATE", 0
                        )
                        if (totalTranslate == 0) {
                            provider.sharedPreferences.edit {
                                putInt(
                                    "PREF_SAVE_TOTAL_GPT_TRANSLATE",
                                    config.numberOfTranslate
                                )
                            }
                        }
                    }
            }

        // A present remote limit always overwrites the cache; when it is missing, 50 is stored
        // only if the cached value is 0, so an earlier remote value such as 120 is kept.
        val time = (RemoteConfigController.getRemoteConfigs()["config_voice_realtime_limit"]
            as IKRemoteConfigValue?)?.getLong()
        if (time != null) {
            provider.sharedPreferences.edit {
                putLong("config_voice_realtime_limit", time.toLong())
            }
        } else {
            val timeUsed = provider.sharedPreferences.getLong(
                "config_voice_realtime_limit", 0L
            )
            if (timeUsed == 0L) {
                provider.sharedPreferences.edit {
                    putLong("config_voice_realtime_limit", 50L)
                }
            }

        }

        (RemoteConfigController.getRemoteConfigs()["config_noti_active_device"] as IKRemoteConfigValue?)
            ?.getString()
            ?.let { string ->
                moshi.adapter(
                    ConfigActiveDeviceNotificationModel::class.java
                ).fromJson(string)
                    ?.let { config ->
                        provider.sharedPreferences.edit {
                            putString(
                                "config_noti_active_device",
                                provider.moshi.adapter(ConfigActiveDeviceNotificationModel::class.java)
                                    .toJson(config)
                            )
                        }
                    }
            }
        (RemoteConfigController.getRemoteConfigs()["config_control_intro_sub"] as IKRemoteConfigValue?)
            ?.getString()
            ?.let { json ->
                moshi.adapter(ConfigControlIntroSub::class.java)
                    .fromJson(json)
                    ?.let { config ->
                        provider.sharedPreferences.edit {
                            putString(
                                "config_control_intro_sub",
                                provider.moshi.adapter(ConfigControlIntroSub::class.java).toJson(config)
                            )
                        }
                    }
            }

        (RemoteConfigController.getRemoteConfigs()["config_control_iap_sub"] as IKRemoteConfigValue?)
            ?.getString()
            ?.let { json ->
                moshi.adapter(ConfigControlIAPSub::class.java)
                    .fromJson(json)
                    ?.let { config ->
                        provider.sharedPreferences.edit {
                            putString(
                                "config_control_iap_sub",
                                provider.moshi.adapter(ConfigControlIAPSub::class.java).toJson(config)
                            )
                        }
                    }
            }

        (RemoteConfigController.getRemoteConfigs()["iap_config"] as IKRemoteConfigValue?)
            ?.getString()
            ?.let { jsonString ->
                provider.sharedPreferences.edit { putString("iap_config", jsonString) }
            }
    }

    /**
     * Keeps the server's items and order, but carries each local item's freeChatNumber and
     * usedFreeChatNumber over by modelId; items only in the local list are dropped. Example:
     * remote [A, B] and local [A with 10 free, 3 used] give [A with 10 free, 3 used, B as sent]. A
     * null or empty remote list returns the local list, or an empty list. Duplicate local ids
     * resolve to the last one, since associateBy keeps the last entry.
     */
    internal fun mergeAIModelList(remoteList: List<ItemAIModel>?, localList: List<ItemAIModel>?): List<ItemAIModel> {
        return if (!remoteList.isNullOrEmpty()) {
            val localMapById = localList?.associateBy { it.modelId } ?: emptyMap()
            remoteList.map { remoteItem ->
                localMapById[remoteItem.modelId]?.let { localItem ->
                    remoteItem.copy(
                        freeChatNumber = localItem.freeChatNumber,
                        usedFreeChatNumber = localItem.usedFreeChatNumber
                    )
                } ?: remoteItem
            }
        } else {
            localList ?: listOf()
        }
    }

    /**
     * Prefers the live remote value of config_control_external, falls back to the value cached by
     * loadAndCacheAppData and then to false, and publishes the result to actionViewExternalEnable.
     */
    fun setActivityAlias() {
        val enable = (TranslateApplication.getRemoteConfigValue(
            "config_control_external"
        ) as IKRemoteConfigValue?)?.getBoolean()
            ?: remoteConfigController.sharePreferenceProvider.sharedPreferences.getBoolean(
                "config_control_external", false
            )
        _actionViewExternalEnable.update { enable }
    }

    /**
     * Example: on the first launch ever lastDayInApp differs from today, so dayUsed goes from 0 to
     * 1, todaySession is 0 and 1 is stored as today's count; a second launch the same day reads 1
     * and stores 2. A launch on a later day adds one to dayUsed and restarts the count at 1.
     */
    private fun updateSessionData() {
        dayUsed = sharePreferenceProvider.sharedPreferences.getLong(
            "KEY_DAYS_USED", 0L
        )
        if (today == lastDayInApp) {
            todaySession = sharePreferenceProvider.sharedPreferences.getLong(
                "KEY_SESSION_TODAY_COUNT", 0L
            )
        } else {
            todaySession = 0
            dayUsed++
            sharePreferenceProvider.sharedPreferences.edit {
                putLong("KEY_DAYS_USED", dayUsed)
            }
        }
        sharePreferenceProvider.sharedPreferences.edit {
            putString("KEY_LAST_OPEN_DAY", today)
        }
        sharePreferenceProvider.sharedPreferences.edit {
            putLong("KEY_SESSION_TODAY_COUNT", todaySession + 1)
        }

        // This is the only write of this counter in the class, and
        // getCountShowDialogGrantNotificationPermissionThisSession reads it back.
        sharePreferenceProvider.sharedPreferences.edit {
            putLong("PREF_SAVE_NOTI_PERMISSION_DENY_THIS_SESSION", 0L)
        }
    }

    /**
     * A cached config whose enable is not true gives false. Otherwise dayUsed is reloaded, and
     * from day 10 on the result is true, even without a config. Before day 10 a config is
     * required, its dayShow must contain the zero-based day dayUsed - 1, and the session number
     * todaySession + 1 must be at least ssStart. Example: dayUsed 1, dayShow [0], ssStart 2: the
     * first session gives false because 2 > 1, and the second gives true.
     */
    fun checkEnableShowBannerSplashJapan(): Boolean {
        if (dataSplashDay == null || dataSplashDay?.enable == true) {
            dayUsed = sharePreferenceProvider.sharedPreferences.getLong("KEY_DAYS_USED", 0L)
            if (dayUsed < 10) {
                val d = dataSplashDay ?: return false
                val dayShow = d.dayShow
                if (dayShow == null || !dayShow.contains((dayUsed - 1).toInt())) {
                    return false
                }
                dataSplashDay?.let {
                    if (it.ssStart > todaySession + 1) {
                        return false
                    }
                }

            }
            return true
        }
        return false
    }

    /**
     * Read from the controller on every access and not cached here.
     */
    val configNotifyDictionary: DictionaryNotifyModel
        get() = remoteConfigController.dictionaryNotifyConfig

    /**
     * Returns the per-session counter that updateSessionData set to 0 when this ViewModel was
     * created.
     */
    fun getCountShowDialogGrantNotificationPermissionThisSession(): Long {
        return sharePreferenceProvider.sharedPreferences.getLong(
            "PREF_SAVE_NOTI_PERMISSION_DENY_THIS_SESSION", 0L
        )
    }

    /**
     * Each access builds a new filtered flow over eventChannel.events that keeps only MainEvent
     * items.
     */
    val eventFlow: Flow<MainEvent>
        get() = eventChannel.events.filterIsInstance()

    /**
     * Each call starts its own collection in viewModelScope: the file is resolved on ioDispatcher,
     * null results are skipped and onDetailFile runs on the main immediate dispatcher. Collection
     * stops when the ViewModel is cleared.
     */
    fun handleIntentUri(uri: Uri, onDetailFile: (DetailFileModel) -> Unit) {
        getDetailFileFlow(uri).flowOn(ioDispatcher).onEach { model ->
            if (model != null) {
                withContext(mainIntermediateDispatcher) {
                    onDetailFile(model)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns a fixed navigation destination id.
     */
    fun idHomeScreen(): Int {
        return R.id.newHome7Fragment
    }

    /**
     * Turns addAdsOnResume to true through the saved state, where the flag outlives process death.
     */
    fun saveConfigAds() {
        savedStateHandle[KEY_SAVE_CONFIG_ADS_THROUGH_KILL_PROCESS] = true
    }

    /**
     * Only stores the flag on adNetworkUtil.
     */
    fun setStatusOpenAds(isSuccess: Boolean) {
        adNetworkUtil.isOpenAdsSuccess = isSuccess
    }

    /**
     * Replaces the item with the same modelId and persists the whole list to KEY_LIST_AI_MODEL; an
     * unmatched id leaves the list as it was but still rewrites the cache. The JSON work runs on
     * viewModelScope's dispatcher, not on ioDispatcher.
     */
    fun updateAIModel(aiModel: ItemAIModel) {
        viewModelScope.launch {
            val updatedList = _aiModelFlow.value.toMutableList().map { item ->
                if (item.modelId == aiModel.modelId) aiModel else item
            }
            _aiModelFlow.update { updatedList }
            val provider = sharePreferenceProvider
            provider.sharedPreferences.edit {
                putString(
                    "KEY_LIST_AI_MODEL",
                    provider.moshi.adapter<List<ItemAIModel>>(
                        Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
                    ).toJson(updatedList)
                )
            }
        }
    }

    /**
     * Writes both flags to the preferences of processAppSession's provider, then publishes them
     * together as one IapSessionState, so the in-memory state matches what was just stored.
     * Besides outside callers, the billing recheck in initDataBilling calls it.
     */
    fun updateSessionIAPState(removeAd: Boolean, unlockFeature: Boolean) {
        val provider = processAppSession.sharePreferenceProvider
        provider.sharedPreferences.edit {
            putBoolean("KEY_SAVE_STATE_REMOVE_AD", removeAd)
        }
        provider.sharedPreferences.edit {
            putBoolean("KEY_SAVE_STATE_UNLOCK_FEATURE", unlockFeature)
        }
        processAppSession.sessionState.update { IapSessionState(removeAd, unlockFeature) }
    }
}
