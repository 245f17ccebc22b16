package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiExampleUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiSynonymsUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.BaseViewModel
import unnamed.DataFeatureState
import unnamed.ExpandFloatingEvent
import unnamed.FavoriteEvent
import unnamed.HistoryEvent
import unnamed.ModelGptState
import unnamed.NotSupportEvent
import unnamed.TranslateErrorEvent
import unnamed.TranslatorUiState

/**
 * State holder for the translator screen.
 */
@HiltViewModel
class TranslatorViewModel @Inject constructor(
    private val eventChannel: EventChannel,
    private val aiExampleUseCase: AiExampleUseCase,
    private val aiSynonymsUseCase: AiSynonymsUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(TranslatorUiState())

    private val _modelGptState = MutableStateFlow(ModelGptState())

    private val _dataFeature = MutableStateFlow(DataFeatureState())

    /**
     * Synonyms are settled first and on their own, so an example fetch that is skipped or fails
     * never blocks them.
     */
    private fun fetchAiFeature() {
        fetchAiSynonyms()
        // Length is measured on the trimmed text, but the request sends the untrimmed text. For
        // example, 301 characters after trimming marks examples N_A and sends nothing.
        if (_uiState.value.text.trim().length > 300) {
            _dataFeature.update { currentState ->
                currentState.copy(
                    isExampleSuccess = StateFeatureAi.N_A
                )
            }
            return
        }
        // LOADING is set inside the coroutine, so the N_A and LOADING paths never both run for one
        // call.
        viewModelScope.launch {
            _dataFeature.update { currentState ->
                currentState.copy(
                    isExampleSuccess = StateFeatureAi.LOADING
                )
            }
            val dataRequest = AiTranslateRequest(
                text = uiState.value.text,
                from = if (LanguageModel.isAutoDetect(_uiState.value.languageFrom)) "auto" else _uiState.value.languageFrom.code,
                to = uiState.value.languageTo.code,
                model = OpenAiModel.GPT_4O_MINI.model
            )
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

    private fun fetchAiSynonyms() {
        // The synonym limit (20) is far tighter than the example limit (300). A 25-character text
        // gets examples but synonyms are N_A.
        if (_uiState.value.text.trim().length > 20) {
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
                text = uiState.value.text,
                from = if (LanguageModel.isAutoDetect(_uiState.value.languageFrom)) "auto" else _uiState.value.languageFrom.code,
                to = uiState.value.languageTo.code,
                model = OpenAiModel.GPT_4O_MINI.model
            )
            // Success replaces both lists together, so antonyms and synonyms always come from the
            // same response.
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
        val preferences = sharePreferenceProvider.sharedPreferences
        val type: KClass<*> = Int::class
        // With type fixed to Int::class, only the getInt branch is taken, and a missing key yields
        // 0.
        val value: Any? = when (type) {
            Float::class -> preferences.getFloat("pref_save_count_ai_translate", 0.0f) as Int
            Int::class -> preferences.getInt("pref_save_count_ai_translate", 0)
            Long::class -> preferences.getLong("pref_save_count_ai_translate", 0L) as Int
            String::class -> preferences.getString("pref_save_count_ai_translate", "") as Int
            Boolean::class -> preferences.getBoolean("pref_save_count_ai_translate", false) as Int
            else -> {
                val string = preferences.getString("pref_save_count_ai_translate", "")
                val adapter = sharePreferenceProvider.jsonParser.adapter(Int::class.javaObjectType)
                if (!string.isNullOrEmpty()) adapter.fromJson(string) else null
            }
        }
        return (value as Int?) ?: 0
    }

    // Reads the stored value by its declared type; any other type is decoded from its JSON string.
    private fun getTotalGPTTranslations(): Int {
        val preferences = sharePreferenceProvider.sharedPreferences
        val type: KClass<*> = Int::class
        // With type fixed to Int::class, only the getInt branch is taken, and a missing key yields
        // 0.
        val value: Any? = when (type) {
            Float::class -> preferences.getFloat("PREF_SAVE_TOTAL_GPT_TRANSLATE", 0.0f) as Int
            Int::class -> preferences.getInt("PREF_SAVE_TOTAL_GPT_TRANSLATE", 0)
            Long::class -> preferences.getLong("PREF_SAVE_TOTAL_GPT_TRANSLATE", 0L) as Int
            String::class -> preferences.getString("PREF_SAVE_TOTAL_GPT_TRANSLATE", "") as Int
            Boolean::class -> preferences.getBoolean("PREF_SAVE_TOTAL_GPT_TRANSLATE", false) as Int
            else -> {
                val string = preferences.getString("PREF_SAVE_TOTAL_GPT_TRANSLATE", "")
                val adapter = sharePreferenceProvider.jsonParser.adapter(Int::class.javaObjectType)
                if (!string.isNullOrEmpty()) adapter.fromJson(string) else null
            }
        }
        return (value as Int?) ?: 0
    }

    /**
     * The result is not clamped. For example, free 10 and used 3 gives 7, and it goes negative if
     * used exceeds free.
     */
    private fun getTurnsRemaining() = _modelGptState.value.gptModel.freeChatNumber - _modelGptState.value.gptModel.usedFreeChatNumber

    private suspend fun handleActionHistory(historyModel: HistoryModel) {
        // needToTranslate is false because the stored translation is shown as is. State is updated
        // before the event so collectors see the restored text.
        _uiState.update { currentState ->
            currentState.copy(
                isFavorite = historyModel.isFavorite,
                timeStamp = historyModel.timeStamp,
                text = historyModel.text,
                translatedText = historyModel.translatedText,
                languageFrom = historyModel.languageFrom,
                languageTo = historyModel.languageTo,
                needToTranslate = false,
                isShowResult = true,
                isEditing = false
            )
        }
        eventChannel.send(HistoryEvent(historyModel))
    }

    private suspend fun handleActionFavorite(favoriteModel: FavoriteModel) {
        // A favorite always has text, so isFavorite and isInputEmpty are set outright rather than
        // copied.
        _uiState.update { currentState ->
            currentState.copy(
                isFavorite = true,
                isInputEmpty = false,
                timeStamp = favoriteModel.timeStamp,
                text = favoriteModel.text,
                translatedText = favoriteModel.translatedText,
                languageFrom = favoriteModel.languageFrom,
                languageTo = favoriteModel.languageTo,
                needToTranslate = false,
                isShowResult = true,
                isEditing = false
            )
        }
        eventChannel.send(FavoriteEvent(favoriteModel))
    }

    private suspend fun handleActionExpandFloating(translateModel: TranslateFloatingExpandModel) {
        // The result panel shows only when a translated text is present. needToTranslate comes
        // from the model, so a floating item without a translation is translated again.
        _uiState.update { currentState ->
            currentState.copy(
                timeStamp = translateModel.timeStamp,
                text = translateModel.text,
                translatedText = translateModel.translatedText,
                languageFrom = translateModel.languageFrom,
                languageTo = translateModel.languageTo,
                needToTranslate = translateModel.needToTranslate,
                isShowResult = !(translateModel.translatedText.isBlank()),
                isEditing = false
            )
        }
        eventChannel.send(ExpandFloatingEvent(translateModel))
    }

    private fun handleResultNotSupport(isSupported: Boolean) {
        // The failure is logged with the languages current before any state change.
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
            // The event carries the negation of isSupported.
            eventChannel.send(NotSupportEvent(!isSupported))
        }
    }

    internal suspend fun handleResultError(throwable: Throwable) {
        logTranslateResultTracking("fail", _uiState.value.languageFrom.name, _uiState.value.languageTo.name)
        // Loading and the result panel are turned off before the error event, so the screen is
        // idle when the error is handled.
        _uiState.update { currentState ->
            currentState.copy(
                needToTranslate = false,
                isLoading = false,
                isShowResult = false,
                isEditing = false
            )
        }
        eventChannel.send(TranslateErrorEvent(throwable))
    }

    companion object
}
