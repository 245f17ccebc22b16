package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.RemoteConfigController
import unnamed.SessionStateManager
import unnamed.ShowRateDialogEvent
import unnamed.TranslateUiState

@HiltViewModel
class TranslatorViewModel @Inject constructor(
    private val eventChannel: EventChannel,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val languageDetectUseCase: LanguageDetectUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val sessionStateManager: SessionStateManager,
    private val remoteConfigController: RemoteConfigController
) : ViewModel() {

    /**
     * Read once when the view model is created, so later changes to the saved state do not affect
     * initLanguage.
     */
    private val actionFromBundle: String? = savedStateHandle["ACTION_FROM_BUNDLE"]

    private val _uiState = MutableStateFlow(TranslateUiState())
    val uiState = _uiState.asStateFlow()

    val modelGptState = gptSourceController.modelGptState

    private val isStatusLock = MutableStateFlow(false)
    private val isOfflineMode = gptSourceController.isOfflineMode
    private val isHasInternet = gptSourceController.isHasInternet

    private val listDownloadedLanguage = mutableListOf<String>()

    private var isTranslateWhenBackScreen = false

    // Languages are stored as JSON strings; a missing or empty value yields null.
    private fun readLanguage(key: String): LanguageModel? {
        val raw = sharePreferenceProvider.preferences.getString(key, "")
        val adapter = sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
        // Both a missing key and a stored empty string end up as null, which makes callers fall
        // back to a default language.
        return raw?.takeIf { it.isNotEmpty() }?.let { adapter.fromJson(it) }
    }

    /**
     * The source language is loaded with true only when the screen was opened with
     * ACTION_MAIN_EXPAND_FLOATING and DATA_SCREEN asks for translation. Otherwise it is loaded
     * with false. The defaults are English to Spanish.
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

    fun handleShowDialogRate() {
        viewModelScope.launch {
            if (remoteConfigController.shouldShowRatePrompt()) {
                eventChannel.emit(ShowRateDialogEvent)

                // The flag is set only after the event is emitted, and only when the prompt was
                // due.
                remoteConfigController.ratingPromptShown = true
            }
        }
    }

    fun isHasInternet() = isHasInternet

    fun isOfflineMode() = isOfflineMode

    fun isRemoveAds() = sessionStateManager.isRemoveAds()

    fun isStatusLock() = isStatusLock

    fun isTranslateWhenBackScreen() = isTranslateWhenBackScreen

    fun isUnlockFeature() = sessionStateManager.isUnlockFeature()

    /**
     * GPT features count as unlocked when the general unlock is active, or when
     * checkUnlockFeatureGpt passes.
     */
    fun isUnlockFeatureGpt() = sessionStateManager.isUnlockFeature() || checkUnlockFeatureGpt()

    fun languageDetect(text: String) {
        // Empty text returns at once without changing the detected language or the loading state.
        if (text.isEmpty()) return
        viewModelScope.launch {
            try {
                val result = languageDetectUseCase.invoke(text)
                getLanguageUseCase.invoke(result)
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

    fun handleTranslateText(from: String) {
        // Clearing the result first means no earlier result is left showing, whichever branch runs
        // below.
        _uiState.update {
            it.copy(resultString = "")
        }
        // On-device translation is used only when offline mode is on and there is no connection.
        // Both language codes must then be in listDownloadedLanguage. If that list is empty, the
        // request goes to handleResultNotSupport.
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
        // Selecting TRANSLATE_EXPERT sends the text to translateByGoogle. Every other model goes
        // to aiTranslateText.
        if (modelGptState.value.selectedModel.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
            translateByGoogle(from)
            return
        }
        aiTranslateText(from)
    }

}
