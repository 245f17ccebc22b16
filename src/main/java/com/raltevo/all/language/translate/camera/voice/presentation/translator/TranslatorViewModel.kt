/*
 * Runs the text translation screen: it keeps screen, model, lookup and connectivity state in
 * StateFlows, chooses a translation route for each request, and sends outcomes to the UI through a
 * shared event channel. Requests enter through handleTranslateText, handleTranslation,
 * swapLanguage or the language setters. They go to ML Kit on-device models in offline mode without
 * a connection, to the plain translate use cases when the current model is TRANSLATE_EXPERT, and
 * to the AI translate use case otherwise. Completed calls report through handleResultSuccess or
 * handleResultError, which clear the translating flags, save history, count free AI turns and emit
 * follow-up events. SharedPreferences hold the AI model list and usage counts, the chosen
 * languages, and the daily counters and dates that gate ads and unlock prompts.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslatorOptions
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiTranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateResultNormal
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiExampleUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiSynonymsUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AutoTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.PhoneticAndOtherUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.TranslateNewUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.model.ToneMode
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFileType
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Types
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import androidx.core.os.bundleOf
import com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger
import unnamed.TrackingEvents
import unnamed.AddFavoriteTranslateUseCase
import unnamed.AppInfo
import unnamed.AppSessionStateManager
import unnamed.ChooseModelGptEvent
import unnamed.CropTextInputEvent
import unnamed.DataFeatureState
import unnamed.DefaultAiModels
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.ExpandFloatingEvent
import unnamed.FavoriteEvent
import unnamed.HistoryEvent
import unnamed.HistoryUseCase
import unnamed.LaunchStatsTracker
import unnamed.Logger
import unnamed.ModelAIState
import unnamed.NotSupportEvent
import unnamed.PasteEvent
import unnamed.PhoneticAndOtherUiState
import unnamed.PhraseInputEvent
import unnamed.RemoteConfigController
import unnamed.AdTracker
import unnamed.ShowInterAd
import unnamed.ShowNative
import unnamed.ShowRateDialogEvent
import unnamed.ShowUnlockGptEvent
import unnamed.SpeakText
import unnamed.TranslateErrorEvent
import unnamed.TranslateSuccessEvent
import unnamed.TranslatorCache
import unnamed.TranslatorUiState
import unnamed.UpdateAutoScroll
import unnamed.VoiceEvent

/**
 * The class, adIdByScreen and swapLanguage are open, so a subclass may override them. Properties
 * initialize in declaration order, so any property that reads another must stay below it: _uiState
 * reads actionFromBundle and savedStateHandle, and _modelGptState reads listAIModel and
 * currentAIModel.
 */
