package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.TranslateFloatingExpandModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.model.ToneMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.EmptyAnnotations
import unnamed.GptState
import unnamed.HistoryUseCase
import unnamed.TranslateUiState

@HiltViewModel
class TranslatorViewModel @Inject constructor(
    private val historyUseCase: HistoryUseCase,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val aiTranslateUseCase: AiTranslateUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val actionFromBundle: String? = savedStateHandle["ACTION_SCREEN"]

    private val listAIModel: List<ItemAIModel> =
        OpenAiModel.values().map {
            // Ids are enum ordinals, so matching by id in countNumberTranslate follows enum order.
            ItemAIModel(
                id = it.ordinal,
                name = it.modelName.toString(),
                modelId = it.model.toString(),
                isFreeModel = !it.needToUpgrade,
                usedFreeChatNumber = 0,
                isCurrentModel = false
            )
        }

    private val toneAI: String? = savedStateHandle["TONE_AI"]

////////////////////////////Translate Feature///////////////////
    private val _uiState = MutableStateFlow(TranslateUiState())

    private val _modelGptState = MutableStateFlow(
        GptState(
            currentModel = listAIModel.firstOrNull { it.isCurrentModel == true } ?: listAIModel.last(),
            listModel = listAIModel,

            isSkipCount = false
        )
    )
    private val modelGptState: StateFlow<GptState> = _modelGptState

    private val _isStatusLock: MutableStateFlow<Boolean> =
        MutableStateFlow(!checkUnlockFeatureGpt())
    val isStatusLock: StateFlow<Boolean> = _isStatusLock


    private fun addHistory() {
        // The state is read when the coroutine runs on ioDispatcher, not at call time, so it
        // records whatever _uiState holds then.
        viewModelScope.launch(ioDispatcher) {
            val resultState = _uiState.value
            historyUseCase.repository.addHistory(
                HistoryModel(
                    id = resultState.id,
                    text = resultState.text,
                    translateResult = resultState.translateResult,
                    isFavorite = false,
                    langOut = resultState.langOut,
                    langIn = resultState.langIn
                )
            )

            // Marks that at least one translation has been saved.
            val editor = sharePreferenceProvider.sharedPreferences.edit()
            editor.putBoolean("PREF_HAVE_TRANSLATE", true)
            editor.apply()
        }
    }

    private fun aiTranslateText(inputText: String) {

        // A null or empty toneAI sends no tone, and a name that is not a ToneMode falls back to
        // ORIGINAL.
        val toneStyle = toneAI?.takeIf { it.isNotEmpty() }?.let {
            // Kiểm tra nếu `toneAI` là một giá trị hợp lệ trong enum ToneMode
            try {
                ToneMode.valueOf(it)
            } catch (e: IllegalArgumentException) {
                ToneMode.ORIGINAL
            }
        }?.code
        val sourceText = _uiState.value.text.trim().toString()
        // A detect-language source is sent as "auto" so the service picks the source language.
        val langCode = if (LanguageModel.isDetectLanguage(_uiState.value.langIn)) "auto" else _uiState.value.langIn.code
        val targetLangCode = _uiState.value.langOut.code
        val requestBody = AiTranslateRequest(
            sourceText = sourceText,
            sourceLangCode = langCode,
            targetLangCode = targetLangCode,
            model = modelGptState.value.currentModel.modelId,
            toneId = toneStyle
        )

        fetchAiFeature()

        viewModelScope.launch {
            // isLoading is raised before the request so the loading state shows for its whole
            // duration.
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }

            aiTranslateUseCase(requestBody, getInternetStatus())
                .onSuccess {
                    // The AI translate count is only saved while unlocked; for example a stored 4
                    // becomes 5.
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


    private fun checkTranslateByAI(inputText: String) {
        // While locked, the model is switched to TRANSLATE_EXPERT (or the last model if none
        // matches) before the text is translated another way.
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


    private fun countNumberTranslate() {
        val currentState = _modelGptState.value

        // A set isSkipCount lets one translation go uncounted, and then the flag is cleared so the
        // next one counts.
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
            // The list value always matches the List branch and is written as a JSON array with
            // ItemAIModel as its element type.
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
                        moshi.adapter<List<*>>(type, EmptyAnnotations.NONE, null).toJson(listModel)
                    )
                }
                else -> editor.putString("KEY_LIST_AI_MODEL", moshi.adapter(listModel.javaClass).toJson(listModel))
            }
            editor.apply()

            val currentModel = _modelGptState.value.currentModel
            val modelEditor = preferences.edit()
            // The current model is a single ItemAIModel, so the else branch runs and it is stored
            // as one JSON object.
            if ((currentModel as Any) is List<*>) {
                val type = Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
                modelEditor.putString(
                    "KEY_CURRENT_AI_MODEL",
                    moshi.adapter<List<*>>(type, EmptyAnnotations.NONE, null).toJson(currentModel as List<*>)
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


    private fun defaultTextInput(): String? {
        // An unknown action gives an empty string, while a known action with no DATA_SCREEN gives
        // null.
        return when (actionFromBundle) {

            "ACTION_MAIN_EXPAND_FLOATING" -> savedStateHandle.get<TranslateFloatingExpandModel>(
                "DATA_SCREEN"
            )?.text


            "ACTION_HISTORY" -> savedStateHandle.get<HistoryModel>("DATA_SCREEN")?.text

            "ACTION_FAVORITE" -> savedStateHandle.get<FavoriteModel>("DATA_SCREEN")?.text

            else -> ""
        }
    }

}
