/*
 * Holds the state of a two-sided conversation translation screen: the language pair, the
 * translated turns, the view type and the hint texts shown on each side. fetchConversationLanguage
 * loads the saved pair, and each non-English side triggers a translation of the hint. selectMic
 * picks the side whose language is the source for the next translateText call. A successful
 * translation appends a ConversationModel to uiState.conversations, appends it to a separate mode
 * list, and writes the whole conversation list to history. The two lists drift apart on purpose:
 * swapLanguage flips isLeft only in the mode list. On creation the class restores the saved view
 * type, loads a history entry when an id arrived through SavedStateHandle, and records the
 * conversation feature in the stored intro list.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation

import android.speech.tts.TextToSpeech
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.DataLayoutNewNative
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.Translation
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetHistoryDiagnoseByIdUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.model.ConversationModel
import com.raltevo.all.language.translate.camera.voice.model.FeatureType
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ConversationUiState
import unnamed.LaunchStatsTracker
import unnamed.addFeatureIntroduction
import unnamed.RemoteConfigController
import unnamed.SpeechEngine
import unnamed.SpeechManager
import unnamed.UpdateHistoryUseCase

/**
 * Hilt injects the use cases, the preferences wrapper, the speech engine and an IO dispatcher;
 * SavedStateHandle is read only during construction.
 */
