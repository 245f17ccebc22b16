/*
 * Drives a dictionary detail screen. When created, it either looks up a word through an AI request
 * or shows an entry passed in saved state, and it records the shown entry in history. All screen
 * state sits in one StateFlow of DetailUiState, and the init block, the lookup coroutine and the
 * favorite toggle each change it by copying. After an entry appears, a rate prompt may be sent
 * through the shared event channel, which the screen reads through getEventFlow.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiDictionaryRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.DictionaryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryTextUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AddHistoryDictionaryUseCase
import unnamed.DetailDictionaryEvent
import unnamed.DetailUiState
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.RemoteConfigController
import unnamed.ShowRateDialogEvent
import unnamed.UpdateHistoryDictionaryUseCase
import unnamed.toDictionaryModel

@HiltViewModel
class DetailDictionaryViewModel @Inject constructor(
    private val addHistoryDictionaryUseCase: AddHistoryDictionaryUseCase,
    private val updateHistoryDictionaryUseCase: UpdateHistoryDictionaryUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val aiDictionaryTextUseCase: AiDictionaryTextUseCase,
    private val remoteConfigController: RemoteConfigController,
    private val eventChannel: EventChannel,
    private val sharePreferenceProvider: SharePreferenceProvider
) : ViewModel() {

    /**
     * Starts with an empty entry that is neither favorite nor loading, so observers have a value
     * before either saved-state argument is handled.
     */
    private val _uiState: MutableStateFlow<DetailUiState> = MutableStateFlow(
        DetailUiState(
            dictionary = DictionaryModel(
                "", "", emptyList(), emptyList(), emptyList(), emptyList(), false, false
            ),
            isFavorite = false,
            isLoading = false
        )
    )

    val uiState: StateFlow<DetailUiState> = _uiState.asStateFlow()

    /**
     * Read once at construction. When present, init starts an AI lookup for this text.
     */
    private val keyWork: String? =
        savedStateHandle.get<String?>(key = "key_work")

    /**
     * When present, this entry is shown as it is, with no network request.
     */
    private val dataDictionary: DictionaryModel? =
        savedStateHandle.get<DictionaryModel?>(key = "action_data_dictionary")

    /**
     * Must stay above init, because property initializers and init run in source order and
     * dictionaryKeyWork reads languageTarget. Since type is fixed to LanguageModel::class, the
     * when always falls to else and decodes the stored JSON with the Moshi adapter.
     */
    private val languageTarget: LanguageModel = run {
        val preferences = sharePreferenceProvider.sharedPreferences
        // The stored type decides how the saved value is read back
        val type: KClass<*> = LanguageModel::class
        val saved: LanguageModel? = when (type) {
            Float::class -> preferences.getFloat("LANGUAGE_FROM", 0f) as LanguageModel
            Int::class -> preferences.getInt("LANGUAGE_FROM", 0) as LanguageModel
            Long::class -> preferences.getLong("LANGUAGE_FROM", 0L) as LanguageModel
            String::class -> preferences.getString("LANGUAGE_FROM", "") as LanguageModel
            Boolean::class -> preferences.getBoolean("LANGUAGE_FROM", false) as LanguageModel
            else -> {
                val json = preferences.getString("LANGUAGE_FROM", "")
                val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
                // A missing or empty stored string gives null instead of being parsed, and the
                // fallback then picks English.
                if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            }
        }
        saved ?: LanguageModel.ENGLISH
    }

    /**
     * If both arguments are present, both branches run, and whichever state update runs later
     * decides the shown entry.
     */
    init {
        keyWork?.let {
            dictionaryKeyWork(keyWork = it)
        }
        dataDictionary?.let { data ->
            _uiState.update { currentState ->
                currentState.copy(
                    dictionary = data, isFavorite = data.isFavorite
                )
            }

            addHistoryDictionary(data)
            showDialogRate()
        }
    }

    /**
     * The coroutine belongs to viewModelScope, so the insert is cancelled if the ViewModel is
     * cleared before it finishes.
     */
    private fun addHistoryDictionary(data: DictionaryModel) {
        viewModelScope.launch {
            addHistoryDictionaryUseCase(data)
        }
    }

    /**
     * isLoading is set before the launch so loading shows at once, and both outcomes clear it. On
     * failure the previous dictionary stays and no error reaches the state.
     */
    private fun dictionaryKeyWork(keyWork: String) {
        val aiDictionaryRequest = AiDictionaryRequest(
            text = keyWork, from = languageTarget.code, model = OpenAiModel.GPT_4O_MINI.model
        )

        _uiState.update {
            it.copy(isLoading = true)
        }

        viewModelScope.launch {
            val result = aiDictionaryTextUseCase.invoke(aiDictionaryRequest)
            if (result.isSuccess) {
                // getOrThrow does not throw here because isSuccess was checked first.
                val response = result.getOrThrow()
                val model = response.toDictionaryModel()
                addHistoryDictionary(model)

                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false, dictionary = model, isFavorite = (false || model.isFavorite)
                    )
                }
                // The rate prompt is considered only after a successful lookup, never after a
                // failure.
                showDialogRate()
            } else {
                _uiState.update {
                    it.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * ratingPromptShown is set only when the remote config allowed the prompt, and only after the
     * event has been sent.
     */
    private fun showDialogRate() {
        viewModelScope.launch {
            val isShow = remoteConfigController.shouldShowRatePrompt()
            if (isShow) {
                eventChannel.send(ShowRateDialogEvent)
                remoteConfigController.ratingPromptShown = true
            }
        }
    }

    /**
     * The channel is shared, so the filter keeps only DetailDictionaryEvent instances for this
     * screen.
     */
    fun getEventFlow() = eventChannel.events.filterIsInstance<DetailDictionaryEvent>()

    /**
     * Toggles by reading the current state. For example, with isFavorite false the state becomes
     * true, and a copy of the entry with isFavorite = true goes to updateHistoryDictionaryUseCase.
     * The state changes before the write is launched.
     */
    fun updateFavoriteHistory() {
        val newDictionary = uiState.value.dictionary
        val updateFavorite = uiState.value.isFavorite.not()
        _uiState.update {
            it.copy(isFavorite = updateFavorite)
        }
        val updateDictionary = newDictionary.copy(isFavorite = updateFavorite)
        viewModelScope.launch {
            updateHistoryDictionaryUseCase(
                updateDictionary
            )
        }
    }
}
