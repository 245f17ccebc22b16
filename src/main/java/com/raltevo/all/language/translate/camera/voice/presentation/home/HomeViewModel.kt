/*
 * Holds the home screen's state and the preference-backed decisions behind it: the language pair,
 * the offline-translate toggle, the selected AI model and its lock status. Settings are read from
 * SharedPreferences, and objects are stored there as Moshi JSON, with built-in defaults when a key
 * is missing or empty. Construction reads several flags once, then schedules the daily
 * notification work and loads the current AI model in the background. UI-facing methods update
 * private MutableStateFlows exposed read-only, and one-shot events such as scroll and tutorial go
 * out through the shared EventChannel. Ads, tutorial and unlock prompts are gated by remote config
 * values combined with stored counters.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.ConfigDataNotificationDailyNew
import com.raltevo.all.language.translate.camera.voice.domain.model.DataLayoutNewNative
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase
import com.raltevo.all.language.translate.camera.voice.RemoteDataProvider
import com.raltevo.all.language.translate.camera.voice.model.DictionaryNotifyModel
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.service.NotificationDailyNewWorker
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppSessionStateManager
import unnamed.BaseViewModel
import unnamed.DefaultAiModels
import unnamed.HomeUiState
import unnamed.LaunchStatsTracker
import unnamed.ModelAIState
import unnamed.PreferenceHelper
import unnamed.RemoteConfigController
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEventScroll
import unnamed.SettingsRepository
import unnamed.TrackingEvents
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeEventShowTutorial
import com.google.mlkit.nl.translate.TranslateLanguage

/**
 * Property initializers run in declaration order before the init block, so every preference-backed
 * flag below holds its construction-time value for the life of this instance.
 */