@HiltViewModel
open class TranslatorViewModel @Inject internal constructor(
    private val historyUseCase: HistoryUseCase,
    private val eventChannel: EventChannel,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val languageDetectUseCase: LanguageDetectUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val addFavoriteTranslateUseCase: AddFavoriteTranslateUseCase,
    private val deleteFavoriteTranslateUseCase: DeleteFavoriteTranslateUseCase,
    private val aiTranslateUseCase: AiTranslateUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val sessionStateManager: AppSessionStateManager,
    private val aiExampleUseCase: AiExampleUseCase,
    private val aiSynonymsUseCase: AiSynonymsUseCase,
    private var networkMonitor: ConnectivityManagerNetworkMonitor,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigController: RemoteConfigController,
    private val remoteModelLanguageController: RemoteModelLanguageController,
    private val adsStrategyController: LaunchStatsTracker,
    private val phoneticAndOtherUseCase: PhoneticAndOtherUseCase,
    private val translateNewUseCase: TranslateNewUseCase,
    private val autoTranslateUseCase: AutoTranslateUseCase,
) : ViewModel() {

    /**
     * Keys and values for SavedStateHandle entries. ACTION_SCREEN_KEY names the action that opened
     * the screen and selects a branch in init. DATA_SCREEN carries that action's payload, such as
     * a history, favorite or floating item, or a phrase. The other keys are either action values
     * or extra entries such as the gallery, notice, text-capture and floating-origin values.
     */
    companion object {
        const val ACTION_SCREEN_KEY = "ACTION_SCREEN"
        const val DATA_SCREEN = "DATA_SCREEN"
        const val ACTION_CROP_IMAGE = "ACTION_CROP_IMAGE"
        const val ACTION_TEXT_CAPTURE = "ACTION_TEXT_CAPTURE"
        const val ACTION_MAIN_EXPAND_FLOATING = "ACTION_MAIN_EXPAND_FLOATING"
        const val ACTION_HISTORY = "ACTION_HISTORY"
        const val ACTION_FAVORITE = "ACTION_FAVORITE"
        const val ACTION_PASTE = "ACTION_PASTE"
        const val ACTION_PHRASE = "ACTION_PHRASE"
        const val ACTION_VOICE = "ACTION_VOICE"
        const val ACTION_SCREEN_NOTICE = "ACTION_SCREEN_NOTICE"
        const val ACTION_CHECK_GALLERY = "ACTION_CHECK_GALLERY"
        const val ACTION_FROM_FLOATING_KEY = "ACTION_FROM_FLOATING_KEY"
        const val ACTION_CHOOSE_MODEL_GPT = "ACTION_CHOOSE_MODEL_GPT"
        const val ACTION_HISTORY_NEW_TRANSLATE = "ACTION_HISTORY_NEW_TRANSLATE"
    }

    /**
     * Null when the screen opens without an action; then no branch of the init dispatch runs and
     * adIdByScreen keeps its main-screen default.
     */
    val actionFromBundle: String? = savedStateHandle.get<Any?>(ACTION_SCREEN_KEY) as String?
    private val paramsAdsDayAfter: Boolean =
        sharePreferenceProvider.preferences.getBoolean(
            "PARAM_ADS_DAY_AFTER",
            false
        )
    /**
     * Read once at construction, so getIDScreenNativeAds uses the day count as it stood when this
     * ViewModel was created.
     */
    private val dayUsed = sharePreferenceProvider.preferences.getLong(
        "KEY_DAYS_USED",
        0L
    )
    var lockFeatureTranslate = true
    /**
     * Falls back to the five default models when the stored JSON is missing or empty, or decodes
     * to null or an empty list. Once built, the list therefore always has entries, and the
     * listAIModel.last() fallbacks used elsewhere have an element to return.
     */
    private val listAIModel: List<ItemAIModel> = run {
        val jsonMapper = sharePreferenceProvider.jsonMapper

        val jsonList = sharePreferenceProvider.preferences.getString(
            "KEY_LIST_AI_MODEL",
            ""
        )
        val type = Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
        val adapter = jsonMapper.adapter<List<ItemAIModel>>(type)

        if (!jsonList.isNullOrEmpty()) {
            adapter.fromJson(jsonList)?.takeIf { it.isNotEmpty() }
        } else {
            null
        } ?: listOf(
            DefaultAiModels.model1(),
            DefaultAiModels.model2(),
            DefaultAiModels.model3(),
            DefaultAiModels.model4(),
            DefaultAiModels.model5()
        )
    }
    /**
     * Order of precedence: the stored current model, then the TRANSLATE_EXPERT entry of
     * listAIModel, then the list's last entry. Example: if nothing is stored and the list holds no
     * TRANSLATE_EXPERT id, the fifth default becomes current.
     */
    private val currentAIModel: ItemAIModel = run {
        val jsonString = sharePreferenceProvider.preferences.getString(
            "KEY_CURRENT_AI_MODEL",
            ""
        )
        val adapter = sharePreferenceProvider.jsonMapper.adapter(ItemAIModel::class.java)

        val modelFromPref = if (!jsonString.isNullOrEmpty()) {
            adapter.fromJson(jsonString)
        } else {
            null
        }

        modelFromPref
            ?: listAIModel.firstOrNull { it.modelId == OpenAiModel.TRANSLATE_EXPERT.model }
            ?: listAIModel.last()
    }

    /**
     * Gates the ad and unlock strategy. When false, init skips the unlock prompt, and
     * checkShowInterTranslateAd and checkLockFeatureTranslate both return false.
     */
    private val enableScriptStrategy = sharePreferenceProvider.preferences.getBoolean(
        "config_enable_script_ads_strategy",
        false,
    )

    /**
     * A missing flag reads as false. actionFromGallery is inverted when a crop result is
     * forwarded, so a capture that did not come from the gallery sends true in CropTextInputEvent.
     */
    private val actionFromGallery: Boolean = savedStateHandle.get<Any?>(ACTION_CHECK_GALLERY) as Boolean? ?: false
    private val actionFromNotice: Boolean = savedStateHandle.get<Any?>(ACTION_SCREEN_NOTICE) as Boolean? ?: false
    /**
     * Holds a ToneMode name. aiTranslateText sends no tone when this is empty, and sends ORIGINAL
     * when the name matches no ToneMode entry.
     */
    private val toneAI: String =
        sharePreferenceProvider.preferences.getString("PREF_SAVE_TONE_AI", "")
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    /**
     * When true, handleResultSuccess sends SpeakText for each new result. The value is read only
     * once, at construction.
     */
    private val autoSpeak: Boolean =
        sharePreferenceProvider.preferences.getBoolean("PREF_SAVE_AUTO_SPEAK", false)
    /**
     * Null unless the ACTION_FROM_FLOATING_KEY entry is present in the saved state.
     */
    val fromQuickTranslate: String? = savedStateHandle.get<Any?>(ACTION_FROM_FLOATING_KEY) as String?

    protected open var adIdByScreen: String = when (actionFromBundle) {
        // Back-press interstitial id chosen from the opening action. init reassigns it for
        // favorite, history and expanded-floating opens, and getScreenAdsID returns it when no
        // other ad rule applies.
        ACTION_HISTORY -> "result_back_inter_history"
        ACTION_FAVORITE -> "result_back_inter_favorite"
        else -> "translate_back_inter_main"
    }

    /**
     * Seeds textInput from the bundled item for floating, history and favorite opens, so
     * isShowResult starts true whenever that text is not blank. The language pair starts as
     * English to Spanish until initLanguage replaces it.
     */
    private val _uiState = run {
        val inputText = defaultTextInput() ?: ""
        MutableStateFlow(
            TranslatorUiState(
                actionFromBackpress = false,
                isClickTranslateFromSpace = false,
                requestIdSpeedText = -1L,
                textInput = inputText,
                textOutput = "",
                fileType = TranslateFileType.PDF,
                languageFrom = LanguageModel.ENGLISH,
                languageTo = LanguageModel.SPANISH,
                showXForInputText = false,
                enable = false,
                isShowResult = inputText.isNotBlank(),
                isBackClick = false,
                isLoadingScript = false,
                autoOpenModelGptAfterChooseComplete = null,
            )
        )
    }
    val uiState = _uiState.asStateFlow()

    /**
     * Tracks the active AI model and the per-model free-turn counters. countNumberTranslate,
     * plusNumTranslateGPT and updateModelDefault write them back to preferences; updateModelGpt
     * does not.
     */
    private val _modelGptState =
        MutableStateFlow(ModelAIState(currentAIModel, listAIModel, false))
    val modelGptState = _modelGptState.asStateFlow()

    /**
     * True when the active non-expert model has no free turns left. getStatusLockAndTurnRemain
     * recomputes it, and checkTranslateByAI, aiTranslateText and checkHasValidAiTranslate read it.
     */
    private val _isStatusLock = MutableStateFlow(false)
    val isStatusLock = _isStatusLock.asStateFlow()

    /**
     * State of the example and synonym lookups that run alongside each translation. Each status
     * moves from N_A to LOADING, then to SUCCESS or ERROR, or it stays N_A when the input is too
     * long for that lookup.
     */
    private val _dataFeature = MutableStateFlow(
        DataFeatureState(
            isExampleSuccess = StateFeatureAi.N_A,
            listSynonym = emptyList(),
            listAntonym = emptyList(),
            listExample = emptyList(),
            isSynonymsSuccess = StateFeatureAi.N_A
        )
    )
    val dataFeature = _dataFeature.asStateFlow()

    /**
     * Set only by switchOfflineMode. handleTranslateText uses ML Kit only when this is true and
     * there is no connection.
     */
    private val _isOfflineMode = MutableStateFlow(false)
    val isOfflineMode = _isOfflineMode.asStateFlow()

    /**
     * Fed by the network monitor collector started in init. getInternetStatus turns it into the
     * yes/no string passed to the AI and phonetic use cases.
     */
    protected val _isHasInternet = MutableStateFlow(false)
    val isHasInternet = _isHasInternet.asStateFlow()

    /**
     * Holds the phonetic and alternative translation data, a loading flag, and the showAlternative
     * toggle used by updateStateShowAlternative.
     */
    private val _phoneticAndOtherUiState = MutableStateFlow(PhoneticAndOtherUiState(null, false, false))
    val phoneticAndOtherUiState = _phoneticAndOtherUiState.asStateFlow()

    /**
     * Runs after every property declared above it is set. The three calls only launch background
     * work. The first launched block restores the stored languages before handling the action.
     */
    init {
        getStatusLockAndTurnRemain()
        setUniqueDeviceId()
        initRemoteConfig()

        viewModelScope.launch {
            // initLanguage runs first, so the action handlers below overwrite the stored language
            // pair with the bundled item's languages.
            initLanguage()
            val action = actionFromBundle
            if (action == ACTION_CHOOSE_MODEL_GPT) {
                eventChannel.send(ChooseModelGptEvent)
            } else if (action == ACTION_HISTORY_NEW_TRANSLATE) {
                // A new translation started from history opens with the result hidden and the
                // back-click flag set.
                _uiState.update {
                    it.copy(
                        showXForInputText = false,
                        isShowResult = false,
                        isBackClick = true,
                    )
                }
            } else if (action == ACTION_PHRASE) {
                // A missing phrase is sent as an empty string.
                val word = savedStateHandle.get<Any?>(DATA_SCREEN) as String?
                eventChannel.send(PhraseInputEvent(word.orEmpty()))
            } else if (action == ACTION_PASTE) {
                eventChannel.send(PasteEvent)
            } else if (action == ACTION_VOICE) {
                eventChannel.send(VoiceEvent)
            } else if (action == ACTION_FAVORITE) {
                // Favorite and history opens reassign the ad id even when the payload is missing,
                // because the assignment comes before the null check.
                adIdByScreen = "result_back_inter_favorite"
                val data = savedStateHandle.get<Any?>(DATA_SCREEN) as FavoriteModel?
                data?.let { favoriteModel ->
                    handleActionFavorite(favoriteModel)
                }
            } else if (action == ACTION_HISTORY) {
                adIdByScreen = "result_back_inter_history"
                val dataHistoryModel = savedStateHandle.get<Any?>(DATA_SCREEN) as HistoryModel?
                dataHistoryModel?.let { historyModel ->
                    handleActionHistory(historyModel)
                }
            } else if (action == ACTION_CROP_IMAGE) {
                // The captured text is read from ACTION_TEXT_CAPTURE, not DATA_SCREEN, and nothing
                // is sent when it is missing.
                val info = savedStateHandle.get<Any?>(ACTION_TEXT_CAPTURE) as String?
                info?.let {
                    eventChannel.send(CropTextInputEvent(it, !actionFromGallery))
                }
            } else if (action == ACTION_MAIN_EXPAND_FLOATING) {
                val data = savedStateHandle.get<Any?>(DATA_SCREEN) as TranslateFloatingExpandModel?
                data?.let {
                    // For floating opens, the ad id changes only when the payload is present.
                    handleActionExpandFloating(it)
                    adIdByScreen = "translate_back_inter_quick_translate"
                }
            }

            // The unlock-prompt part is skipped when the script strategy is off or the feature is
            // already unlocked.
            if (!enableScriptStrategy || isUnlockFeature()) return@launch
            val (num1, num2) = adsStrategyController.secondPair
            val strategyPreferences = adsStrategyController.prefProvider.preferences
            // The unlock prompt is shown at most once a day, and only within the configured day-use range.
            val savedDate = strategyPreferences.getString("PREF_SAVE_DATE_SHOW_UNLOCK_GPT", "")
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            // Dates are compared as yyyyMMdd strings in the device locale, so any later open on
            // the same day returns here.
            val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
            if (savedDate == today) return@launch
            // Today's date is stored before the day-range check, so a day outside the range still
            // uses up that day's single check.
            val newDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
            val editor = strategyPreferences.edit()
            editor.putString("PREF_SAVE_DATE_SHOW_UNLOCK_GPT", newDate)
            editor.apply()
            // Example: with secondPair (3, 7) and day 5 of use, the prompt event is sent after a
            // 300 ms pause; on day 8 nothing is sent.
            if (adsStrategyController.getNumberDayUse() in num1..num2) {
                delay(300)
                eventChannel.send(ShowUnlockGptEvent)
            }
        }

        // Keeps isHasInternet in step with the connectivity monitor while the ViewModel lives; the
        // collection ends when viewModelScope is cancelled.
        viewModelScope.launch(ioDispatcher) {
            networkMonitor.isConnected.collect { isConnected ->
                _isHasInternet.value = isConnected
            }
        }
    }

    /**
     * Supplies ML Kit translators, looked up by TranslatorOptions in mlKitTranslateText.
     */
    private val translators = TranslatorCache(3)
    /**
     * Language codes that have downloaded ML Kit models. fetchListDownloadedLanguage replaces the
     * contents on the main thread, and handleTranslateText and checkListDownloadLanguage read
     * them.
     */
    private val listDownloadedLanguage = mutableListOf<String>()

    /**
     * Set by the screen before a button-triggered translate. logTranslateResultTracking logs one
     * analytics event and clears the flag, so only the first result after a press is logged.
     */
    var requestTranslateByButton = false
        private set

    /**
     * Set to true after every successful result; the screen clears it with setReUpdateOutput.
     */
    var reUpdateOutput = false
        private set

    /**
     * When true, changing the target language in updateLanguageTo immediately starts a new
     * translation.
     */
    private var isTranslateWhenBackScreen = false

    val eventFlow
        get() = eventChannel.events

    /**
     * The state is read inside the IO coroutine, so the entry holds the state as it is when the
     * coroutine runs. handleResultSuccess calls this after writing the new output and timestamp.
     */
    private fun addHistory() {
        viewModelScope.launch(ioDispatcher) {
            val resultState = _uiState.value
            historyUseCase.repository.addHistory(
                HistoryModel(
                    timeStamp = resultState.timeStamp,
                    text = resultState.textInput,
                    translatedText = resultState.textOutput,
                    isFavorite = false,
                    languageTo = resultState.languageTo,
                    languageFrom = resultState.languageFrom
                )
            )

            // Records that at least one translation has been saved.
            val editor = sharePreferenceProvider.sharedPreferences.edit()
            editor.putBoolean("PREF_HAVE_TRANSLATE", true)
            editor.apply()
        }
    }

    /**
     * Translates the current state's input, not the parameter, and uses "auto" as the source when
     * the source is the detect-language entry. It also starts the example and synonym lookups.
     * Unlike translateByGoogle, it does not call initTranslate, so no length or in-progress check
     * applies here.
     */
    private fun aiTranslateText(inputText: String) {

        val toneStyle = toneAI?.takeIf { it.isNotEmpty() }?.let {
            // Kiểm tra nếu `toneAI` là một giá trị hợp lệ trong enum ToneMode
            try {
                ToneMode.valueOf(it)
            } catch (e: IllegalArgumentException) {
                ToneMode.ORIGINAL
            }
        }?.code
        val sourceText = _uiState.value.textInput.trim()
        val langCode = if (LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) "auto" else _uiState.value.languageFrom.code
        val targetLangCode = _uiState.value.languageTo.code
        val requestBody = AiTranslateRequest(
            text = sourceText,
            from = langCode,
            to = targetLangCode,
            model = modelGptState.value.currentModel.modelId,
            toneMode = toneStyle
        )

        fetchAiFeature()

        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }

            // The network flag is passed as a yes/no string taken at call time.
            aiTranslateUseCase(requestBody, getInternetStatus())
                .onSuccess {
                    // The AI translation counter grows by one per success only while the model is
                    // not locked; for example, 4 becomes 5.
                    if (!isStatusLock.value) {
                        val count = getNumberAITranslate() + 1
                        val editor = sharePreferenceProvider.sharedPreferences.edit()
                        editor.putInt("pref_save_count_ai_translate", count)
                        editor.apply()
                    }
                    handleResultSuccess(it.translatedText)

                }
                .onFailure {
                    handleResultError(it)
                }
        }
    }

    /**
     * When free turns are used up, this switches the in-memory model to TRANSLATE_EXPERT (or the
     * last list entry) without saving it. It then routes through handleTranslateText, which now
     * picks translateByGoogle unless the app is offline without a connection. Otherwise it goes
     * straight to the AI route.
     */
    private fun checkTranslateByAI(inputText: String) {
        if (_isStatusLock.value) {
            viewModelScope.launch {
                _modelGptState.update { state ->
                    state.copy(
                        currentModel = listAIModel.firstOrNull { it.modelId == OpenAiModel.TRANSLATE_EXPERT.model }
                            ?: listAIModel.last()
                    )
                }

                handleTranslateText(inputText)
            }
        } else {
            aiTranslateText(inputText)

        }
    }

    private fun checkUnlockFeatureGpt(): Boolean {
        val preferences = sharePreferenceProvider.sharedPreferences
        val type: KClass<*> = Boolean::class
        // The stored value is read by the requested type; other types are stored as JSON
        val storedValue: Boolean? = when (type) {
            Float::class -> preferences.getFloat("PREF_UNLOCK_FEATURE_GPT", 0.0f) as Boolean
            Int::class -> preferences.getInt("PREF_UNLOCK_FEATURE_GPT", 0) as Boolean
            Long::class -> preferences.getLong("PREF_UNLOCK_FEATURE_GPT", 0L) as Boolean
            String::class -> preferences.getString("PREF_UNLOCK_FEATURE_GPT", "") as Boolean
            Boolean::class -> preferences.getBoolean("PREF_UNLOCK_FEATURE_GPT", false)
            else -> {
                val json = preferences.getString("PREF_UNLOCK_FEATURE_GPT", "")
                val adapter = sharePreferenceProvider.moshi.adapter(Boolean::class.javaObjectType)
                if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            }
        }
        return storedValue ?: false
    }

    /**
     * Each call either spends one free turn on the current model or, when isSkipCount is set,
     * clears that flag instead, so one skip covers exactly one result. Example: freeChatNumber 10
     * with usedFreeChatNumber 3 becomes 10 and 4, leaving 6 turns. The list entry with the same id
     * gets the same count, and both the list and the current model are saved as JSON.
     */
    private fun countNumberTranslate() {
        val currentState = _modelGptState.value

        if (!currentState.isSkipCount) {
            _modelGptState.update { state ->
                val updatedFreeModel =
                    state.currentModel.let { it.copy(usedFreeChatNumber = it.usedFreeChatNumber + 1) }

                val updatedModelList = state.listModel.map {
                    if (it.id == updatedFreeModel.id) it.copy(usedFreeChatNumber = updatedFreeModel.usedFreeChatNumber)
                    else it
                }

                state.copy(
                    currentModel = updatedFreeModel,

                    listModel = updatedModelList
                )
            }

            val preferences = sharePreferenceProvider.sharedPreferences
            val moshi = sharePreferenceProvider.moshi
            val editor = preferences.edit()
            // listModel is a List, so the List branch writes it as JSON under KEY_LIST_AI_MODEL,
            // the key listAIModel reads on the next creation.
            when (val listModel: Any = _modelGptState.value.listModel) {
                is String -> editor.putString("KEY_LIST_AI_MODEL", listModel)
                is Float -> editor.putFloat("KEY_LIST_AI_MODEL", listModel)
                is Int -> editor.putInt("KEY_LIST_AI_MODEL", listModel)
                is Long -> editor.putLong("KEY_LIST_AI_MODEL", listModel)
                is Boolean -> editor.putBoolean("KEY_LIST_AI_MODEL", listModel)
                is List<*> -> {
                    val type = Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
                    editor.putString(
                        "KEY_LIST_AI_MODEL",
                        moshi.adapter<List<*>>(type, emptySet(), null).toJson(listModel)
                    )
                }
                else -> editor.putString("KEY_LIST_AI_MODEL", moshi.adapter(listModel.javaClass).toJson(listModel))
            }
            editor.apply()

            val currentModel = _modelGptState.value.currentModel
            val modelEditor = preferences.edit()
            // currentModel is an ItemAIModel, so the else branch stores it as a single JSON
            // object, the form currentAIModel decodes.
            if ((currentModel as Any) is List<*>) {
                val type = Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
                modelEditor.putString(
                    "KEY_CURRENT_AI_MODEL",
                    moshi.adapter<List<*>>(type, emptySet(), null).toJson(currentModel as List<*>)
                )
            } else {
                modelEditor.putString(
                    "KEY_CURRENT_AI_MODEL",
                    moshi.adapter(ItemAIModel::class.java).toJson(currentModel)
                )
            }
            modelEditor.apply()

        } else {
            _modelGptState.update { it.copy(isSkipCount = false) }
        }
    }

    /**
     * Returns the bundled item's text for floating, history and favorite opens. A missing payload
     * yields null, which _uiState turns into an empty string.
     */
    private fun defaultTextInput(): String? {
        return when (actionFromBundle) {

            "ACTION_MAIN_EXPAND_FLOATING" -> savedStateHandle.get<TranslateFloatingExpandModel>(
                "DATA_SCREEN"
            )?.text

            "ACTION_HISTORY" -> savedStateHandle.get<HistoryModel>("DATA_SCREEN")?.text

            "ACTION_FAVORITE" -> savedStateHandle.get<FavoriteModel>("DATA_SCREEN")?.text

            else -> ""
        }
    }

    /**
     * Starts the synonym lookup first, under its own length limit. Examples are requested only
     * when the trimmed input is at most 300 characters; longer input resets the example status to
     * N_A and sends nothing. Both lookups use GPT_4O_MINI regardless of the model the user picked.
     */
    private fun fetchAiFeature() {
        fetchAiSynonyms()
        if (_uiState.value.textInput.trim().length > 300) {
            _dataFeature.update { currentState ->
                currentState.copy(
                    isExampleSuccess = StateFeatureAi.N_A
                )
            }
            return
        }
        viewModelScope.launch {
            _dataFeature.update { currentState ->
                currentState.copy(
                    isExampleSuccess = StateFeatureAi.LOADING
                )
            }
            val dataRequest = AiTranslateRequest(
                text = uiState.value.textInput,
                from = if (LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) "auto" else _uiState.value.languageFrom.code,
                to = uiState.value.languageTo.code,
                model = OpenAiModel.GPT_4O_MINI.model
            )
            // A failure empties the example list, so examples from an earlier text are not kept.
            aiExampleUseCase(dataRequest, getInternetStatus()).fold(
                onSuccess = { data ->
                    _dataFeature.update { currentState ->
                        currentState.copy(
                            isExampleSuccess = StateFeatureAi.SUCCESS,
                            listExample = data,
                        )
                    }
                },
                onFailure = {
                    _dataFeature.update { currentState ->
                        currentState.copy(
                            isExampleSuccess = StateFeatureAi.ERROR,
                            listExample = emptyList(),
                        )
                    }
                }
            )
        }
    }

    /**
     * Only input of at most 20 trimmed characters gets synonyms and antonyms. For example, a
     * 21-character phrase sets the status to N_A and sends no request.
     */
    private fun fetchAiSynonyms() {
        if (_uiState.value.textInput.trim().length > 20) {
            _dataFeature.update { currentState ->
                currentState.copy(
                    isSynonymsSuccess = StateFeatureAi.N_A
                )
            }
            return
        }
        viewModelScope.launch {
            _dataFeature.update { currentState ->
                currentState.copy(
                    isSynonymsSuccess = StateFeatureAi.LOADING
                )
            }
            val dataRequest = AiTranslateRequest(
                text = uiState.value.textInput,
                from = if (LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) "auto" else _uiState.value.languageFrom.code,
                to = uiState.value.languageTo.code,
                model = OpenAiModel.GPT_4O_MINI.model
            )
            aiSynonymsUseCase(dataRequest, getInternetStatus()).fold(
                onSuccess = { data ->
                    _dataFeature.update { currentState ->
                        currentState.copy(
                            isSynonymsSuccess = StateFeatureAi.SUCCESS,
                            listAntonym = data.antonyms,
                            listSynonym = data.synonyms,
                        )
                    }
                },
                onFailure = {
                    _dataFeature.update { currentState ->
                        currentState.copy(
                            isSynonymsSuccess = StateFeatureAi.ERROR,
                            listAntonym = emptyList(),
                            listSynonym = emptyList()
                        )
                    }
                }
            )
        }
    }

    // Reads the stored value by its declared type; any other type is decoded from its JSON string.
    private fun getNumberAITranslate(): Int {
        // type is fixed to Int::class, so only getInt runs. A missing count reads as 0.
        val preferences = sharePreferenceProvider.sharedPreferences
        val type: KClass<*> = Int::class
        val value: Any? = when (type) {
            Float::class -> preferences.getFloat("pref_save_count_ai_translate", 0.0f) as Int
            Int::class -> preferences.getInt("pref_save_count_ai_translate", 0)
            Long::class -> preferences.getLong("pref_save_count_ai_translate", 0L) as Int
            String::class -> preferences.getString("pref_save_count_ai_translate", "") as Int
            Boolean::class -> preferences.getBoolean("pref_save_count_ai_translate", false) as Int
            else -> {
                val string = preferences.getString("pref_save_count_ai_translate", "")
                val adapter = sharePreferenceProvider.jsonMapper.adapter(Int::class.javaObjectType)
                if (!string.isNullOrEmpty()) adapter.fromJson(string) else null
            }
        }
        return (value as Int?) ?: 0
    }

    // Reads the stored value by its declared type; any other type is decoded from its JSON string.
    private fun getTotalGPTTranslations(): Int {
        // Same lookup for the total GPT translation count; only getInt runs, and a missing value
        // reads as 0.
        val preferences = sharePreferenceProvider.sharedPreferences
        val type: KClass<*> = Int::class
        val value: Any? = when (type) {
            Float::class -> preferences.getFloat("PREF_SAVE_TOTAL_GPT_TRANSLATE", 0.0f) as Int
            Int::class -> preferences.getInt("PREF_SAVE_TOTAL_GPT_TRANSLATE", 0)
            Long::class -> preferences.getLong("PREF_SAVE_TOTAL_GPT_TRANSLATE", 0L) as Int
            String::class -> preferences.getString("PREF_SAVE_TOTAL_GPT_TRANSLATE", "") as Int
            Boolean::class -> preferences.getBoolean("PREF_SAVE_TOTAL_GPT_TRANSLATE", false) as Int
            else -> {
                val string = preferences.getString("PREF_SAVE_TOTAL_GPT_TRANSLATE", "")
                val adapter = sharePreferenceProvider.jsonMapper.adapter(Int::class.javaObjectType)
                if (!string.isNullOrEmpty()) adapter.fromJson(string) else null
            }
        }
        return (value as Int?) ?: 0
    }

    /**
     * Free turns left on the current model. For example, freeChatNumber 5 with usedFreeChatNumber
     * 5 gives 0, which getStatusLockAndTurnRemain treats as locked. The result can be negative
     * when used exceeds free.
     */
    private fun getTurnsRemaining() = _modelGptState.value.currentModel.freeChatNumber - _modelGptState.value.currentModel.usedFreeChatNumber

    /**
     * Shows a saved history entry as a finished result without translating again (needToTranslate
     * false), keeps the entry's own favorite flag, and then notifies the screen with HistoryEvent.
     */
    private suspend fun handleActionHistory(historyModel: HistoryModel) {
        _uiState.update { currentState ->
            currentState.copy(
                isFavorite = historyModel.isFavorite,
                timeStamp = historyModel.timeStamp,
                textInput = historyModel.text,
                textOutput = historyModel.translatedText,
                languageFrom = historyModel.languageFrom,
                languageTo = historyModel.languageTo,
                needToTranslate = false,
                isShowResult = true,
                isEditing = false
            )
        }
        eventChannel.send(HistoryEvent(historyModel))
    }

    /**
     * Same as the history case, except the favorite flag is forced on and the input is marked as
     * not empty.
     */
    private suspend fun handleActionFavorite(favoriteModel: FavoriteModel) {
        _uiState.update { currentState ->
            currentState.copy(
                isFavorite = true,
                isInputEmpty = false,
                timeStamp = favoriteModel.timeStamp,
                textInput = favoriteModel.text,
                textOutput = favoriteModel.translatedText,
                languageFrom = favoriteModel.languageFrom,
                languageTo = favoriteModel.languageTo,
                needToTranslate = false,
                isShowResult = true,
                isEditing = false
            )
        }
        eventChannel.send(FavoriteEvent(favoriteModel))
    }

    /**
     * The floating item decides whether a translation is still needed, and the result panel shows
     * only when its translated text is not blank.
     */
    private suspend fun handleActionExpandFloating(translateModel: TranslateFloatingExpandModel) {
        _uiState.update { currentState ->
            currentState.copy(
                timeStamp = translateModel.timeStamp,
                textInput = translateModel.text,
                textOutput = translateModel.translatedText,
                languageFrom = translateModel.languageFrom,
                languageTo = translateModel.languageTo,
                needToTranslate = translateModel.needToTranslate,
                isShowResult = !(translateModel.translatedText.isBlank()),
                isEditing = false
            )
        }
        eventChannel.send(ExpandFloatingEvent(translateModel))
    }

    /**
     * Called from offline mode with the source-download flag. NotSupportEvent therefore carries
     * true when the source language model is missing, and false when only the target model is
     * missing. Unlike handleResultError, this does not clear isTranslating.
     */
    private fun handleResultNotSupport(isSupported: Boolean) {
        logTranslateResultTracking("fail", _uiState.value.languageFrom.name, _uiState.value.languageTo.name)
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(
                    needToTranslate = false,
                    isLoading = false,
                    isShowResult = false,
                    isEditing = false
                )
            }
            eventChannel.send(NotSupportEvent(!isSupported))
        }
    }

    /**
     * Clears the loading and result flags, marks the run as incomplete, and sends the throwable to
     * the screen. The tracking event is logged only when the request came from the translate
     * button.
     */
    internal suspend fun handleResultError(throwable: Throwable) {
        logTranslateResultTracking("fail", _uiState.value.languageFrom.name, _uiState.value.languageTo.name)
        _uiState.update { currentState ->
            currentState.copy(
                needToTranslate = false,
                isLoading = false,
                isShowResult = false,
                isEditing = false
            )
        }
        updateStatusComplete(false)
        eventChannel.send(TranslateErrorEvent(throwable))
    }

    // Remote config
    private fun initRemoteConfig() {
        // The fetch runs on the injected IO dispatcher, and its callback receives this ViewModel.
        viewModelScope.launch(ioDispatcher) {
            // Init remote config
            AdTracker.fetchNewRemoteConfigData(TranslatorRemoteConfigCallback(this@TranslatorViewModel))
        }
    }

    // Generate UID function
    private fun setUniqueDeviceId() {
        // Runs device id generation on Dispatchers.IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            AppInfo.generateDeviceId()
        }
    }

    /**
     * Language names are cut at the first space, so "Chinese Simplified" becomes "Chinese", while
     * a name without spaces is kept whole. The character count uses the untrimmed input length.
     */
    private fun logTranslateResultTracking(status: String, inLanguage: String, outLanguage: String) {
        if (requestTranslateByButton) {
            TrackingEvents.logEvent(
                "ft_translate_text",
                "translate_click",
                bundleOf(
                    Pair("input_language", inLanguage.substringBefore(" ")),
                    Pair("output_language", outLanguage.substringBefore(" ")),
                    Pair("number_character", uiState.value.textInput.length.toString()),
                ),
                "yes",
                status,
            )
            requestTranslateByButton = false
        }
    }

    // ML Kit translate
    private fun mlKitTranslateText() {
        // The language pair is read from the state when the coroutine runs. If ML Kit does not
        // know a language tag, the tag maps to null and the run ends through handleResultError.
        viewModelScope.launch {
            val text = _uiState.value.textInput.trim()
            val languageCodeFrom = _uiState.value.languageFrom.code
            val languageCodeTo = _uiState.value.languageTo.code
            val sourceLanguage = TranslateLanguage.fromLanguageTag(languageCodeFrom)
            val targetLanguage = TranslateLanguage.fromLanguageTag(languageCodeTo)
            if (sourceLanguage == null || targetLanguage == null) {
                handleResultError(NullPointerException())
                return@launch
            }
            val options = TranslatorOptions.Builder()
                .setSourceLanguage(sourceLanguage)
                .setTargetLanguage(targetLanguage)
                .build()

            // The Task listeners are not suspending, so each one launches a coroutine in
            // viewModelScope to call the suspend result handlers.
            translators.get(options).translate(text).addOnSuccessListener { translatedText ->
                viewModelScope.launch {
                    handleResultSuccess(translatedText)
                }
            }.addOnFailureListener { exception ->
                viewModelScope.launch {
                    handleResultError(exception)
                }
            }

            // Runs right after the listeners are registered and does not wait for the on-device
            // translation result.
            fetchAiFeature()
        }
    }

    /**
     * Writes three JSON entries: LANGUAGE_PREV and LANGUAGE_FROM both receive the new source
     * language, and LANGUAGE_TO receives the new target. initLanguage reads the last two on the
     * next creation.
     */
    private fun saveLanguageSelected(languageModelFrom: LanguageModel, languageModelTo: LanguageModel) {
        val prevEditor = sharePreferenceProvider.sharedPreferences.edit()
        if ((languageModelFrom as Any) is List<*>) {
            val adapter = sharePreferenceProvider.moshi.adapter<List<LanguageModel>>(
                Types.newParameterizedType(List::class.java, LanguageModel::class.java)
            )
            @Suppress("UNCHECKED_CAST")
            prevEditor.putString("LANGUAGE_PREV", adapter.toJson(languageModelFrom as List<LanguageModel>))
        } else {
            prevEditor.putString("LANGUAGE_PREV", sharePreferenceProvider.moshi.adapter(LanguageModel::class.java).toJson(languageModelFrom))
        }
        prevEditor.apply()

        val fromEditor = sharePreferenceProvider.sharedPreferences.edit()
        if ((languageModelFrom as Any) is List<*>) {
            val adapter = sharePreferenceProvider.moshi.adapter<List<LanguageModel>>(
                Types.newParameterizedType(List::class.java, LanguageModel::class.java)
            )
            @Suppress("UNCHECKED_CAST")
            fromEditor.putString("LANGUAGE_FROM", adapter.toJson(languageModelFrom as List<LanguageModel>))
        } else {
            fromEditor.putString("LANGUAGE_FROM", sharePreferenceProvider.moshi.adapter(LanguageModel::class.java).toJson(languageModelFrom))
        }
        fromEditor.apply()

        val toEditor = sharePreferenceProvider.sharedPreferences.edit()
        if ((languageModelTo as Any) is List<*>) {
            val adapter = sharePreferenceProvider.moshi.adapter<List<LanguageModel>>(
                Types.newParameterizedType(List::class.java, LanguageModel::class.java)
            )
            @Suppress("UNCHECKED_CAST")
            toEditor.putString("LANGUAGE_TO", adapter.toJson(languageModelTo as List<LanguageModel>))
        } else {
            toEditor.putString("LANGUAGE_TO", sharePreferenceProvider.moshi.adapter(LanguageModel::class.java).toJson(languageModelTo))
        }
        toEditor.apply()
    }

    /**
     * Returns early on blank input or when initTranslate refuses, because a translation is running
     * or the text has 5000 or more characters. A detect-language source goes to the auto use case
     * with only the target code; any other source passes both codes.
     */
    private fun translateByGoogle(translatorType: String?, isCount: Boolean = true) {
        if (_uiState.value.textInput.trim().isBlank()) return
        if (initTranslate()) return

        fetchAiFeature()

        viewModelScope.launch {

            if (LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) {
                val languageCodeTo = _uiState.value.languageTo.code
                val result =
                    autoTranslateUseCase.invoke(_uiState.value.textInput.trim(), languageCodeTo)
                result.onSuccess { translateResultNormal: TranslateResultNormal ->
                    handleResultSuccess(translateResultNormal.result)
                    Timber.tag("TranslateAuto")
                    Timber.d("translateByGoogle: ${translateResultNormal.result}")
                }
                    .onFailure { throwable ->
                        Timber.tag("TranslateAuto")
                        Timber.e("translateByGoogle error: $throwable")
                        handleResultError(throwable = throwable)
                    }
            } else {
                val result =
                    translateNewUseCase.invoke(_uiState.value.textInput.trim(), _uiState.value.languageFrom.code, _uiState.value.languageTo.code)

                result.onSuccess { translateResultNormal: TranslateResultNormal ->
                    handleResultSuccess(translateResultNormal.result)
                    Timber.tag("Translate")
                    Timber.d("translateByGoogle: ${translateResultNormal.result}")
                }
                    .onFailure { throwable ->
                        Timber.tag("Translate")
                        Timber.e("translateByGoogle error: $throwable")
                        handleResultError(throwable = throwable)
                    }
            }
        }
    }

    private fun handleTranslation(translatorType: String) {
        // Routes by model only: TRANSLATE_EXPERT goes to translateByGoogle and every other model
        // goes through checkTranslateByAI. The offline check in handleTranslateText is not applied
        // on this path.
        if (_modelGptState.value.currentModel.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
            translateByGoogle(translatorType)
            return
        }
        checkTranslateByAI(translatorType)
    }

    // Returns true when no translation should start: one is already running or the text is too long
    private fun initTranslate(): Boolean {
        // Example: when idle, input of 4999 characters sets isTranslating and returns false. Input
        // of 5000 characters sets isTextTooLong, hides the result and returns true. If
        // isTranslating is already true, it returns true without changes. updateStatusComplete
        // clears the flag later.
        if (false == _uiState.value.isTranslating) {
            _uiState.update { it.copy(isTranslating = true, isTextTooLong = false, showError = false) }
            if (_uiState.value.textInput.length < 5000) return false
            _uiState.update { it.copy(timeStamp = 0L, isTranslating = false, isTextTooLong = true, isShowResult = false) }
        }
        return true
    }

    /**
     * Translates again only when isTranslateWhenBackScreen is set, using the same model check as
     * swapLanguage.
     */
    private fun updateLanguageTo(languageModel: LanguageModel) {
        _uiState.update {
            it.copy(
                languageTo = languageModel,
            )
        }
        if (isTranslateWhenBackScreen) {
            if (modelGptState.value.currentModel.modelId != OpenAiModel.TRANSLATE_EXPERT.model) {
                checkTranslateByAI("typing")
            } else {
                translateByGoogle("typing")
            }
        }
    }

    /**
     * The favorite is built from the state before launch, while the flag is read inside the
     * coroutine. If the entry is not yet a favorite it is added; otherwise the same entry is
     * deleted. The flag is then flipped.
     */
    fun addFavorite() {
        val favoriteModel = FavoriteModel(
            uiState.value.timeStamp,
            uiState.value.languageFrom,
            uiState.value.languageTo,
            uiState.value.textInput,
            uiState.value.textOutput,
        )
        viewModelScope.launch {
            val isFavoriteValue = _uiState.value.isFavorite
            val isFavorite = !isFavoriteValue
            if (!isFavoriteValue) {
                addFavoriteTranslateUseCase.repository.addFavorite(favoriteModel)
            } else {
                deleteFavoriteTranslateUseCase.repository.deleteFavorite(favoriteModel)
            }
            _uiState.update {
                it.copy(
                    isFavorite = isFavorite,
                )
            }
        }
    }

    /**
     * Returns the source and target codes that ML Kit does not list, or an empty list when both
     * are supported.
     */
    fun checkAndGetLanguageNotAvailable(): List<String> {
        val availableLanguages = TranslateLanguage.getAllLanguages()
        return listOf(
            uiState.value.languageFrom.code,
            uiState.value.languageTo.code
        ).filter { !availableLanguages.contains(it) }
    }

    /**
     * Blocks only when all of these hold: free turns are used up, the user is not premium, offline
     * mode is off, a non-expert model is selected, and no GPT unlock is stored. In that case it
     * sends ShowUnlockGptEvent and returns false; every other case returns true.
     */
    fun checkHasValidAiTranslate(): Boolean {
        if (isStatusLock.value && !sessionStateManager.isPremium() && !isOfflineMode.value && modelGptState.value.currentModel.modelId != OpenAiModel.TRANSLATE_EXPERT.model) {
            if (!checkUnlockFeatureGpt()) {
                viewModelScope.launch {
                    eventChannel.send(ShowUnlockGptEvent)
                }
                return false
            }
        }
        return true
    }

    fun fetchListDownloadedLanguage(
        isTranslate: (() -> Unit)? = null
    ) {
        // The list is replaced on the main thread. The optional callback runs after that, back in
        // the IO dispatcher's context.
        viewModelScope.launch(ioDispatcher) {
            val listLanguage = remoteModelLanguageController.getDownloadedLanguages()
            withContext(Dispatchers.Main.immediate) {
                listDownloadedLanguage.clear()
                listDownloadedLanguage.addAll(listLanguage)
            }
            isTranslate?.invoke()
        }
    }

    /**
     * Returns up to two languages whose ML Kit models are not downloaded, source first; both are
     * included when neither code is listed.
     */
    fun checkListDownloadLanguage(): List<LanguageModel> {
        return listOfNotNull(
            uiState.value.languageFrom.takeIf { !listDownloadedLanguage.contains(it.code) },
            uiState.value.languageTo.takeIf { !listDownloadedLanguage.contains(it.code) }
        )
    }

    fun enableControlRate(): Boolean {
        return remoteConfigController.isEnableControlRate()
    }

    /**
     * Has a side effect. When the current day falls within firstPair and the translate counter has
     * reached configTimeTranslateBack, the counter is reset to 0 even if the strategy is off.
     * Example: range (2, 10), day 4, counter 5 and threshold 5 reset the counter and return
     * enableScriptStrategy. getScreenAdsID calls this on every lookup.
     */
    fun checkShowInterTranslateAd(): Boolean {
        val rangeDayShowAds = adsStrategyController.firstPair

        val preferenceProvider = adsStrategyController.prefProvider

        val limitShowInterClosed = preferenceProvider.preferences.getInt("PREF_SAVE_COUNT_TRANSLATE", 0)

        val minDay = rangeDayShowAds.first.toInt()
        val maxDay = rangeDayShowAds.second.toInt()
        val currentDay: Int = adsStrategyController.getNumberDayUse()

        val isShowAd = currentDay in minDay..maxDay &&
                limitShowInterClosed >= adsStrategyController.configRepository.getAdsConfig().configTimeTranslateBack
        // The translate counter starts over once the ad is due
        if (isShowAd) {
            val editor = preferenceProvider.preferences.edit()
            editor.putInt("PREF_SAVE_COUNT_TRANSLATE", 0)
            editor.apply()
        }
        return isShowAd && enableScriptStrategy
    }

    /**
     * Locks only when the stored lock date is today, the app has been used more than five days,
     * translations exceed configTimeUseTranslate, and the strategy is on. An unlock date of today,
     * set by unlockFeatureTranslate, returns false first. On a new day the date is saved, the
     * counter is reset and false is returned. Example: day 6, count 11 and limit 10 on the stored
     * day give true.
     */
    fun checkLockFeatureTranslate(): Boolean {
        val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val preferenceProvider = adsStrategyController.prefProvider
        val lastLockDate = preferenceProvider.preferences.getString("PREF_LATE_DATE_TRANSLATE", "") as String
        val saveDateUnlock = preferenceProvider.preferences.getString(
            "PREF_SAVE_DATE_UNLOCK_TRANSLATE", ""
        ) as String
        if (saveDateUnlock == currentDate) return false
        if (lastLockDate == currentDate) {
            val countTranslate = preferenceProvider.preferences.getInt("PREF_SAVE_COUNT_TRANSLATE", 0)
            return adsStrategyController.getNumberDayUse() > 5 &&
                    countTranslate > adsStrategyController.configRepository.getAdsConfig().configTimeUseTranslate &&
                    enableScriptStrategy
        } else {
            // A new day: remember it and start counting translations from zero
            val editor = preferenceProvider.preferences.edit()
            editor.putString(
                "PREF_LATE_DATE_TRANSLATE", currentDate
            )
            editor.apply()
            val editorCount = preferenceProvider.preferences.edit()
            editorCount.putInt("PREF_SAVE_COUNT_TRANSLATE", 0)
            editorCount.apply()
        }
        return false
    }

    fun getIDScreenNativeAds(): String {
        val sharePreferenceProvider = this.sharePreferenceProvider
        // The stored flag is read according to the requested type
        val type: KClass<*> = Boolean::class
        // type is fixed to Boolean::class, so only getBoolean runs. The after-day id is used only
        // when the flag is set and more than one day of use was recorded at construction;
        // otherwise the first entry, "native_translate", is returned.
        val adsDayAfter = when (type) {
            Float::class -> sharePreferenceProvider.sharedPreferences.getFloat("PARAM_ADS_DAY_AFTER", 0.0f) as Boolean
            Int::class -> sharePreferenceProvider.sharedPreferences.getInt("PARAM_ADS_DAY_AFTER", 0) as Boolean
            Long::class -> sharePreferenceProvider.sharedPreferences.getLong("PARAM_ADS_DAY_AFTER", 0L) as Boolean
            String::class -> sharePreferenceProvider.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "") as Boolean
            Boolean::class -> sharePreferenceProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
            else -> {
                val string = sharePreferenceProvider.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "")
                val adapter = sharePreferenceProvider.moshi.adapter(Boolean::class.java)
                if (!string.isNullOrEmpty()) adapter.fromJson(string) else null
            }
        } as Boolean?
        val hasAdsAfterDay = (adsDayAfter ?: false) && dayUsed > 1L
        val listKey = if (hasAdsAfterDay) listOf("native_translate_after") else listOf(
            "native_translate",
            "banner_translate1"
        )
        return listKey.getOrNull(0) ?: "native_translate"
    }

    /**
     * The hour count comes from the ads config and is widened to Long.
     */
    fun getHourUnlockGpt(): Long = remoteConfigController.getAdsConfig().unlockFeatureGptHours.toLong()

    /**
     * Passed as a string flag to the AI and phonetic use cases.
     */
    fun getInternetStatus() = if (isHasInternet.value) "yes" else "no"

    /**
     * Fetches phonetic and alternative translation data, passing text, from and to in that order;
     * a failure leaves the previous state unchanged.
     */
    fun getPhoneticAndOther(from: String, text: String, currentTranslateText: String, to: String) {
        viewModelScope.launch {
            phoneticAndOtherUseCase(text, from, to, getInternetStatus())
                .onSuccess { data -> _phoneticAndOtherUiState.update { it.copy(phoneticAndOther = data) } }
        }
    }

    /**
     * Order of priority: the n-time interstitial when due; then a pending skip, which returns an
     * empty id once and clears skipNextAd; otherwise the screen's back-press id.
     */
    fun getScreenAdsID(): String {
        if (checkShowInterTranslateAd()) {
            return "translate_n_time_inter"
        }
        val adsStrategyController = this.adsStrategyController
        if (adsStrategyController.skipNextAd) {
            adsStrategyController.skipNextAd = false
            return ""
        }
        return adIdByScreen
    }

    /**
     * Runs on the IO dispatcher. The expert model is never locked; other models lock when zero or
     * fewer turns are left. Because the work is launched, callers see the new value only later.
     */
    fun getStatusLockAndTurnRemain() {
        viewModelScope.launch(ioDispatcher) {
            if (_modelGptState.value.currentModel.modelId != OpenAiModel.TRANSLATE_EXPERT.model) {
                val tr = getTurnsRemaining()
                _isStatusLock.update { tr <= 0 }
            } else {
                _isStatusLock.update { false }
            }
        }
    }

    /**
     * Order of steps: the tracking log reads the button flag; the state gets the result and a new
     * timestamp; then events go out on the main thread, with speech first when autoSpeak is on,
     * then the native ad and success events. History is saved from the updated state. Turn
     * counting and ShowInterAd run in a separate coroutine. The lock is recomputed after a 200 ms
     * pause, and finally phonetic loading is cleared and auto-scroll requested. mTextInput
     * replaces the input only when given; isCounting false skips the turn count and the
     * interstitial.
     */
    suspend fun handleResultSuccess(result: String, mTextInput: String? = null, isCounting: Boolean = true) {
        Timber.tag("Translate")
        Timber.d("handleResultSuccess: $result")
        logTranslateResultTracking("success", _uiState.value.languageFrom.name, _uiState.value.languageTo.name)
        _uiState.update {
            it.copy(
                timeStamp = System.currentTimeMillis(),
                textInput = mTextInput ?: it.textInput,
                textOutput = result,
                isCheckInputTranslate = true,
                isTextResultSuccess = true,
                isLoading = false,
                error = null
            )
        }
        updateStatusComplete(true)
        withContext(Dispatchers.Main.immediate) {
            if (autoSpeak) {
                eventChannel.send(SpeakText(result))
            }
            eventChannel.send(ShowNative)
            eventChannel.send(TranslateSuccessEvent)
        }
        reUpdateOutput = true

        addHistory()

        if (isCounting) {
            viewModelScope.launch {
                countNumberTranslate()
                eventChannel.send(ShowInterAd)
            }
        }
        withContext(ioDispatcher) {
            delay(200)
            getStatusLockAndTurnRemain()
        }
        viewModelScope.launch {
            _phoneticAndOtherUiState.update { it.copy(isLoading = false) }
            eventChannel.send(UpdateAutoScroll)
        }
    }

    // Languages are stored as JSON strings; a missing or empty value yields null.
    private fun readLanguage(key: String): LanguageModel? {
        val raw = sharePreferenceProvider.preferences.getString(key, "")
        val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
        return raw?.takeIf { it.isNotEmpty() }?.let { adapter.fromJson(it) }
    }

    /**
     * A floating expand open whose payload asks for translation passes true to updateLanguageFrom,
     * which starts a translation right away; every other open only sets the stored source. Missing
     * stored languages fall back to English and Spanish. The downloaded-language list is refreshed
     * last, with an empty callback.
     */
    fun initLanguage() {
        getStatusLockAndTurnRemain()
        val hasActionFromNotification =
            actionFromBundle == "ACTION_MAIN_EXPAND_FLOATING"

        val sourceLang: LanguageModel =
            readLanguage("LANGUAGE_FROM") ?: LanguageModel.ENGLISH

        if (hasActionFromNotification) {
            val targetLang: LanguageModel =
                readLanguage("LANGUAGE_TO") ?: LanguageModel.SPANISH

            val data =
                savedStateHandle.get<TranslateFloatingExpandModel>("DATA_SCREEN")

            if (data != null && data.needToTranslate) {
                updateLanguageFrom(sourceLang, true)
            } else {
                updateLanguageFrom(sourceLang, false)
            }

            updateLanguageTo(targetLang)
        } else {
            val targetLang: LanguageModel =
                readLanguage("LANGUAGE_TO") ?: LanguageModel.SPANISH

            updateLanguageFrom(sourceLang, false)
            updateLanguageTo(targetLang)
        }

        fetchListDownloadedLanguage { }
    }

    /**
     * The shown flag is set only when the rate prompt event was actually sent.
     */
    fun handleShowDialogRate() {
        viewModelScope.launch {
            if (remoteConfigController.shouldShowRatePrompt()) {
                eventChannel.send(ShowRateDialogEvent)

                remoteConfigController.ratingPromptShown = true
            }
        }
    }

    fun isRemoveAds() = sessionStateManager.isRemoveAds()

    fun isTranslateWhenBackScreen() = isTranslateWhenBackScreen

    fun isUnlockFeature() = sessionStateManager.isUnlockFeature()

    /**
     * True when the session unlock holds or PREF_UNLOCK_FEATURE_GPT reads true.
     */
    fun isUnlockFeatureGpt() = sessionStateManager.isUnlockFeature() || checkUnlockFeatureGpt()

    /**
     * Empty text is ignored. The detector's first value is passed on as a code, or as an empty
     * string when detection gives null. A failed lookup clears detectedLanguage, and exceptions
     * are only logged, leaving the state as it was.
     */
    fun languageDetect(text: String) {
        if (text.isEmpty()) return
        viewModelScope.launch {
            try {
                val result = languageDetectUseCase.invoke(text)
                getLanguageUseCase.invoke(result?.first.orEmpty())
                    .onSuccess { language ->
                        _uiState.update {
                            it.copy(isLoading = false, detectedLanguage = language)
                        }
                    }
                    .onFailure {
                        _uiState.update {
                            it.copy(isLoading = false, detectedLanguage = null)
                        }
                    }
            } catch (e: Exception) {
                Logger.error("languageDetect error: ${e.message}")
            }
        }
    }

    /**
     * Clears the old output first. In offline mode without a connection, ML Kit is used only when
     * both language models are downloaded; otherwise the pair is reported as not supported.
     * Offline mode with a connection falls through to the online routes. Online, TRANSLATE_EXPERT
     * goes to translateByGoogle and any other model to aiTranslateText, which skips the lock check
     * that checkTranslateByAI makes.
     */
    fun handleTranslateText(from: String) {
        _uiState.update {
            it.copy(textOutput = "")
        }
        if (isOfflineMode.value && !isHasInternet.value) {
            val isFromDownload =
                listDownloadedLanguage.any { it == uiState.value.languageFrom.code }
            val isToDownload = listDownloadedLanguage.any { it == uiState.value.languageTo.code }
            if (isFromDownload && isToDownload) {
                mlKitTranslateText()
                return
            }
            handleResultNotSupport(isFromDownload)
            return
        }
        if (modelGptState.value.currentModel.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
            translateByGoogle(from)
            return
        }
        aiTranslateText(from)
    }

    fun setRequestTranslateByButton(requestTranslateByButton: Boolean) {
        this.requestTranslateByButton = requestTranslateByButton
    }

    fun setReUpdateOutput(reUpdateOutput: Boolean) {
        this.reUpdateOutput = reUpdateOutput
    }

    fun setTranslateWhenBackScreen(isTranslateWhenBackScreen: Boolean) {
        this.isTranslateWhenBackScreen = isTranslateWhenBackScreen
    }

    fun updateTextInput(inputTrans: String) {
        // Typed input clears the voice flag.
        _uiState.update { it.copy(isInputByVoice = false, textInput = inputTrans) }
    }

    fun updateStatusComplete(complete: Boolean) {
        // Clears the in-progress flag set by initTranslate and its start time, and records whether
        // the run succeeded.
        _uiState.update { it.copy(translateStartTime = 0L, isTranslating = false, isComplete = complete) }
    }

    /**
     * Logs the voice input to analytics with both language codes, marks the input as voice, and
     * routes through handleTranslateText so offline mode applies.
     */
    fun translateFromVoice(text: String) {
        val fromLang = uiState.value.languageFrom
        val toLang = uiState.value.languageTo
        val bundle = Bundle().apply {
            putString("action_type", "action")
            putString("action_name", "input_voice_text")
            putString("feature_target", "yes")
            putString("status", "success")
            putString("input_language", fromLang.code)
            putString("output_language", toLang.code)
        }
        AnalyticsLogger.logBundle("ft_translate_voice", bundle)
        _uiState.update { it.copy(isInputByVoice = true, textInput = text) }
        handleTranslateText("voice")
    }

    /**
     * OCR text goes through handleTranslation, which chooses by model only and never takes the
     * offline ML Kit path.
     */
    fun translateFromTextOcr(text: String) {
        _uiState.update { it.copy(isInputByVoice = false, textInput = text) }
        handleTranslation("scan")
    }

    open fun swapLanguage() {
        // Does nothing when the source is set to detect language. The swapped pair is saved except
        // on floating expand opens, and a non-empty new input is translated again. Example:
        // English to Spanish with output "hola" swaps to Spanish "hola" translated into English.
        if (!LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) {
            // The previous output becomes the new input.
            _uiState.update {
                it.copy(
                    textInput = it.textOutput, languageFrom = it.languageTo, languageTo = it.languageFrom
                )
            }

            if (actionFromBundle != "ACTION_MAIN_EXPAND_FLOATING") {
                saveLanguageSelected(languageModelFrom = uiState.value.languageFrom, languageModelTo = uiState.value.languageTo)
            }
            if (_uiState.value.textInput.isNotEmpty()) {
                if (_modelGptState.value.currentModel.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
                    translateByGoogle("typing")
                } else {
                    checkTranslateByAI("typing")
                }
            }
        }
    }

    fun resetPhoneticResponse() {
        _phoneticAndOtherUiState.update { it.copy(phoneticAndOther = null) }
    }

    fun switchOfflineMode(checked: Boolean) {
        // Updates the flag at once and also persists it.
        _isOfflineMode.value = checked

        val edit = sharePreferenceProvider.preferences.edit()
        edit.putBoolean("PREF_SAVE_TRANSLATE_OFFLINE", checked)
        edit.apply()
    }

    fun unlockFeatureTranslateAi() {
        val edit = sharePreferenceProvider.preferences.edit()
        edit.putBoolean("PREF_UNLOCK_FEATURE_GPT", true)
        edit.apply()
    }

    /**
     * Stores today's date as yyyyMMdd, which makes checkLockFeatureTranslate return false for the
     * rest of that day.
     */
    fun unlockFeatureTranslate() {
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val strDate = simpleDateFormat.format(date)

        val edit = sharePreferenceProvider.preferences.edit()
        edit.putString("PREF_SAVE_DATE_UNLOCK_TRANSLATE", strDate)
        edit.apply()
    }

    fun updateLanguageFrom(
        source: LanguageModel,
        actionTranslate: Boolean,
        isDetect: Boolean = false
    ) {
        // Always sets the source; a translation starts only when actionTranslate or isDetect is
        // true. A detected source is also saved as LANGUAGE_FROM, and the request is labeled
        // "detect_language" instead of "typing".
        _uiState.update { it.copy(languageFrom = source) }
        if (actionTranslate.not() && isDetect.not()) return
        if (isDetect) {
            val edit = sharePreferenceProvider.preferences.edit()
            edit.putString("LANGUAGE_FROM", sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java).toJson(source))
            edit.apply()
        }
        handleTranslation(if (isDetect) "detect_language" else "typing")
    }

    /**
     * Changes the model in memory only; saveCurrentModel persists a choice.
     */
    fun updateModelGpt(model: ItemAIModel) {
        _modelGptState.update {
            it.copy(currentModel = model)
        }
    }

    /**
     * Resets the current model to the TRANSLATE_EXPERT entry, or to the last model when that entry
     * is absent, and saves it.
     */
    fun updateModelDefault() {
        viewModelScope.launch {
            val defaultModel = listAIModel.find { it.modelId == OpenAiModel.TRANSLATE_EXPERT.model }
            _modelGptState.update { it.copy(currentModel = defaultModel ?: listAIModel.last()) }
            val edit = sharePreferenceProvider.preferences.edit()
            edit.putString(
                "KEY_CURRENT_AI_MODEL",
                sharePreferenceProvider.jsonMapper.adapter(ItemAIModel::class.java).toJson(_modelGptState.value.currentModel)
            )
            edit.apply()
        }
    }

    /**
     * Subtracts the free allowance from the used count. For example, used 7 with 5 free becomes 2,
     * leaving 3 turns, and used 5 of 5 becomes 0, restoring all 5. The list entry with the same id
     * is updated too, and both are saved as JSON.
     */
    fun plusNumTranslateGPT() {
        viewModelScope.launch {
            _modelGptState.update {
                val itemModellll =
                    it.currentModel.copy(usedFreeChatNumber = it.currentModel.usedFreeChatNumber - it.currentModel.freeChatNumber)
                val listAI = it.listModel.map { model ->
                    if (model.id == itemModellll.id) {
                        model.copy(usedFreeChatNumber = itemModellll.usedFreeChatNumber)
                    } else {
                        model
                    }
                }
                it.copy(currentModel = itemModellll, listModel = listAI)
            }
            val editList = sharePreferenceProvider.preferences.edit()
            editList.putString(
                "KEY_LIST_AI_MODEL",
                sharePreferenceProvider.jsonMapper.adapter<List<ItemAIModel>>(
                    Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
                ).toJson(_modelGptState.value.listModel)
            )
            editList.apply()
            val editCurrent = sharePreferenceProvider.preferences.edit()
            editCurrent.putString(
                "KEY_CURRENT_AI_MODEL",
                sharePreferenceProvider.jsonMapper.adapter(ItemAIModel::class.java).toJson(_modelGptState.value.currentModel)
            )
            editCurrent.apply()
        }
    }

    /**
     * Records in the shared ads tracker that an interstitial was shown.
     */
    fun setShowInterAdSuccess() {
        adsStrategyController.isShowInterAdSuccess = true
    }

    fun updateStateTranslateByWatchReward() {
        // Only sets the reward-unlock flag in the model state.
        _modelGptState.update { it.copy(isUnlockChatGPTByReward = true) }
    }

    fun updateResetDataFeatureAi() {
        // Arguments are positional: both statuses return to N_A and all three lists become empty.
        _dataFeature.update {
            it.copy(StateFeatureAi.N_A, emptyList(), emptyList(), emptyList(), StateFeatureAi.N_A)
        }
    }

    /**
     * Flips showAlternative, then shows the other or the current translation to match. If there is
     * no phonetic data, or the chosen text is null, the output stays unchanged while the toggle
     * still flips. Example: false becomes true, and the output becomes otherTranslateText.
     */
    fun updateStateShowAlternative() {
        _phoneticAndOtherUiState.update { it.copy(showAlternative = !it.showAlternative) }

        _uiState.update { uiState ->
            return@update uiState.copy(
                textOutput = _phoneticAndOtherUiState.value.phoneticAndOther?.let {
                    if (_phoneticAndOtherUiState.value.showAlternative) it.otherTranslateText
                        ?: return@let null
                    else it.currentTranslateText ?: return@let null
                } ?: return@update uiState)
        }
    }

    /**
     * Persists the given model as JSON under the key that currentAIModel reads at construction;
     * the in-memory state is not changed.
     */
    fun saveCurrentModel(value: ItemAIModel) {
        val edit = sharePreferenceProvider.preferences.edit()
        edit.putString("KEY_CURRENT_AI_MODEL", sharePreferenceProvider.jsonMapper.adapter(ItemAIModel::class.java).toJson(value))
        edit.apply()
    }

}
