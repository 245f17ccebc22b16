package com.raltevo.all.language.translate.camera.voice.presentation.translator

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiExampleUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiSynonymsUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AutoTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.PhoneticAndOtherUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.TranslateNewUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadedLanguagesSource
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AddFavoriteTranslateUseCase
import unnamed.AppSessionStateManager
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.HistoryUseCase
import unnamed.LaunchStatsTracker
import unnamed.RemoteConfigController
import unnamed.TranslatorsData
import unnamed.cn9
import unnamed.jx7

/**
 * ViewModel for the translator screen. On construction it restores the saved source and target
 * languages into the translator at index 1.
 */
@HiltViewModel
open class TranslatorViewModel @Inject constructor(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val languageDetectUseCase: LanguageDetectUseCase,
    private val aiExampleUseCase: AiExampleUseCase,
    private val aiSynonymsUseCase: AiSynonymsUseCase,
    private val savedStateHandle: jx7,
    private val sessionStateManager: AppSessionStateManager,
    private val addFavoriteTranslateUseCase: AddFavoriteTranslateUseCase,
    private val deleteFavoriteTranslateUseCase: DeleteFavoriteTranslateUseCase,
    val aiTranslateUseCase: AiTranslateUseCase,
    private val historyUseCase: HistoryUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private var networkMonitor: ConnectivityManagerNetworkMonitor,
    @IoDispatcher open val ioDispatcher: CoroutineDispatcher,
    private val eventChannel: EventChannel,
    val remoteConfigController: RemoteConfigController,
    private val remoteModelLanguageController: DownloadedLanguagesSource,
    private val adsStrategyController: LaunchStatsTracker,
    val phoneticAndOtherUseCase: PhoneticAndOtherUseCase,
    private val translateNewUseCase: TranslateNewUseCase,
    private val autoTranslateUseCase: AutoTranslateUseCase,
) : cn9() {

    companion object {
        private const val DELAY_UPDATE_DATA_LOCK = 200L
        private const val NUM_TRANSLATORS = 3
        const val LIMIT_TEXT_INPUT = 5000
        const val LIMIT_CHAR_EXAMPLE = 300
        const val LIMIT_CHAR_SYNONYMS = 20

        private const val TAG = "TranslatorViewModel"
        private const val DETECT_LANGUAGE = "detect_language"

        private const val PLUS_NUMBER_TRANSLATE_GPT = 3
    }

    private val actionFromBundle: String? = null
    private val paramsAdsDayAfter = false
    private val dayUsed = 0L
    var lockFeatureTranslate = false
    private val listAIModel: List<ItemAIModel> = AIModelGPT().getModels()
    /**
     * getModels() must return at least one model, otherwise this index throws while the ViewModel
     * is being built.
     */
    private val currentAIModel: ItemAIModel = listAIModel[0]

    private val enableScriptStrategy = false

    private val actionFromGallery = false
    private val actionFromNotice = false
    private val toneAI: String? = null
    private val autoSpeak = false
    private val fromQuickTranslate: String = ""
    private var isTranslateWhenBackScreen = false
    private var adIdByScreen: String? = ""
    private var reUpdateOutput = false
    private var requestTranslateByButton = false

    /**
     * The screen starts in Idle until a translation is requested.
     */
    private val _uiState = MutableStateFlow<TranslatorUiState>(TranslatorUiState.Idle)
    val uiState = _uiState.asStateFlow()

    private val _modelGptState = MutableStateFlow<ModelGptState>(ModelGptState.ModelNormal)
    private val modelGptState = _modelGptState.asStateFlow()

    private val _isStatusLock = MutableStateFlow<Boolean>(false)
    val isStatusLock = _isStatusLock.asStateFlow()

    private val _dataFeature = MutableStateFlow<RemoteFeatureData?>(null)
    val dataFeature = _dataFeature.asStateFlow()

    /**
     * Null means the mode has not been set yet, which is different from false.
     */
    private val _isOfflineMode = MutableStateFlow<Boolean?>(null)
    val isOfflineMode = _isOfflineMode.asStateFlow()

    /**
     * Null until a connectivity result is set, so observers can tell "unknown" apart from "no
     * internet".
     */
    private val _isHasInternet = MutableStateFlow<Boolean?>(null)
    val isHasInternet = _isHasInternet.asStateFlow()

    private val _phoneticAndOtherUiState = MutableStateFlow<PhoneticUiState>(PhoneticUiState.Idle)
    val phoneticAndOtherUiState = _phoneticAndOtherUiState.asStateFlow()

    private val translators = TranslatorsData()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so translators must
     * stay declared above this block or it would still be null here.
     */
    init {
        // This must run before the getTranslatorAt(1) calls below, which expect a translator to
        // exist at index 1.
        createListTranslator()
        // Languages come from codes stored in preferences, so a translation pair chosen earlier is
        // restored when the ViewModel is recreated.
        translators.getTranslatorAt(1).setLanguageFrom(
            getLanguageUseCase.getLanguageByCode(
                sharePreferenceProvider.getFromLanguageCode()
            )
        )

        translators.getTranslatorAt(1).setLanguageTo(
            getLanguageUseCase.getLanguageByCode(
                sharePreferenceProvider.getToLanguageCode()
            )
        )

    }

    /**
     * Declared after init, so it is assigned only once init has finished. Code in init must not
     * read it.
     */
    private val listDownloadedLanguage: List<String> = emptyList()

}
