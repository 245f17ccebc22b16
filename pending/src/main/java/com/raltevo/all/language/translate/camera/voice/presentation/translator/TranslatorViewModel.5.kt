package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.viewModelScope
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslatorOptions
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateResultNormal
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AutoTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.TranslateNewUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.LifecycleViewModel
import unnamed.ModelGptState
import unnamed.PreferenceWriter
import unnamed.RemoteConfigCallback
import unnamed.RemoteConfigManager
import unnamed.TranslatorCache
import unnamed.TranslatorUiState
import unnamed.nx8
import unnamed.oda
import unnamed.zl8

@HiltViewModel
class TranslatorViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val translateNewUseCase: TranslateNewUseCase,
    private val autoTranslateUseCase: AutoTranslateUseCase,
) : LifecycleViewModel() {

    private var requestTranslateByButton = false

    private val _uiState = MutableStateFlow(TranslatorUiState())
    val uiState: StateFlow<TranslatorUiState> = _uiState.asStateFlow()

    private val _modelGptState = MutableStateFlow(ModelGptState())

    private val _isOfflineMode = MutableStateFlow(false)

    private val translators = TranslatorCache()

    private fun initLanguage() {
        // Offline mode is on only when the saved flag is true and checkListDownloadLanguage() is
        // empty; a missing key counts as false.
        _isOfflineMode.update {
            val sharedPreferences = sharePreferenceProvider.sharedPreferences
            // The type is fixed to Boolean, so only the getBoolean branch runs.
            val type: KClass<*> = Boolean::class
            // Typed preference read, resolved for a Boolean value
            val isSaveTranslateOffline: Boolean? = when (type) {
                Float::class -> sharedPreferences.getFloat("PREF_SAVE_TRANSLATE_OFFLINE", 0.0f) as Boolean
                Int::class -> sharedPreferences.getInt("PREF_SAVE_TRANSLATE_OFFLINE", 0) as Boolean
                Long::class -> sharedPreferences.getLong("PREF_SAVE_TRANSLATE_OFFLINE", 0L) as Boolean
                String::class -> sharedPreferences.getString("PREF_SAVE_TRANSLATE_OFFLINE", "") as Boolean
                Boolean::class -> sharedPreferences.getBoolean("PREF_SAVE_TRANSLATE_OFFLINE", false)
                else -> {
                    val json = sharedPreferences.getString("PREF_SAVE_TRANSLATE_OFFLINE", "")
                    val adapter = sharePreferenceProvider.moshi.adapter(Boolean::class.javaObjectType)
                    if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
                }
            }
            (isSaveTranslateOffline ?: false) && checkListDownloadLanguage().isEmpty()
        }
    }

    // Remote config
    private fun initRemoteConfig() {
        // The callback keeps a reference to this ViewModel.
        viewModelScope.launch(ioDispatcher) {
            // Init remote config
            RemoteConfigManager.instance.fetchNewRemoteConfigData(RemoteConfigCallback(this@TranslatorViewModel))
        }
    }

    // Generate UID function
    private fun setUniqueDeviceId() {
        // Uses Dispatchers.IO directly, not the injected ioDispatcher, so swapping the dispatcher
        // does not move this work.
        viewModelScope.launch(Dispatchers.IO) {
            sharePreferenceProvider.generateUniqueDeviceId()
        }
    }

    private fun logTranslateResultTracking(status: String, inLanguage: String, outLanguage: String) {
        // Only requests flagged as button-triggered are logged.
        if (requestTranslateByButton) {
            AnalyticsTracker.logEvent(
                "ft_translate_text",
                "translate_click",
                oda.g(
                    Pair("input_language", zl8.s0(inLanguage, " ")),
                    Pair("output_language", zl8.s0(outLanguage, " ")),
                    Pair("number_character", uiState.value.inputText.length.toString()),
                ),
                "yes",
                status,
            )
            // Reset after one event, so later results are not logged as clicks.
            requestTranslateByButton = false
        }
    }

    // ML Kit translate
    private fun mlKitTranslateText() {
        viewModelScope.launch {
            // Text and language codes are read once, so edits made after launch do not affect this
            // request.
            val text = _uiState.value.inputText.trim()
            val languageCodeFrom = _uiState.value.languageFrom.code
            val languageCodeTo = _uiState.value.languageTo.code
            val sourceLanguage = TranslateLanguage.fromLanguageTag(languageCodeFrom)
            val targetLanguage = TranslateLanguage.fromLanguageTag(languageCodeTo)
            // ML Kit returns null for a tag it does not support, and that is reported as an error
            // instead of building options.
            if (sourceLanguage == null || targetLanguage == null) {
                handleResultError(NullPointerException())
                return@launch
            }
            val options = TranslatorOptions.Builder()
                .setSourceLanguage(sourceLanguage)
                .setTargetLanguage(targetLanguage)
                .build()

            // The listeners are not coroutines, so each one starts a coroutine in viewModelScope
            // to handle the result.
            translators.get(options).translate(text).addOnSuccessListener { translatedText ->
                viewModelScope.launch {
                    handleResultSuccess(translatedText)
                }
            }.addOnFailureListener { exception ->
                viewModelScope.launch {
                    handleResultError(exception)
                }
            }

            // Starts as soon as the translation task is issued, without waiting for it to finish.
            fetchAiFeature()
        }
    }

    private fun saveLanguageSelected(languageModelFrom: LanguageModel, languageModelTo: LanguageModel) {
        val prevEditor = sharePreferenceProvider.sharedPreferences.edit()
        if ((languageModelFrom as Any) is List<*>) {
            val adapter = sharePreferenceProvider.moshi.adapter<List<LanguageModel>>(
                Types.newParameterizedType(List::class.java, LanguageModel::class.java)
            )
            @Suppress("UNCHECKED_CAST")
            prevEditor.putString("LANGUAGE_PREV", adapter.toJson(languageModelFrom as List<LanguageModel>))
        } else {
            PreferenceWriter.putValue(
                languageModelFrom, sharePreferenceProvider.moshi, languageModelFrom, prevEditor, "LANGUAGE_PREV"
            )
        }
        // Each key is saved by its own apply(), so the three writes are asynchronous and not
        // atomic as a group.
        prevEditor.apply()

        val fromEditor = sharePreferenceProvider.sharedPreferences.edit()
        if ((languageModelFrom as Any) is List<*>) {
            val adapter = sharePreferenceProvider.moshi.adapter<List<LanguageModel>>(
                Types.newParameterizedType(List::class.java, LanguageModel::class.java)
            )
            @Suppress("UNCHECKED_CAST")
            fromEditor.putString("LANGUAGE_FROM", adapter.toJson(languageModelFrom as List<LanguageModel>))
        } else {
            PreferenceWriter.putValue(
                languageModelFrom, sharePreferenceProvider.moshi, languageModelFrom, fromEditor, "LANGUAGE_FROM"
            )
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
            PreferenceWriter.putValue(
                languageModelTo, sharePreferenceProvider.moshi, languageModelTo, toEditor, "LANGUAGE_TO"
            )
        }
        toEditor.apply()
    }

    private fun translateByGoogle(translatorType: String?, isCount: Boolean = true) {
        // Blank input returns before initTranslate, so isTranslating is not set for it.
        if (_uiState.value.inputText.trim().isBlank()) return
        // Past this check isTranslating is true, and handleResultSuccess or handleResultError must
        // follow.
        if (initTranslate()) return

        // Runs before the request is launched and does not wait for its outcome.
        fetchAiFeature()

        viewModelScope.launch {

            // Auto-detect passes only the target code. The other branch passes translatorType and
            // the target, and neither sends the source code.
            if (LanguageModel.isAutoDetect(_uiState.value.languageFrom)) {
                val languageCodeTo = _uiState.value.languageTo.code
                val result =
                    autoTranslateUseCase.invoke(_uiState.value.inputText.trim(), languageCodeTo)
                result.onSuccess { translateResultNormal: TranslateResultNormal ->
                    handleResultSuccess(translateResultNormal.result)
                    nx8.a.g("TranslateAuto")
                    nx8.a.a("translateByGoogle: ${translateResultNormal.result}")
                }
                    .onFailure { throwable ->
                        nx8.a.g("TranslateAuto")
                        nx8.a.b("translateByGoogle error: $throwable")
                        handleResultError(throwable = throwable)
                    }
            } else {
                val result =
                    translateNewUseCase.invoke(translatorType, _uiState.value.inputText.trim(), _uiState.value.languageTo.code)

                result.onSuccess { translateResultNormal: TranslateResultNormal ->
                    handleResultSuccess(translateResultNormal.result)
                    nx8.a.g("Translate")
                    nx8.a.a("translateByGoogle: ${translateResultNormal.result}")
                }
                    .onFailure { throwable ->
                        nx8.a.g("Translate")
                        nx8.a.b("translateByGoogle error: $throwable")
                        handleResultError(throwable = throwable)
                    }
            }
        }
    }

    private fun handleTranslation(translatorType: String?) {
        // The TRANSLATE_EXPERT model uses translateByGoogle, and every other model goes through
        // checkTranslateByAI.
        if (_modelGptState.value.selectedModel.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
            translateByGoogle(translatorType)
            return
        }
        checkTranslateByAI(translatorType)
    }

    // Returns true when no translation should start: one is already running or the text is too long
    private fun initTranslate(): Boolean {
        // When a translation is already running, state is left untouched and true is returned, so
        // a second request never starts.
        if (false == _uiState.value.isTranslating) {
            _uiState.update { it.copy(isTranslating = true, isTextTooLong = false, showError = false) }
            // The limit is strict: 4999 characters proceed and 5000 are rejected.
            if (_uiState.value.inputText.length < 5000) return false
            // The busy flag is cleared again, so a shorter input can start later; the old result
            // is hidden.
            _uiState.update { it.copy(timestamp = 0L, isTranslating = false, isTextTooLong = true, showResult = false) }
        }
        return true
    }

    companion object
}
