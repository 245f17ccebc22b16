package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdsStrategyController
import unnamed.FeatureAiState
import unnamed.GptState
import unnamed.PhoneticAndOtherUiState
import unnamed.TranslatorUiState

@HiltViewModel
open class TranslatorViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val adsStrategyController: AdsStrategyController,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private var reUpdateOutput = false
    private var requestTranslateByButton = false
    private var isTranslateWhenBackScreen = false

    /**
     * A missing "action" becomes an empty string, which never equals the floating expand action.
     */
    private val actionFromBundle: String = savedStateHandle.get<String>("action").orEmpty()
    private val listAIModel: List<ItemAIModel> = sharePreferenceProvider.getListAIModel()
    open var adIdByScreen: String = ""

    private val _uiState = MutableStateFlow(TranslatorUiState(languageFrom = LanguageModel.AUTO, languageTo = LanguageModel.DEFAULT))
    val uiState: StateFlow<TranslatorUiState> = _uiState.asStateFlow()

    private val _modelGptState = MutableStateFlow(GptState(listAIModel = listOf(),))
    private val _dataFeature = MutableStateFlow(FeatureAiState())
    private val _isOfflineMode = MutableStateFlow(false)

    val _phoneticAndOtherUiState = MutableStateFlow(PhoneticAndOtherUiState())
    val phoneticAndOtherUiState get() = _phoneticAndOtherUiState.asStateFlow()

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
        _uiState.update { it.copy(isInputByVoice = false, inputText = inputTrans) }
    }

    fun updateStatusComplete(complete: Boolean) {
        // Clears the start time and the translating flag together, so no request looks in flight
        // after completion.
        _uiState.update { it.copy(translateStartTime = 0L, isTranslating = false, isComplete = complete) }
    }

    fun translateFromVoice(text: String) {
        val fromLang = uiState.value.languageFrom
        val toLang = uiState.value.languageTo
        // Both languages are read before the input changes, so the event records the pair used for
        // this voice input.
        val bundle = Bundle().apply {
            putString("action_type", "action")
            putString("action_name", "input_voice_text")
            putString("feature_target", "yes")
            putString("status", "success")
            putString("input_language", fromLang.code)
            putString("output_language", toLang.code)
        }
        // The analytics event is logged before the input is set and translation starts.
        com.dortalor.sdk.ik_sdk.d0.a.a("ft_translate_voice", bundle)
        _uiState.update { it.copy(isInputByVoice = true, inputText = text) }
        handleTranslateText("voice")
    }

    fun translateFromTextOcr(text: String) {
        _uiState.update { it.copy(isInputByVoice = false, inputText = text) }
        handleTranslation("scan")
    }

    open fun swapLanguage() {
        // Swapping is skipped while the source is auto-detect, since that value cannot be a target
        // language.
        if (!LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) {
            // The previous output becomes the new input.
            _uiState.update {
                it.copy(
                    inputText = it.outputText, languageFrom = it.languageTo, languageTo = it.languageFrom
                )
            }

            // The floating expand action does not save the swapped pair as the chosen languages.
            if (actionFromBundle != "ACTION_MAIN_EXPAND_FLOATING") {
                saveLanguageSelected(languageModelFrom = uiState.value.languageFrom, languageModelTo = uiState.value.languageTo)
            }
            // The expert model translates through the Google path. Other models go through the AI
            // check. Nothing is translated when the swapped input is empty.
            if (_uiState.value.inputText.isNotEmpty()) {
                if (_modelGptState.value.modelGpt.modelId == OpenAiModel.TRANSLATE_EXPERT.model) {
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
        _isOfflineMode.value = checked

        // The in-memory flag changes at once. The preference is written asynchronously through
        // apply().
        val edit = sharePreferenceProvider.preferences.edit()
        edit.putBoolean("PREF_SAVE_TRANSLATE_OFFLINE", checked)
        edit.apply()
    }

    fun unlockFeatureTranslateAi() {
        val edit = sharePreferenceProvider.preferences.edit()
        edit.putBoolean("PREF_UNLOCK_FEATURE_GPT", true)
        edit.apply()
    }

    fun unlockFeatureTranslate() {
        val currentTimeMillis = System.currentTimeMillis()
        val date = Date(currentTimeMillis)
        // Stores the day only in yyyyMMdd form, so an unlock is tied to a calendar day and not a
        // moment. The clock and date come from the device.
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
        _uiState.update { it.copy(languageFrom = source) }
        // The source is always updated, but translation runs only when asked for or after
        // detection.
        if (actionTranslate.not() && isDetect.not()) return
        // Only a detected language is saved as the stored source language.
        if (isDetect) {
            val edit = sharePreferenceProvider.preferences.edit()
            edit.putString("LANGUAGE_FROM", sharePreferenceProvider.jsonMapper.adapter(LanguageModel::class.java).toJson(source))
            edit.apply()
        }
        handleTranslation(if (isDetect) "detect_language" else "typing")
    }

    fun updateModelGpt(model: ItemAIModel) {
        _modelGptState.update {
            it.copy(modelGpt = model)
        }
    }

    fun updateModelDefault() {
        viewModelScope.launch {
            // Falls back to the last stored model when no expert model is present. An empty stored
            // list makes last() throw, so this needs at least one model.
            val defaultModel = listAIModel.find { it.modelId == OpenAiModel.TRANSLATE_EXPERT.model }
            _modelGptState.update { it.copy(modelGpt = defaultModel ?: listAIModel.last()) }
            val edit = sharePreferenceProvider.preferences.edit()
            edit.putString(
                "KEY_CURRENT_AI_MODEL",
                sharePreferenceProvider.jsonMapper.adapter(ItemAIModel::class.java).toJson(_modelGptState.value.modelGpt)
            )
            edit.apply()
        }
    }

    fun plusNumTranslateGPT() {
        viewModelScope.launch {
            _modelGptState.update {
                val itemModellll =
                    it.modelGpt.copy(usedFreeChatNumber = it.modelGpt.usedFreeChatNumber - it.modelGpt.freeChatNumber)
                val listAI = it.listAIModel.map { model ->
                    if (model.id == itemModellll.id) {
                        model.copy(usedFreeChatNumber = itemModellll.usedFreeChatNumber)
                    } else {
                        model
                    }
                }
                it.copy(modelGpt = itemModellll, listAIModel = listAI)
            }
            // The list and the current model are saved under separate keys with separate edits.
            // Both are written so the stored list entry and the stored current model carry the
            // same usedFreeChatNumber.
            val editList = sharePreferenceProvider.preferences.edit()
            editList.putString(
                "KEY_LIST_AI_MODEL",
                sharePreferenceProvider.jsonMapper.adapter<List<ItemAIModel>>(
                    Types.newParameterizedType(List::class.java, ItemAIModel::class.java)
                ).toJson(_modelGptState.value.listAIModel)
            )
            editList.apply()
            val editCurrent = sharePreferenceProvider.preferences.edit()
            editCurrent.putString(
                "KEY_CURRENT_AI_MODEL",
                sharePreferenceProvider.jsonMapper.adapter(ItemAIModel::class.java).toJson(_modelGptState.value.modelGpt)
            )
            editCurrent.apply()
        }
    }

    fun setShowInterAdSuccess() {
        adsStrategyController.isShowInterAdSuccess = true
    }

    fun updateStateTranslateByWatchReward() {
        _modelGptState.update { it.copy(isUnlockChatGPTByReward = true) }
    }

    fun updateResetDataFeatureAi() {
        _dataFeature.update {
            it.copy(StateFeatureAi.N_A, emptyList(), emptyList(), emptyList(), StateFeatureAi.N_A)
        }
    }

    fun updateStateShowAlternative() {
        _phoneticAndOtherUiState.update { it.copy(showAlternative = !it.showAlternative) }

        // Reads showAlternative after the toggle above, so the output shows the text for the new
        // mode. With no phoneticAndOther, or a null text for that mode, uiState stays as it was.
        _uiState.update { uiState ->
            return@update uiState.copy(
                outputText = _phoneticAndOtherUiState.value.phoneticAndOther?.let {
                    if (_phoneticAndOtherUiState.value.showAlternative) it.otherTranslateText
                        ?: return@let null
                    else it.currentTranslateText ?: return@let null
                } ?: return@update uiState)
        }
    }

    fun saveCurrentModel(value: ItemAIModel) {
        val edit = sharePreferenceProvider.preferences.edit()
        edit.putString("KEY_CURRENT_AI_MODEL", sharePreferenceProvider.jsonMapper.adapter(ItemAIModel::class.java).toJson(value))
        edit.apply()
    }

}
