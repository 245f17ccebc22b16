package com.raltevo.all.language.translate.camera.voice.presentation.translator

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiExampleUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiSynonymsUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AutoTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.PhoneticAndOtherUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.TranslateNewUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.TranslateFileType
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadedLanguagesSource
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import unnamed.AddFavoriteTranslateUseCase
import unnamed.AppSessionStateManager
import unnamed.ChooseModelGptEvent
import unnamed.CropImageTextEvent
import unnamed.DataFeatureState
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.HistoryUseCase
import unnamed.LaunchStatsTracker
import unnamed.ModelAIState
import unnamed.PasteEvent
import unnamed.PhoneticAndOtherUiState
import unnamed.PhraseEvent
import unnamed.RemoteConfigController
import unnamed.ShowUnlockGptEvent
import unnamed.TranslatorCache
import unnamed.TranslatorUiState
import unnamed.VoiceEvent
import unnamed.ar4
import unnamed.cn9
import unnamed.hh9
import unnamed.jx7
import unnamed.q65

@HiltViewModel
class TranslatorViewModel @Inject constructor(
    private val historyUseCase: HistoryUseCase,
    private val eventChannel: EventChannel,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val languageDetectUseCase: LanguageDetectUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val addFavoriteTranslateUseCase: AddFavoriteTranslateUseCase,
    private val deleteFavoriteTranslateUseCase: DeleteFavoriteTranslateUseCase,
    private val aiTranslateUseCase: AiTranslateUseCase,
    private val savedStateHandle: jx7,
    private val sessionStateManager: AppSessionStateManager,
    private val aiExampleUseCase: AiExampleUseCase,
    private val aiSynonymsUseCase: AiSynonymsUseCase,
    private var networkMonitor: ConnectivityManagerNetworkMonitor,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigController: RemoteConfigController,
    private val remoteModelLanguageController: DownloadedLanguagesSource,
    private val adsStrategyController: LaunchStatsTracker,
    private val phoneticAndOtherUseCase: PhoneticAndOtherUseCase,
    private val translateNewUseCase: TranslateNewUseCase,
    private val autoTranslateUseCase: AutoTranslateUseCase,
) : cn9() {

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
     * The screen action comes from the saved state and is read once here; both adIdByScreen and
     * the action dispatch in init depend on it.
     */
    private val actionFromBundle: String? = savedStateHandle.a(ACTION_SCREEN_KEY) as String?
    private val paramsAdsDayAfter: Boolean =
        sharePreferenceProvider.preferences.getBoolean(
            "PARAM_ADS_DAY_AFTER",
            false
        )
    private val dayUsed = sharePreferenceProvider.preferences.getLong(
        "KEY_DAYS_USED",
        0L
    )
    var lockFeatureTranslate = true
    /**
     * Parsed from the stored JSON; a missing or empty string, or a parse that yields null, falls
     * back to the five built-in defaults.
     */
    private val listAIModel: List<ItemAIModel> = run {
        val jsonMapper = sharePreferenceProvider.jsonMapper

        val jsonList = sharePreferenceProvider.preferences.getString(
            "KEY_LIST_AI_MODEL",
            ""
        )
        val type = q65.r(List::class.java, ItemAIModel::class.java)
        val adapter = jsonMapper.c<List<ItemAIModel>>(type, hh9.a, null)

        if (!jsonList.isNullOrEmpty()) {
            adapter.b(jsonList)
        } else {
            null
        } ?: listOf(
            ItemAIModel.firstDefaultModel(),
            ItemAIModel.secondDefaultModel(),
            ItemAIModel.thirdDefaultModel(),
            ItemAIModel.fourthDefaultModel(),
            ItemAIModel.fifthDefaultModel()
        )
    }
    /**
     * Must be declared after listAIModel, because property initializers run in declaration order
     * and this one reads that list.
     */
    private val currentAIModel: ItemAIModel = run {
        val jsonString = sharePreferenceProvider.preferences.getString(
            "KEY_CURRENT_AI_MODEL",
            ""
        )
        val adapter = sharePreferenceProvider.jsonMapper.b(ItemAIModel::class.java)

        val modelFromPref = if (!jsonString.isNullOrEmpty()) {
            adapter.b(jsonString)
        } else {
            null
        }

        // Lookup order is the saved model, then the TRANSLATE_EXPERT entry from the list, then the
        // last entry; last() requires listAIModel to be non-empty.
        modelFromPref
            ?: listAIModel.firstOrNull { it.modelId == OpenAiModel.TRANSLATE_EXPERT.model }
            ?: listAIModel.last()
    }

    private val enableScriptStrategy = sharePreferenceProvider.preferences.getBoolean(
        "config_enable_script_ads_strategy",
        false,
    )

    /**
     * A missing flag is treated as false, so a crop without this flag is sent with the camera flag
     * set to true.
     */
    private val actionFromGallery: Boolean = savedStateHandle.a(ACTION_CHECK_GALLERY) as Boolean? ?: false
    private val actionFromNotice: Boolean = savedStateHandle.a(ACTION_SCREEN_NOTICE) as Boolean? ?: false
    private val toneAI: String =
        sharePreferenceProvider.preferences.getString("PREF_SAVE_TONE_AI", "")
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
    private val autoSpeak: Boolean =
        sharePreferenceProvider.preferences.getBoolean("PREF_SAVE_AUTO_SPEAK", false)
    private val fromQuickTranslate: String? = savedStateHandle.a(ACTION_FROM_FLOATING_KEY) as String?

    private var adIdByScreen: String = when (actionFromBundle) {
        ACTION_HISTORY -> "result_back_inter_history"
        ACTION_FAVORITE -> "result_back_inter_favorite"
        else -> "translate_back_inter_main"
    }

    private val _uiState = run {
        // With no default input, the text is empty and showTranslation starts false; otherwise it
        // is true only for non-blank text.
        val inputText = defaultTextInput() ?: ""
        MutableStateFlow(
            TranslatorUiState(
                actionFromBackpress = false,
                isClickTranslateFromSpace = false,
                requestIdSpeedText = -1L,
                languageFrom = inputText,
                translatedText = "",
                language2 = "",
                fileType = TranslateFileType.PDF,
                fromLanguage = LanguageModel.ENGLISH,
                toLanguage = LanguageModel.SPANISH,
                showXForInputText = false,
                enable = false,
                showTranslation = inputText.isNotBlank(),
                isBackClick = false,
                isLoadingScript = false,
                autoOpenModelGptAfterChooseComplete = null,
            )
        )
    }
    val uiState = _uiState.asStateFlow()

    private val _modelGptState =
        MutableStateFlow(ModelAIState(currentAIModel, listAIModel, false))
    val modelGptState = _modelGptState.asStateFlow()

    private val _isStatusLock = MutableStateFlow(false)
    val isStatusLock = _isStatusLock.asStateFlow()

    private val _dataFeature = MutableStateFlow(
        DataFeatureState(
            statusFeature = StateFeatureAi.N_A,
            listSynonyms = emptyList(),
            listCategoryBed = emptyList(),
            listExample = emptyList(),
            statusFeatureBreak = StateFeatureAi.N_A
        )
    )
    val dataFeature = _dataFeature.asStateFlow()

    private val _isOfflineMode = MutableStateFlow(false)
    val isOfflineMode = _isOfflineMode.asStateFlow()

    private val _isHasInternet = MutableStateFlow(false)
    val isHasInternet = _isHasInternet.asStateFlow()

    private val _phoneticAndOtherUiState = MutableStateFlow(PhoneticAndOtherUiState(null, false, false))
    val phoneticAndOtherUiState = _phoneticAndOtherUiState.asStateFlow()

    /**
     * This block runs after every property declared above it, but translators and
     * listDownloadedLanguage are declared below, so they are still unassigned while its
     * synchronous part runs.
     */
    init {
        getStatusLockAndTurnRemain()
        setUniqueDeviceId()
        initRemoteConfig()

        // initLanguage() finishes before the screen action is handled, so any event sent below is
        // emitted after the languages are set up.
        ar4.w(this).launch {
            initLanguage()
            val action = getActionFromBundle()
            if (action == ACTION_CHOOSE_MODEL_GPT) {
                eventChannel.send(ChooseModelGptEvent)
            } else if (action == ACTION_HISTORY_NEW_TRANSLATE) {
                _uiState.update {
                    it.copy(
                        showXForInputText = false,
                        showTranslation = false,
                        isBackClick = true,
                    )
                }
            } else if (action == ACTION_PHRASE) {
                // A missing word is sent as an empty string rather than suppressing the event.
                val word = savedStateHandle.a(DATA_SCREEN) as String?
                eventChannel.send(PhraseEvent(word.orEmpty()))
            } else if (action == ACTION_PASTE) {
                eventChannel.send(PasteEvent)
            } else if (action == ACTION_VOICE) {
                eventChannel.send(VoiceEvent)
            } else if (action == ACTION_FAVORITE) {
                setAdIdByScreen("result_back_inter_favorite")
                // With no FavoriteModel in the saved state, the ad id is still set but no favorite
                // is loaded.
                val data = savedStateHandle.a(DATA_SCREEN) as FavoriteModel?
                data?.let { favoriteModel ->
                    handleActionFavorite(favoriteModel)
                }
            } else if (action == ACTION_HISTORY) {
                setAdIdByScreen("result_back_inter_history")
                // With no HistoryModel in the saved state, the ad id is still set but no history
                // entry is loaded.
                val dataHistoryModel = savedStateHandle.a(DATA_SCREEN) as HistoryModel?
                dataHistoryModel?.let { historyModel ->
                    handleActionHistory(historyModel)
                }
            } else if (action == ACTION_CROP_IMAGE) {
                val info = savedStateHandle.a(ACTION_TEXT_CAPTURE) as String?
                info?.let {
                    // The second argument is true unless the crop came from the gallery.
                    eventChannel.send(CropImageTextEvent(it, !actionFromGallery))
                }
            } else if (action == ACTION_MAIN_EXPAND_FLOATING) {
                // The ad id switches to the quick-translate value only when expand data is
                // present; without data the screen keeps its initial id.
                val data = savedStateHandle.a(DATA_SCREEN) as TranslateFloatingExpandModel?
                data?.let {
                    handleActionExpandFloating(it)
                    setAdIdByScreen("translate_back_inter_quick_translate")
                }
            }

            // The unlock prompt is only considered when the script strategy is enabled and the
            // feature is still locked.
            if (!enableScriptStrategy || isUnlockFeature()) return@launch
            val (num1, num2) = adsStrategyController.numberOpenAppToShowUnlock
            val strategyPreferences = adsStrategyController.sharePreferenceProvider.preferences
            // The unlock prompt is shown at most once a day, and only within the configured day-use range.
            val savedDate = strategyPreferences.getString("PREF_SAVE_DATE_SHOW_UNLOCK_GPT", "")
                ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            // The "yyyyMMdd" pattern gives a day-granular string, so any two launches on the same
            // calendar day compare equal.
            val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
            if (savedDate == today) return@launch
            val newDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
            // The date is saved before the day-range check. A day that falls outside the range
            // still counts as checked, so the prompt is not reconsidered until the date string
            // changes.
            val editor = strategyPreferences.edit()
            editor.putString("PREF_SAVE_DATE_SHOW_UNLOCK_GPT", newDate)
            editor.apply()
            // Inclusive range: with num1 = 3 and num2 = 5, the prompt is sent on use days 3, 4 and
            // 5 only.
            if (adsStrategyController.getNumberDayUse() in num1..num2) {
                delay(300)
                eventChannel.send(ShowUnlockGptEvent)
            }
        }

        // This collects for as long as the scope is alive and mirrors every connectivity change
        // into isHasInternet, which starts as false until the first emission.
        ar4.w(this).launch(ioDispatcher) {
            networkMonitor.isConnected.collect { isConnected ->
                _isHasInternet.value = isConnected
            }
        }
    }

    private val translators = TranslatorCache(3)
    private val listDownloadedLanguage = mutableListOf<String>()

}