@HiltViewModel
class ConversationViewModel @Inject constructor(
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val languageUseCases: LanguageUseCases,
    private val sharePreferenceProvider: SharePreferenceProvider,
    savedStateHandle: SavedStateHandle,
    private val ttsManager: SpeechEngine,
    private val updateHistoryConversationUseCase: UpdateHistoryUseCase,
    private val getHistoryDiagnoseByIdUseCase: GetHistoryDiagnoseByIdUseCase,
    private val remoteConfigController: RemoteConfigController,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Set by callers; enableShowRateDialog asks for the rating prompt only after this becomes
     * true.
     */
    var interactMicrophone = false

    /**
     * Starts as English to Spanish with the English hint on both sides until
     * fetchConversationLanguage applies the saved pair.
     */
    private val _uiState = MutableStateFlow(
        ConversationUiState(
            fromLanguage = LanguageModel("en", "en-us", "English", "https://flagcdn.com/w80/us.jpg"),
            toLanguage = LanguageModel("es", "es-es", "Spanish", "https://flagcdn.com/w80/es.jpg"),
            conversations = emptyList(),
            typeConversation = TypeViewConversation.NORMAL,
            textFrom = "Tap the mic button to start",
            textTo = "Tap the mic button to start",
        )
    )
    val uiState: StateFlow<ConversationUiState> = _uiState.asStateFlow()

    /**
     * Mirrors the conversation turns for the mode view, but swapLanguage stores copies with isLeft
     * inverted here only, so its sides can differ from uiState.conversations.
     */
    private val _stateConversationMode: MutableStateFlow<List<ConversationModel>> =
        MutableStateFlow(emptyList())
    val stateConversationMode: StateFlow<List<ConversationModel>> = _stateConversationMode.asStateFlow()

    /**
     * A missing key gives false, which selects the main-screen tracking id below.
     */
    private val actionFromNotice: Boolean = savedStateHandle["ACTION_SCREEN_NOTICE"] ?: false

    /**
     * Id of a stored conversation; when present, init loads it into both lists.
     */
    private val dataConversation: Long? = savedStateHandle["DATA_SCREEN"]

    /**
     * Parsed once at construction; an empty stored string short-circuits to null without calling
     * the adapter.
     */
    private val configDataLayoutAdsNew: DataLayoutNewNative? =
        sharePreferenceProvider.preferences.getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "")
            ?.takeIf{ it.isNotEmpty() }?.let(sharePreferenceProvider.jsonMapper.adapter(DataLayoutNewNative::class.java)::fromJson)

    /**
     * Decides the translation direction in translateText; true means the left language is the
     * source.
     */
    private var isSelectMicLeft = true

    private var _isListening = false

    var isListening: Boolean
        get() = _isListening
        set(value) {
            _isListening = value
        }


    /**
     * Fixed at construction from actionFromNotice.
     */
    var trackingIdBackScreen = if (actionFromNotice) {
        "conversation_back_inter_notice"
    } else {
        "conversation_back_inter_main"
    }

    init {
        // An unset key returns the default "", so the elvis branch applies only if null comes
        // back; valueOf("") then throws and the catch falls back to NORMAL.
        val typePref =
            sharePreferenceProvider.preferences.getString("PREF_SAVE_TYPE_CONVERSATION", "")
                ?: TypeViewConversation.NORMAL.name

        val typeConversation = try {
            TypeViewConversation.valueOf(typePref)
        } catch (e: IllegalArgumentException) {
            TypeViewConversation.NORMAL
        }

        _uiState.update {
            it.copy(typeConversation = typeConversation)
        }
        // The history load runs asynchronously, so its list can arrive after other updates and
        // replace conversations wholesale.
        dataConversation?.let { getHistoryConversation(it) }
        // Runs on the IO dispatcher because it reads, parses and rewrites a JSON preference.
        updateListIntoFeature()


    }

    fun disableShowRateDialog() {
        remoteConfigController.ratingPromptShown = true
    }

    /**
     * Both the remote-config check and a prior microphone interaction are required.
     */
    fun enableShowRateDialog(): Boolean {
        return remoteConfigController.shouldShowRatePrompt() && interactMicrophone
    }

    /**
     * For "en" the English hint is restored immediately; any other code keeps the previous
     * textFrom until the async translation succeeds.
     */
    private fun changeLeftLanguage(language: LanguageModel) {
        _uiState.update { it.copy(fromLanguage = language) }
        if (language.code != "en") {
            translateTextDescription(language)
        } else {
            _uiState.update { it.copy(textFrom = "Tap the mic button to start") }
        }
    }

    private fun changeRightLanguage(language: LanguageModel) {
        _uiState.update { it.copy(toLanguage = language) }
        if (language.code != "en") {
            translateTextDescription(language)
        } else {
            _uiState.update { it.copy(textTo = "Tap the mic button to start") }
        }
    }

    /**
     * Empty or missing preferences fall back to ENGLISH and SPANISH. The left side is applied
     * before the right side, and each may launch its own hint translation.
     */
    fun fetchConversationLanguage() {
        val langFrom = sharePreferenceProvider.preferences.getString("LANGUAGE_FROM", "")
        val fromLang = if (!langFrom.isNullOrEmpty()) {
            sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java).fromJson(langFrom)
        } else {
            null
        }

        val langTo = sharePreferenceProvider.preferences.getString("LANGUAGE_TO", "")
        val toLang = if (!langTo.isNullOrEmpty()) {
            sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java).fromJson(langTo)
        } else {
            null
        }

        val fromLanguage = fromLang ?: LanguageModel.ENGLISH
        val toLanguage = toLang ?: LanguageModel.SPANISH
        changeLeftLanguage(fromLanguage)
        changeRightLanguage(toLanguage)
    }

    /**
     * On success the same list fills both uiState and the mode list; a failure leaves both
     * unchanged.
     */
    private fun getHistoryConversation(dataId: Long) {
        viewModelScope.launch {
            getHistoryDiagnoseByIdUseCase(dataId).onSuccess { listDataHistory ->
                _uiState.update { it.copy(conversations = listDataHistory) }
                _stateConversationMode.value = listDataHistory
            }
        }
    }

    fun selectMic(isLeft: Boolean) {
        isSelectMicLeft = isLeft
    }

    /**
     * LANGUAGE_PREV and LANGUAGE_FROM both receive the source language; the three keys go through
     * separate edits, each applied asynchronously.
     */
    private fun saveLanguageSelected(
        languageFrom: LanguageModel,
        languageTo: LanguageModel,
    ) {
        sharePreferenceProvider.preferences.edit().putString(
            "LANGUAGE_PREV",
            sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                .toJson(languageFrom)
        ).apply()
        sharePreferenceProvider.preferences.edit().putString(
            "LANGUAGE_FROM",
            sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                .toJson(languageFrom)
        ).apply()
        sharePreferenceProvider.preferences.edit().putString(
            "LANGUAGE_TO",
            sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java).toJson(languageTo)
        ).apply()
    }

    /**
     * The result is written to whichever side holds an equal language when the request finishes.
     * Example: if French is picked on the left and a swap happens before the reply, the French
     * hint lands in textTo.
     */
    private fun translateTextDescription(language: LanguageModel) {
        viewModelScope.launch {
            googleTranslateUseCase.invoke(
                "Tap the mic button to start",
                translateFrom = "en",
                translateTo = language.code,
                requestFrom = "yes"
            ).onSuccess { data ->
                _uiState.update { rb ->
                    rb.copy(
                        textFrom = if (language == rb.fromLanguage) data.translatedText else rb.textFrom,
                        textTo = if (language == rb.toLanguage) data.translatedText else rb.textTo
                    )
                }
            }.onFailure { e ->
                timber.log.Timber.d("translateTextDescription error: " + e.message)
            }
        }
    }

    /**
     * Does nothing while the source is the detect-language entry. The hint texts move with their
     * languages, so no new translation is requested. The new pair is then persisted and the mode
     * list sides are flipped.
     */
    fun swapLanguage() {
        if (LanguageModel.isDetectLanguage(_uiState.value.fromLanguage)) return
        _uiState.update { v ->
            v.copy(
                fromLanguage = v.toLanguage,
                toLanguage = v.fromLanguage,
                textFrom = v.textTo,
                textTo = v.textFrom
            )
        }
        saveLanguageSelected(_uiState.value.fromLanguage, _uiState.value.toLanguage)
        updateListConversationMode(
            conversationList = _stateConversationMode.value,
            isSwap = true
        )
    }

    /**
     * The direction and mic side are captured before launching, so a selectMic call during the
     * request does not affect this turn. With the right mic, the source is uiState.toLanguage.
     */
    fun translateText(text: String) {
        val fromLanguage: LanguageModel
        val toLanguage: LanguageModel

        if (isSelectMicLeft) {
            fromLanguage = _uiState.value.fromLanguage
            toLanguage = _uiState.value.toLanguage
        } else {
            fromLanguage = _uiState.value.toLanguage
            toLanguage = _uiState.value.fromLanguage
        }
        val isMicLeft = isSelectMicLeft

        // Only the success branch acts; on failure nothing is appended or saved.
        viewModelScope.launch {
            googleTranslateUseCase.invoke(
                text = text,
                translateFrom = fromLanguage.code,
                translateTo = toLanguage.code,
                requestFrom = "yes"
            ).onSuccess { data: Translation ->
                val idConversation = System.currentTimeMillis()

                // The id is the completion time in milliseconds, so two results finishing in the
                // same millisecond share an id.
                val conversationModel = ConversationModel(
                    id = idConversation,
                    isLeft = isMicLeft,
                    languageFrom = fromLanguage,
                    languageTo = toLanguage,
                    textNeedTranslate = text,
                    textTranslated = data.translatedText,
                    isSupportTTS = !(ttsManager as SpeechManager).run {
                        // The cast fails with ClassCastException unless the injected SpeechEngine
                        // is a SpeechManager. When tts is null the comparison is false, so
                        // hasNotSupport comes out true. The target language is the one
                        // checked.
                        tts?.isLanguageAvailable(Locale(toLanguage.code)) == TextToSpeech.LANG_NOT_SUPPORTED
                    },
                    isPlayTts = false
                )

                // The new item is appended after the current lists; the conversation list goes
                // to uiState and history, and the mode list keeps its own sides.
                val newData = _uiState.value.conversations + conversationModel

                _uiState.update {
                    it.copy(
                        conversations = newData
                    )
                }

                // Appends to the mode list's own current value rather than to newData, which keeps
                // any sides flipped by an earlier swap.
                updateListConversationMode(conversationList = _stateConversationMode.value + conversationModel)

                // The full list is sent to history on every turn, not just the new item.
                updateHistoryConversation(conversationList = newData)
            }
        }
    }

    /**
     * Clears the flag at currentPosition, then sets it at position; out-of-range indices are
     * skipped through getOrNull. Example: position 2 and currentPosition 0 leave item 0 false and
     * item 2 true, and equal indices end true.
     */
    fun updatePlayConversation(position: Int, currentPosition: Int) {
        val newList = _uiState.value.conversations.toMutableList()

        val itemCurrent = newList.getOrNull(currentPosition)

        itemCurrent?.let {
            newList.removeAt(currentPosition)
            newList.add(currentPosition, it.copy(isPlayTts = false))
        }

        val item = newList.getOrNull(position)

        item?.let {
            newList.removeAt(position)
            newList.add(position, item.copy(isPlayTts = true))
        }
        _uiState.update { it.copy(conversations = newList) }
    }

    /**
     * Clears the playing flag on every turn, for example when playback stops.
     */
    fun updateStopConversation() {
        _uiState.update {
            it.copy(
                conversations = it.conversations.map { convertModel ->
                    convertModel.copy(isPlayTts = false)
                }
            )
        }
    }


    /**
     * With isSwap, every item's isLeft is inverted; otherwise the list is stored as given.
     */
    private fun updateListConversationMode(
        conversationList: List<ConversationModel>,
        isSwap: Boolean = false,
    ) {
        _stateConversationMode.value = if (isSwap) {
            conversationList.map { it.copy(isLeft = !it.isLeft) }
        } else {
            conversationList
        }
    }

    /**
     * Launched in viewModelScope, so it stops if the ViewModel is cleared first; the use case's
     * result is not read.
     */
    private fun updateHistoryConversation(conversationList: List<ConversationModel>) {
        viewModelScope.launch {
            updateHistoryConversationUseCase.invoke(conversationList)
        }
    }

    /**
     * Persists the enum name that init reads back through valueOf.
     */
    fun updateTypeViewConversation(typeViewConversation: TypeViewConversation) {
        sharePreferenceProvider.preferences.edit().putString(
            "PREF_SAVE_TYPE_CONVERSATION",
            typeViewConversation.name
        ).apply()
        _uiState.update { it.copy(typeConversation = typeViewConversation) }
    }

    /**
     * An empty or missing preference falls back to LaunchStatsTracker.introFeatures. The list
     * passes through addFeatureIntroduction with CONVERSATION and is written back under the same
     * key.
     */
    private fun updateListIntoFeature() {
        viewModelScope.launch(ioDispatcher) {
            val featureListJson = sharePreferenceProvider.preferences.getString(
                "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                "",
            )

            // Moshi needs the parameterized type because List<IntroFeatureModel> loses its element
            // type at runtime.
            val type = Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            val adapter = sharePreferenceProvider.jsonMapper.adapter<List<IntroFeatureModel>>(type)

            val parsedList = (if (!featureListJson.isNullOrEmpty()) {
                adapter.fromJson(featureListJson)
            } else {
                null
            }) ?: LaunchStatsTracker.introFeatures

            val newList = parsedList.addFeatureIntroduction(FeatureType.CONVERSATION)

            sharePreferenceProvider.preferences.edit().putString(
                "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                adapter.toJson(newList),
            ).apply()
        }
    }
}
