/*
 * Backs a floating translation popup. It keeps the popup's UI state, translation status and
 * language list in state flows. It restores an expanded translation from the saved state and the
 * last language pair from shared preferences. A call to translateText first checks a stored quota
 * entry ("TAP_MODE") and the network. On success it writes a history entry and spends one unit of
 * that quota. Language picks from the spinners are written back under LANGUAGE_FROM and
 * LANGUAGE_TO, so the next popup opens with the same pair; quota and languages are stored as JSON
 * through the provider's jsonMapper.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.model.StateTranslate
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.HistoryUseCase
import unnamed.Logger
import unnamed.NetworkUtils
import unnamed.ErrorState
import unnamed.QuickTranslateConfigDefaults
import unnamed.SuccessState
import unnamed.TextPopupUiState as UiState
import unnamed.TranslateIdle
import unnamed.TranslatingState

/**
 * Hilt supplies the SavedStateHandle, which carries the expanded popup model under
 * ACTION_EXPAND_FLOATING_KEY; the IO dispatcher is used only for the quota write in
 * decreaseTimesPopUp.
 */
@HiltViewModel
class BackgroundFloatingViewModel @Inject constructor(
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val allLanguageUseCase: LanguageUseCases,
    private val historyUseCase: HistoryUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val savedStateHandle: SavedStateHandle,
    private val eventChannel: EventChannel,
    @ApplicationContext private val context: Context,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {


    /**
     * Holds the input text, translation, language pair and busy and typing flags; each change goes
     * through update with copy, so collectors receive a whole new value.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()
    /**
     * A separate status stream for the popup: TranslateIdle at start, TranslatingState while a
     * request runs, then SuccessState or ErrorState carrying a message string.
     */
    private val _stateTranslate = MutableStateFlow<StateTranslate>(TranslateIdle)

    val stateTranslate = _stateTranslate.asStateFlow()
    /**
     * Filled by getAllLanguage; it stays empty until that call succeeds, or for good if it fails,
     * so the position-based selectors below index into it only after it has loaded.
     */
    private val _uiListLanguage = MutableStateFlow<List<LanguageModel>>(emptyList())
    val uiListLanguage = _uiListLanguage.asStateFlow()

    /**
     * Null when the popup was not opened from an expanded view; it is read once here and not kept
     * in step with the handle afterwards.
     */
    private val translateModel: TranslateFloatingExpandModel? =
        savedStateHandle["ACTION_EXPAND_FLOATING_KEY"]

    private val detectLanguageModel: LanguageModel

    init {

        // Only a model with a non-blank translation is restored; a blank translatedText leaves the
        // default empty state and TranslateIdle.
        if (translateModel?.translatedText?.isNotBlank() == true) {
            _uiState.update {
                it.copy(
                    inputText = translateModel.text,
                    translatedText = translateModel.translatedText,
                    languageFrom = translateModel.languageFrom,
                    languageTo = translateModel.languageTo
                )
            }
            updateStateTranslate(SuccessState(translatedText = translateModel.translatedText))
        }
        getAllLanguage()

        // This val must be assigned inside init.
        detectLanguageModel = LanguageModel(
            "DETECT",
            "DETECT",
            context.getString(R.string.detect_language),
            "android.resource://com.raltevo.all.language.translate.camera.voice/drawable/ic_detect_language"
        )

        // Restore the saved language pair, falling back to English -> Spanish as the popup's spinners
        // do: their list has no DETECT, and a source they cannot find became row 0 and was saved.
        val languageFrom = loadLanguage("LANGUAGE_FROM") ?: LanguageModel.ENGLISH
        val LanguageTo = loadLanguage("LANGUAGE_TO") ?: LanguageModel.SPANISH

        // Runs after the restore above, so the language pair from preferences replaces the one
        // taken from translateModel.
        _uiState.update {
            it.copy(
                languageFrom = languageFrom,
                languageTo = LanguageTo
            )
        }
    }

    /**
     * The empty-string default turns a missing key into null, so callers apply their own fallback;
     * a stored string is parsed back into a LanguageModel with the provider's adapter.
     */
    private fun loadLanguage(key: String): LanguageModel? {
        val sharePreferences = sharePreferenceProvider.preferences
        val languageJson = sharePreferences.getString(key, "")
        return if (!languageJson.isNullOrEmpty()) {
            sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                .fromJson(languageJson)
        } else null
    }

    /**
     * Spends one TAP_MODE use after a successful translation, reading and writing the config in
     * one coroutine on the IO dispatcher; for example, a stored limit of 3 becomes 2, and every
     * other feature entry is written back unchanged.
     */
    private fun decreaseTimesPopUp() {
        viewModelScope.launch(ioDispatcher) {
            val configQuickTranslateLimit = getDataConfigQuickTranslate()
            val currentTimes = timesUsagePopup()
            // Stops at zero, so the stored count is not pushed below 0; a config with no TAP_MODE
            // entry also reads as 0 here and is left as it is.
            if (currentTimes <= 0) {
                return@launch
            }
            val newTypes = configQuickTranslateLimit.types.map { feature ->
                if (feature.feature == "TAP_MODE") {
                    feature.copy(numberLimit = feature.numberLimit - 1)
                } else {
                    feature
                }
            }

            val newConfig = configQuickTranslateLimit.copy(types = newTypes)
            val sharePreferences = sharePreferenceProvider.preferences

            sharePreferences.edit {
                putString(
                    "config_quick_translate_limit",
                    sharePreferenceProvider.jsonMapper.adapter(newConfig.javaClass)
                        .toJson(newConfig)
                )
            }

        }
    }


    /**
     * Runs on the main scope; only a success result replaces the list, and a failure leaves the
     * state unchanged.
     */
    private fun getAllLanguage() {
        viewModelScope.launch {
            allLanguageUseCase.getAllLanguage().onSuccess {
                _uiListLanguage.value = it
            }
        }
    }


    private fun getDataConfigQuickTranslate(): QuickTranslateConfigModel {
        val sharePreferences = sharePreferenceProvider.preferences
        val configQuickTranslateLimit = sharePreferences.getString(
            "config_quick_translate_limit", ""
        )
        // A missing key, an empty string or a null parse result all give
        // QuickTranslateConfigDefaults.defaultConfig().
        return (if (configQuickTranslateLimit?.isNotEmpty() == true) {
            sharePreferenceProvider.jsonMapper.adapter(QuickTranslateConfigModel::class.java)
                .fromJson(configQuickTranslateLimit)
        } else {
            null
        }) ?: QuickTranslateConfigDefaults.defaultConfig()
    }

    /**
     * Takes its snapshot of uiState when the coroutine starts, so it records the timestamp and
     * translated text that the success branch of translateText has just set.
     */
    private fun saveHistory() {
        viewModelScope.launch {
            val history = HistoryModel(
                timeStamp = _uiState.value.timestamp,
                isFavorite = false,
                languageFrom = _uiState.value.languageFrom,
                languageTo = _uiState.value.languageTo,
                text = _uiState.value.inputText,
                translatedText = _uiState.value.translatedText
            )
            historyUseCase.repository.addHistory(history)
        }
    }


    /**
     * Writes both sides, so a swapped pair is what a reopened popup restores.
     */
    private fun saveLanguageSelected(
        languageModelFrom: LanguageModel,
        languageModelTo: LanguageModel
    ) {
        saveLanguage("LANGUAGE_FROM", languageModelFrom)
        saveLanguage("LANGUAGE_TO", languageModelTo)
    }


    private fun saveLanguageSource(languageModel: LanguageModel) {
        saveLanguage("LANGUAGE_FROM", languageModel)
        Logger.setTag(TAG).info("saveLanguageSource: ${languageModel.name}")
    }

    private fun saveLanguageTarget(languageModel: LanguageModel) {
        saveLanguage("LANGUAGE_TO", languageModel)
    }


    /**
     * The androidx edit helper applies the change asynchronously by default; the JSON stored here
     * is what loadLanguage later parses.
     */
    private fun saveLanguage(key: String, language: LanguageModel) {
        sharePreferenceProvider.preferences.edit {
            putString(
                key,
                sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
                    .toJson(language)
            )
        }
    }


    /**
     * Reads numberLimit of the TAP_MODE entry from the stored or default config; a config without
     * that entry gives 0, which blocks translation.
     */
    private fun timesUsagePopup(): Int {
        val configQuickTranslateLimit = getDataConfigQuickTranslate()
        return configQuickTranslateLimit.types.find { it.feature == "TAP_MODE" }?.numberLimit
            ?: 0
    }


    /**
     * Retranslates only when the code changes. The model is then stored again in any case, so
     * picking another object with the same code still replaces it in the state without a new
     * request.
     */
    private fun updateLanguageSource(languageFrom: LanguageModel) {
        if (languageFrom.code != _uiState.value.languageFrom.code) {
            _uiState.update {
                it.copy(languageFrom = languageFrom)
            }
            translateText(_uiState.value.inputText)
        }
        _uiState.update {
            it.copy(
                languageFrom = languageFrom,
            )
        }
    }

    private fun updateLanguageTarget(languageTo: LanguageModel) {
        if (languageTo.code != _uiState.value.languageTo.code) {
            _uiState.update {
                it.copy(languageTo = languageTo)
            }
            translateText(_uiState.value.inputText)

        }
        _uiState.update {
            it.copy(languageTo = languageTo)
        }

    }

    val eventFlow get() = eventChannel.events

    fun swapLanguage() {
        val languageFrom = _uiState.value.languageFrom
        // A DETECT source would become the target after a swap, so the call does nothing then.
        // Otherwise each call flips isSwapped, saves the new pair and retranslates the current
        // input.
        if (LanguageModel.isDetectLanguage(languageFrom)) return
        _uiState.update {
            it.copy(
                isSwapped = !it.isSwapped,
                languageFrom = it.languageTo,
                languageTo = it.languageFrom
            )
        }
        saveLanguageSelected(_uiState.value.languageFrom, _uiState.value.languageTo)
        translateText(_uiState.value.inputText)
    }

    fun translateText(text: String) {
        // isTranslating blocks overlapping requests; it stays true until the quota, network,
        // success or failure branch resets it.
        if (text.isEmpty() || _uiState.value.isTranslating) {
            return
        }
        _uiState.update {
            it.copy(
                isTranslating = true
            )
        }
        // The busy flag and TranslatingState are set before the quota and network checks, so both
        // early returns must clear the flag and publish an ErrorState.
        updateStateTranslate(TranslatingState)

        // The quota is read from preferences on the caller's thread, but it is spent only later,
        // in decreaseTimesPopUp, after the request succeeds.
        val currentTimesUsagePopup = timesUsagePopup()
        if (currentTimesUsagePopup <= 0) {
            _uiState.update { it.copy(isTranslating = false) }
            updateStateTranslate(ErrorState(context.getString(R.string.txt_message_limit_translate_popup)))
            return
        }

        if (!NetworkUtils.isNetworkConnected()) {
            _uiState.update { it.copy(isTranslating = false) }
            updateStateTranslate(ErrorState(context.getString(R.string.txt_message_no_internet)))
            return
        }

        // The text is trimmed only for the request; the inputText held in the state keeps its
        // spaces.
        viewModelScope.launch {
            val textInput = text.trim()
            val source = _uiState.value.languageFrom
            val target = _uiState.value.languageTo
            // A DETECT source is sent as a null source code; for example, DETECT to Spanish sends
            // null and Spanish's code.
            val sourceCode = if (LanguageModel.isDetectLanguage(source)) null else source.code
            googleTranslateUseCase(
                textInput,
                sourceCode,
                target.code,
                DEFAULT_ALLOW_FALLBACK_APIS
            ).onSuccess { translation ->
                _uiState.update {
                    it.copy(
                        timestamp = System.currentTimeMillis(),
                        translatedText = translation.translatedText,
                        isTranslating = false,
                        error = null
                    )
                }

                // Order matters: the update above sets the timestamp that saveHistory records, and
                // the quota is spent only once a translation has come back.
                updateStateTranslate(SuccessState(translatedText = translation.translatedText))
                saveHistory()
                decreaseTimesPopUp()
            }.onFailure { throwable ->
                _uiState.update {
                    it.copy(
                        isTranslating = false,
                        error = throwable
                    )
                }
                // On failure the throwable is kept in the UI state while the status stream gets a
                // fixed message; no history is written and no quota is spent.
                updateStateTranslate(ErrorState(context.getString(R.string.txt_message_error_translate_popup)))
            }
        }


    }

    /**
     * The position indexes the full language list, which may include DETECT. Picking the current
     * target's language swaps the pair instead of making both sides equal.
     */
    fun updateLanguageSourceSelected(position: Int) {
        val languageFrom = _uiListLanguage.value[position]
        if (languageFrom.code == _uiState.value.languageTo.code) {
            swapLanguage()
            return
        }
        saveLanguageSource(languageFrom)
        updateLanguageSource(languageFrom)
    }

    fun updateLanguageTargetSelected(position: Int) {
        // The target spinner has no DETECT row, so the position indexes this filtered list; with
        // [DETECT, English, Spanish], position 0 is English.
        val data = _uiListLanguage.value.filter { it.code != "DETECT" }
        if (data[position].code == _uiState.value.languageFrom.code) {
            swapLanguage()
            return
        }
        saveLanguageTarget(data[position])
        updateLanguageTarget(data[position])
    }


    fun updateStateTranslate(state: StateTranslate) {
        _stateTranslate.value = state
    }

    /**
     * Only an empty input clears the old translation; editing text never starts a translation on
     * its own.
     */
    fun updateTextInput(inputTrans: String) {
        _uiState.update {
            it.copy(
                inputText = inputTrans
            )
        }
        if (inputTrans.isEmpty()) {
            _uiState.update {
                it.copy(
                    translatedText = ""
                )
            }
        }
    }

    fun updateTyping(isTyping: Boolean) {
        _uiState.update {
            it.copy(
                isTyping = isTyping
            )
        }
    }

    companion object {
        /**
         * Passed as the fourth argument of every translate request in translateText.
         */
        private const val DEFAULT_ALLOW_FALLBACK_APIS = "yes"
        const val TAG = "TranslatorFloatViewModel"
    }

}