@HiltViewModel
class HomeViewModel @Inject internal constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val getLanguageByCodeUseCase: GetLanguageByCodeUseCase,
    private val getRandomWordUseCase: GetRandomWordUseCase,
    private val remoteConfigController: RemoteConfigController,
    private val eventChannel: EventChannel,
    private val adsStrategyController: LaunchStatsTracker,
    private val appSessionStateManager: AppSessionStateManager,
    private val adNetworkUtil: SettingsRepository,
    @param:ApplicationContext private val context: Context,
    private val remoteModelLanguageController: RemoteModelLanguageController,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    //region State holder
    private val _uiState = MutableStateFlow(
        HomeUiState(
            languageFrom = LanguageModel.ENGLISH,
            languageTo = LanguageModel.SPANISH,
            enableTranslateOffline = false
        )
    )
    /**
     * Starts as English to Spanish with offline off. The stored pair appears only after
     * updateLanguageSelected, and the offline flag only after initTranslateOffline.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * Written only by isStatusLock(), so collectors see a new value only after that method is
     * called.
     */
    private val _isStatusLock = MutableStateFlow(false)
    val statusLock: StateFlow<Boolean> = _isStatusLock.asStateFlow()

    /**
     * The list stays empty here; init and updateModelAiState replace currentModel only.
     */
    private val _modelGptState = MutableStateFlow(
        ModelAIState(
            currentModel = DefaultAiModels.model5(),
            listModel    = emptyList(),
            isSkipCount = false
        )
    )

    val modelGptState = _modelGptState.asStateFlow()
    //endregion
    val eventFlow
        get() = eventChannel.events

    /**
     * Read once. It picks which bottom-banner cache key adCache uses and, together with dayUsed,
     * which id screenIDAds reports.
     */
    private val paramsAdsDayAfter: Boolean =
        sharePreferenceProvider.preferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
    val dayUsed = sharePreferenceProvider.preferences.getLong(
        "KEY_DAYS_USED",
        0L
    )

    /**
     * When false, checkUnlockAllFeature returns false without touching its date stamp.
     */
    private val enableScriptStrategy =
        sharePreferenceProvider.preferences.getBoolean(
            "config_enable_script_ads_strategy",
            false
        )

    /**
     * Replaced on the IO dispatcher by fetchListDownloadedLanguage and read from the caller's
     * thread by checkListDownloadLanguage, so both lock on this list.
     */
    private val listDownloadedLanguage = mutableListOf<String>()
    /**
     * Snapshot taken at construction. switchOfflineMode writes the preference but not this field,
     * so initTranslateOffline keeps using the value read here.
     */
    private val saveTranslateOffline =
        sharePreferenceProvider.preferences.getBoolean("PREF_SAVE_TRANSLATE_OFFLINE", false)

    /**
     * A missing or empty string gives null. Otherwise the stored JSON is parsed once with Moshi.
     */
    private val configDataLayoutAdsNew: DataLayoutNewNative? = run {
        val prefs = sharePreferenceProvider.preferences
        val json = sharePreferenceProvider.jsonMapper
        val stringValue = prefs.getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "")
        if (!stringValue.isNullOrEmpty()) {
            val adapter = json.adapter(DataLayoutNewNative::class.java)
            adapter.fromJson(stringValue)
        } else null
    }

    /**
     * setAlarm only launches a coroutine, so the work is enqueued after construction returns.
     */
    init {
        setAlarm()

        viewModelScope.launch {
            withContext(ioDispatcher) {
                // Only currentModel is written to the state here. listModel keeps its initial
                // empty value.
                val list   = getListAIModel()
                val selected = getCurrentAIModel(list)
                _modelGptState.update { it.copy(currentModel = selected) }
            }
        }
    }

    // -------------------- Getter --------------------
    val idStringDescription
        get() =
            if (sharePreferenceProvider.preferences.getBoolean("PREF_HAVE_TRANSLATE", false)) {
                // Chosen when PREF_HAVE_TRANSLATE is true; the default false gives the AI
                // description.
                R.string.txt_description_translate_next_day
            } else {
                R.string.txt_description_translate_ai
            }

    val lockFeatureTranslate: Boolean
        get() {
            // Any exception from the remote lookup or the cast becomes null, and null or a missing
            // key falls back to false.
            return runCatching {
                val remoteDataPublisher = RemoteDataProvider.getRemoteData()
                (remoteDataPublisher["config_lock_translate_offline"] as IKRemoteConfigValue?)?.getBoolean()
            }.getOrNull() ?: false
        }

    val hourUnlockAllFeature: Long
        get() =
            remoteConfigController.getScriptAdsStrategy().vipUnlockHours.toLong()

    val configNotifyDictionary: DictionaryNotifyModel
        get() =
            remoteConfigController.getDictionaryNotifyConfig()

    val adCache: IkmWidgetAdView?
        get() {
            // The choice depends only on paramsAdsDayAfter. A missing cache entry, or one of
            // another type, gives null through the nullable cast.
            return if (!paramsAdsDayAfter) {
                appSessionStateManager.adViewCache["bottom_banner_main"] as IkmWidgetAdView?
            } else {
                appSessionStateManager.adViewCache["bottom_banner_main_after"] as IkmWidgetAdView?
            }
        }

    /**
     * Requires both conditions: with paramsAdsDayAfter true, dayUsed 2 gives the "after" id, and
     * dayUsed 1 gives "bottom_banner_main".
     */
    val screenIDAds: String
        get() = if (paramsAdsDayAfter && dayUsed > 1) "bottom_banner_main_after" else "bottom_banner_main"

    // ------------------ METHODS -------------------

    // ------------------ SETTING AND ONBOARDING -------------------
    fun setIsNotFirstOpen() {
        // Each of the three edit blocks commits its own change separately.
        sharePreferenceProvider.preferences.edit {
            putBoolean("IS_FIRST_OPEN", true)
        }

        sharePreferenceProvider.preferences.edit {
            putBoolean("SET_LANGUAGE", true)
        }

        sharePreferenceProvider.preferences.edit {
            putBoolean("SET_ONBOARDING", true)
        }
    }

    /**
     * Enqueues one periodic daily worker per notification hour, each with a delay that lines its
     * first run up with that hour.
     */
    private fun setAlarm() {

        viewModelScope.launch {
            val workManager = WorkManager.getInstance(context)

            val prefs = sharePreferenceProvider.preferences
            val json = sharePreferenceProvider.jsonMapper

            val value = prefs.getString("PREF_SAVE_DATA_DAILY_NOTIFY_NEW", "")

            val cdndn = if (!value.isNullOrEmpty()) {
                val adapter = json.adapter(ConfigDataNotificationDailyNew::class.java)
                adapter.fromJson(value)
            } else null
            // Missing, empty or unparsable-to-null config falls back to
            // ConfigDataNotificationDailyNew.default().
            val cdndna = cdndn ?: run {
                ConfigDataNotificationDailyNew.default()
            }

            // time
            val notifyTimes = cdndna.time
            // Forces a single notification when number is zero or negative or apart exceeds 5. For
            // example, number 3 with apart 4 keeps 3, and number 3 with apart 6 gives 1.
            val numNoti = if (cdndna.number <= 0 || cdndna.apart > 5) {
                1
            } else {
                cdndna.number
            }

            val apart = cdndna.apart

            // Hours step by apart from the base time: time 8, apart 4 and 3 notifications give 8,
            // 12 and 16. Calendar is lenient by default, so an hour above 23 rolls into the next
            // day.
            val hours = IntArray(numNoti) { i -> notifyTimes + i * apart }

            // Đặt lịch từng lần
            val now = Calendar.getInstance()

            for (i in 0 until numNoti) {
                val hour = hours[i]

                // Target is today at hour:00:00.000, moved to tomorrow if already past. At 10:30,
                // hour 8 gives about 21.5 hours of delay and hour 12 gives about 1.5 hours.
                val initialDelay = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)

                    // A target equal to now is not after it, so it stays today with a delay near
                    // zero.
                    if (now.after(this)) {
                        add(Calendar.DAY_OF_MONTH, 1)
                    }
                }.timeInMillis - System.currentTimeMillis()

                // KEEP leaves any already enqueued work under the same name untouched, so a
                // changed delay for an existing hour is not applied. Work for hours no longer
                // produced stays scheduled.
                val uniqueWorkName = "daily_notification_$hour"

                val request = PeriodicWorkRequestBuilder<NotificationDailyNewWorker>(
                    1, TimeUnit.DAYS
                )
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .build()

                workManager.enqueueUniquePeriodicWork(
                    uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, request
                )
            }
        }
    }

    // -------------------- Language config --------------------
    private fun updateLanguageFrom(languageModel: LanguageModel) {
        _uiState.update {
            it.copy(
                languageFrom = languageModel,
            )
        }
    }

    private fun updateLanguageTo(languageModel: LanguageModel) {
        _uiState.update {
            it.copy(
                languageTo = languageModel,
            )
        }
    }

    /**
     * Loads the pair from preferences. languageTo is set right away, defaulting to Spanish.
     * languageFrom is set at once if stored; otherwise it is resolved from the device language in
     * a coroutine and applied later.
     */
    fun updateLanguageSelected() {
        val prefs = sharePreferenceProvider.preferences
        val json  = sharePreferenceProvider.jsonMapper

        // languageFrom từ prefs (có thể null hoặc rỗng)
        val languageFromStr = prefs.getString("LANGUAGE_FROM", "")
        val languageFromObj = if (!languageFromStr.isNullOrEmpty()) {
            json.adapter(LanguageModel::class.java).fromJson(languageFromStr)
        } else null

        // Kiểm tra locale mặc định
        val defaultLangTag = Locale.getDefault().language  // vd: "en", "es", "vi",...

        val languageToStr = prefs.getString("LANGUAGE_TO", "")
        val languageToObj = if (!languageToStr.isNullOrEmpty()) {
            json.adapter(LanguageModel::class.java).fromJson(languageToStr)
        } else null


        val languageTo = languageToObj ?: LanguageModel.SPANISH

        when {
            languageFromObj == null -> {
                viewModelScope.launch {
                    val languageFromResult = getLanguageByCodeUseCase.getLanguageByCode(defaultLangTag)
                    val languageFrom = languageFromResult.getOrNull()
                    if(languageFrom != null){
                        updateLanguageFrom(languageFrom)
                        // Persisting the pair means the next call finds LANGUAGE_FROM stored and
                        // skips the lookup.
                        saveLanguageSelected(languageFrom, languageTo)
                    } else {
                        // English is not saved here, so the device-language lookup repeats on the
                        // next call.
                        updateLanguageFrom(LanguageModel.ENGLISH)
                    }
                }
            }
            else -> {
                updateLanguageFrom(languageFromObj)
            }
        }
        // languageTo (nếu null thì fallback LanguageModel.SPANISH)
        updateLanguageTo(languageTo)
    }

    fun swapLanguage() {
        _uiState.update {
            it.copy(
                languageFrom = it.languageTo,
                languageTo = it.languageFrom
            )
        }
        // Reads uiState after the update, so the already swapped pair is the one persisted.
        saveLanguageSelected(uiState.value.languageFrom, uiState.value.languageTo)
    }

    /**
     * The from language is written under both LANGUAGE_PREV and LANGUAGE_FROM, and each key is
     * committed in its own edit block.
     */
    fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        val json = sharePreferenceProvider.jsonMapper

        sharePreferenceProvider.preferences.edit {
            PreferenceHelper.putValue(
                languageModelFrom,
                json,
                languageModelFrom,
                this,
                "LANGUAGE_PREV",
            )
        }
        sharePreferenceProvider.preferences.edit {
            PreferenceHelper.putValue(
                languageModelFrom,
                json,
                languageModelFrom,
                this,
                "LANGUAGE_FROM",
            )
        }
        sharePreferenceProvider.preferences.edit {
            PreferenceHelper.putValue(
                languageModelTo,
                json,
                languageModelTo,
                this,
                "LANGUAGE_TO",
            )
        }
    }

    /**
     * This returns the codes of the current pair that are absent from
     * TranslateLanguage.getAllLanguages(), in from-then-to order. If both sides share a code, it appears
     * twice.
     */
    fun checkAndGetLanguageNotAvailable(): List<String> {
        // Holds the full result of getAllLanguages despite its name, and the filter keeps the
        // codes not found in it.
        val unavailableLanguages = TranslateLanguage.getAllLanguages()
        return listOf(
            uiState.value.languageFrom.code, uiState.value.languageTo.code
        ).filter { it !in unavailableLanguages }
    }

    /**
     * Runs on the IO dispatcher. A missing, empty or null-parsing stored list, or an empty stored
     * list, yields the five default models, so the result is never empty.
     */
    suspend fun getListAIModel(): List<ItemAIModel> = withContext(
        ioDispatcher) {
        val prefs = sharePreferenceProvider.preferences
        val json  = sharePreferenceProvider.jsonMapper

        val listModelName = prefs.getString("KEY_LIST_AI_MODEL", "")
        val listModel = if (!listModelName.isNullOrEmpty()) {
            val parameterizedType = Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
            val adapter = json.adapter<List<ItemAIModel>>(parameterizedType)
            adapter.fromJson(listModelName)
        } else {
            null
        }

        listModel?.takeIf { it.isNotEmpty() } ?: run {
            listOf(
                DefaultAiModels.model1(),
                DefaultAiModels.model2(),
                DefaultAiModels.model3(),
                DefaultAiModels.model4(),
                DefaultAiModels.model5()
            )
        }
    }

    /**
     * Precedence is the stored model, then the TRANSLATE_EXPERT entry in the list, then the first
     * entry. A stored model is returned even if the list lacks it. first() throws on an empty
     * list, which the result of getListAIModel never is.
     */
    internal fun getCurrentAIModel(
        listModelAI: List<ItemAIModel>,
    ): ItemAIModel {
        val prefs = sharePreferenceProvider.preferences
        val json  = sharePreferenceProvider.jsonMapper

        val currentModeName = prefs.getString("KEY_CURRENT_AI_MODEL", "")

        val currentModel = if (!currentModeName.isNullOrEmpty()) {
            json.adapter(ItemAIModel::class.java).fromJson(currentModeName)
        } else {
            null
        }

        return currentModel
            ?:listModelAI.find { it.modelId == OpenAiModel.TRANSLATE_EXPERT.model }
            ?:listModelAI.first()
    }

    /**
     * Sends the scroll event only while SCROLL_FIRST_TIME is unset, then sets it so the scroll
     * happens at most once per install.
     */
    fun checkToFocusUiFunction() {
        viewModelScope.launch {
            val focusUi = sharePreferenceProvider.preferences.getBoolean("SCROLL_FIRST_TIME", false)

            if (!focusUi) {
                eventChannel.send(HomeEventScroll)
                sharePreferenceProvider.preferences.edit {
                    putBoolean("SCROLL_FIRST_TIME", true)
                }
            }
        }
    }

    // Check xem it co the translate
    private val numberAITranslate: Int
        get() = sharePreferenceProvider.preferences.getInt("pref_save_count_ai_translate", 0)

    // Check xem co hien thi tutorial hay khong
    fun checkToShowTutorial(): Boolean {
        // Shows only when the session counter is exactly 1, remote config enables it, and it has
        // not been shown before. For example, session 2 returns false.
        val isDidShowTutorial = sharePreferenceProvider.preferences.getBoolean("DID_SHOW_TUTORIAL", false)
        val enableShowTutorial = (TranslateApplication.getRemoteConfigValue("config_control_tutorial"
        ) as IKRemoteConfigValue?)?.getBoolean() ?: false
        val sessionApp = sharePreferenceProvider.preferences.getInt("KEY_SESSION_APP", 0)
        val shouldShow = sessionApp == 1 && enableShowTutorial && !isDidShowTutorial

        if (shouldShow) {
            viewModelScope.launch {
                eventChannel.send(HomeEventShowTutorial)
            }
            // The flag is written synchronously, before the launched send completes, so a second
            // call returns false even if the event is still pending.
            sharePreferenceProvider.preferences.edit {
                putBoolean("DID_SHOW_TUTORIAL", true)
            }
        }
        return shouldShow
    }


    // Check show unlock all feature
    fun checkUnlockAllFeature(): Boolean {
        // Evaluated at most once per calendar day: the day stamp is written before eligibility is
        // checked, so an ineligible day still uses up that day's check.
        if (enableScriptStrategy) {
            val prefs = adsStrategyController.prefProvider

            // The default is an empty string, so the early return fires only if a null is stored.
            // A first run compares the empty string with today and proceeds.
            val lastTime = prefs.preferences
                .getString("PREF_DATE_SHOW_UNLOCK_ALL_FEATURES", "")
                ?: return false

            val currentTime = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                .format(Date(System.currentTimeMillis()))

            if (lastTime != currentTime) {

                val newDateTime = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                    .format(Date(System.currentTimeMillis()))

                prefs.preferences.edit {
                    putString("PREF_DATE_SHOW_UNLOCK_ALL_FEATURES", newDateTime)
                }
                // Needs 7 or more days of use; premium users never get true.
                val sessionApp = adsStrategyController.getNumberDayUse() > 6

                if (sessionApp && !appSessionStateManager.isPremium()) {
                    return true
                }
            }
        }
        return false
    }

    fun enableCoverAdInterstitial(): Boolean {
        // When ads are disabled, the remote config flag is never read.
        if (adNetworkUtil.adsDisabled) return false

        // The remote value wins; only a null remote value falls back to the locally stored flag of
        // the same key.
        val isHasAdCover = (TranslateApplication.getRemoteConfigValue("splash_main_click_inter_fnc"
        ) as IKRemoteConfigValue?)?.getBoolean() ?: remoteConfigController.preferenceProvider.preferences.getBoolean("splash_main_click_inter_fnc", false)

        return isHasAdCover
    }

    // region AI models
    fun updateModelAiState() {
        // Reloads the list and recomputes currentModel. The state's listModel is still left as it
        // was.
        viewModelScope.launch {
            val listModel = getListAIModel()
            _modelGptState.update {
                val currentModel = withContext(ioDispatcher) {
                    getCurrentAIModel(listModel)
                }
                it.copy(currentModel = currentModel)
            }
        }
    }

    /**
     * TRANSLATE_EXPERT is never locked. Any other model is locked only when freeChatNumber minus
     * usedFreeChatNumber equals zero (for example 5 and 5) and the user is not premium. The result
     * is also pushed to statusLock.
     */
    fun isStatusLock(): Boolean {
        val state = _modelGptState.value
        val selected = state.currentModel
        if (selected.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
            _isStatusLock.value = false
            return false
        }
        val isOutOfFreeChats = (selected.freeChatNumber - selected.usedFreeChatNumber) == 0
        val isLocked = isOutOfFreeChats && !appSessionStateManager.isPremium()
        _isStatusLock.value = isLocked
        return isLocked
    }
    // endregion

    // region Translate offline
    fun initTranslateOffline(
    ) {
        // Shows the saved preference immediately, then narrows it once downloads are known: it
        // stays on only if neither selected language still needs a download.
        _uiState.update {
            it.copy(
                enableTranslateOffline = saveTranslateOffline
            )
        }
        fetchListDownloadedLanguage {
            _uiState.update {
                it.copy(
                    enableTranslateOffline = saveTranslateOffline && checkListDownloadLanguage().isEmpty()
                )
            }
        }
    }
    fun switchOfflineMode(
    ) {
        // The tracking label reflects the new state: "success" when turning offline on, "fail"
        // when turning it off.
        val currentValue = uiState.value.enableTranslateOffline
        val translateOnlineStatus = if (!currentValue) {
            "success"
        } else {
            "fail"
        }
        TrackingEvents.trackSetting(10, "translate_offline_setting_click", translateOnlineStatus, null)
        sharePreferenceProvider.preferences.edit {
            putBoolean("PREF_SAVE_TRANSLATE_OFFLINE", !currentValue)
        }
        _uiState.update { it.copy(enableTranslateOffline = !currentValue) }
    }

    fun fetchListDownloadedLanguage(
        onFinished: (() -> Unit)? = null
    ) {
        // The callback runs on the IO dispatcher after the list is replaced, so it sees the fresh
        // contents.
        viewModelScope.launch(ioDispatcher){
            val list = remoteModelLanguageController.getDownloadedLanguages()
            synchronized(listDownloadedLanguage) {
                listDownloadedLanguage.clear()
                listDownloadedLanguage.addAll(list)
            }
            onFinished?.invoke()
        }
    }

    /**
     * Check xem những ngôn ngữ đã chọn có cần phải download hay không
     */
    fun checkListDownloadLanguage(): List<LanguageModel> {
        // Takes a locked copy so the checks below cannot see a half-replaced list. The result is
        // ordered from then to. For example, with only from downloaded, just the to language is
        // returned, and one undownloaded language used on both sides appears twice.
        val downloaded = synchronized(listDownloadedLanguage) { listDownloadedLanguage.toList() }
        val listLanguageDownload = if (downloaded.contains(uiState.value.languageFrom.code)){
            null
        } else {
            uiState.value.languageFrom
        }
        val listLanguage = listOfNotNull(
            listLanguageDownload,
            if (downloaded.contains(uiState.value.languageTo.code)){
                null
            } else {
                uiState.value.languageTo
            }
        )

        return listLanguage
    }
    // endregion

    fun isRemoveAdEnabled(): Boolean {
        // Defaults to true when the remote value is missing.
        return (TranslateApplication.getRemoteConfigValue("config_enable_iap_remove_ads"
        ) as IKRemoteConfigValue?)?.getBoolean() ?: true
    }
}
