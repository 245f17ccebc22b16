/*
 * Holds the quick-translate screen state as StateFlows: a language pair, the remote
 * quick-translate config with its per-type numberLimit values, and a GPT-model flag. One-shot
 * events go out through the injected event channel and are read back through eventFlow.
 * Construction may send PremiumRequired, stores the switch preference as true, copies the remote
 * config and the saved GPT flag into the state, and records the feature in the saved introduction
 * list on the IO dispatcher. The language pair is read from preferences only when initLanguage is
 * called, and swapLanguage writes it back.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate

import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.model.FeatureType
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.raltevo.all.language.translate.camera.voice.di.IoDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppSessionStateManager
import unnamed.BaseViewModel
import unnamed.PremiumRequired
import unnamed.QuickTranslateConfigDefaults
import unnamed.QuickTranslateUiState
import unnamed.RemoteConfigController
import unnamed.SwitchPermission
import unnamed.TrackingEvents
import unnamed.addFeatureIntroduction
import javax.inject.Inject

@HiltViewModel
class QuickTranslateViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val eventChannel: EventChannel,
    private val remoteConfigController: RemoteConfigController,
    private val processAppSession: AppSessionStateManager,
    private val savedStateHandle: SavedStateHandle,
    private val sessionStateManager: AppSessionStateManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) :
    BaseViewModel() {
    private val sharePreferences = sharePreferenceProvider.preferences
    /**
     * Property initializers run before the init block, so this reads the preference before init
     * writes true: on first launch it is false. After that only setEnableFeatureSwitch changes it.
     */
    private var enableFeatureSwitch =
        sharePreferences.getBoolean("PREF_SWITCH_QUICK_TRANSLATE", false)

    /**
     * Starts as English to Spanish with the default config. Init replaces the config and GPT flag,
     * but the languages stay at these values until initLanguage runs.
     */
    private val _uiState: MutableStateFlow<QuickTranslateUiState> = MutableStateFlow(
        QuickTranslateUiState(
            languageFrom = LanguageModel.ENGLISH,
            languageTo = LanguageModel.SPANISH,
            QuickTranslateConfigDefaults.defaultConfig(),
            isGpt = false
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Stays true until getShowNumberTranslate recomputes it.
     */
    private val _stateShowTimesTranslate = MutableStateFlow(true)
    val stateShowTimesTranslate = _stateShowTimesTranslate.asStateFlow()

    /**
     * Seeded once from the service flag at construction. After that only switchEnableFloating
     * changes it, so it does not follow later service starts or stops.
     */
    private val _stateEnableFloating = MutableStateFlow(TranslateFloatingHolderService.isServiceRunning)
    val stateEnableFloating = _stateEnableFloating.asStateFlow()

    /**
     * A missing entry gives null, which sends nothing, the same as false.
     */
    private val startMoveToIap: Boolean? = savedStateHandle["ACTION_REMOVE_DOCUMENT"]

    val eventFlow get() = eventChannel.events

    init {
        // Runs in a coroutine because sending on the event channel is done from a suspending
        // context.
        viewModelScope.launch {
            if (startMoveToIap == true) {
                eventChannel.send(PremiumRequired)
            }
        }
        // Runs on every construction, whatever the value read into enableFeatureSwitch above.
        sharePreferences.edit {
            putBoolean("PREF_SWITCH_QUICK_TRANSLATE", true)
        }
        _uiState.update {
            it.copy(
                quickTranslateConfig = remoteConfigController.quickTranslateConfig,
                isGpt = sharePreferences.getBoolean("PREF_MODEL_GPT_QUICK_TRANSLATE", false)
            )
        }
        updateListIntoFeature()
    }

    /**
     * A missing or empty entry, or a null from the adapter, falls back to English.
     */
    private fun languageFrom(): LanguageModel {
        val rawString = sharePreferences.getString("LANGUAGE_FROM", "")
        val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
        val language = if (!rawString.isNullOrEmpty()) adapter.fromJson(rawString) else null
        return language ?: LanguageModel.ENGLISH
    }

    /**
     * Same fallback pattern as languageFrom, with Spanish as the default.
     */
    private fun languageTo(): LanguageModel {
        val rawString = sharePreferences.getString("LANGUAGE_TO", "")
        val adapter = sharePreferenceProvider.moshi.adapter(LanguageModel::class.java)
        val language = if (!rawString.isNullOrEmpty()) adapter.fromJson(rawString) else null
        return language ?: LanguageModel.SPANISH
    }

    /**
     * The two keys are written in separate edit blocks, so each is applied on its own rather than
     * as one commit.
     */
    private fun saveLanguageSelected(languageModelFrom: LanguageModel, languageModelTo: LanguageModel) {
        sharePreferences.edit {
            putString(
                "LANGUAGE_FROM",
                sharePreferenceProvider.moshi.adapter(languageModelFrom.javaClass).toJson(languageModelFrom)
            )
        }
        sharePreferences.edit {
            putString(
                "LANGUAGE_TO",
                sharePreferenceProvider.moshi.adapter(languageModelTo.javaClass).toJson(languageModelTo)
            )
        }
    }

    private fun updateLanguageFrom(languageModel: LanguageModel) {
        _uiState.update { it.copy(languageFrom = languageModel) }
    }

    private fun updateLanguageTo(languageModel: LanguageModel) {
        _uiState.update { it.copy(languageTo = languageModel) }
    }

    /**
     * Reads the saved introduction list, adds the QUICK_TRANSLATE entry through
     * addFeatureIntroduction, and writes the list back under the same key. A missing or empty
     * entry starts from an empty list.
     */
    private fun updateListIntoFeature() {
        viewModelScope.launch(ioDispatcher) {
            val rawString = sharePreferences.getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
            val readAdapter = sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            )
            val savedList = if (!rawString.isNullOrEmpty()) readAdapter.fromJson(rawString) else null
            val featureIntroduce = savedList.orEmpty()
            val newList = featureIntroduce.addFeatureIntroduction(FeatureType.QUICK_TRANSLATE)
            sharePreferences.edit {
                val writeAdapter = sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                    Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
                )
                putString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", writeAdapter.toJson(newList))
            }
        }
    }

    /**
     * Locks for non-premium users when the config is disabled or no type has numberLimit above 0.
     * For example, with enable true and every numberLimit at 0, canUseQuickTranslateReward is
     * called and PremiumRequired is sent. A premium user always gets SwitchPermission.
     */
    fun checkLockQuickTranslate() {
        viewModelScope.launch {
            val config = uiState.value.quickTranslateConfig
            val isPro = processAppSession.isPremium()
            // Also true when types is empty.
            val disableByTime = config.types.firstOrNull { it.numberLimit > 0 } == null
            val eventAction =
                if (!isPro && (!config.enable || disableByTime)) {
                    if (disableByTime && config.enable) {
                        remoteConfigController.canUseQuickTranslateReward()
                    }
                    PremiumRequired
                } else {
                    SwitchPermission
                }
            eventChannel.send(eventAction)
        }
    }

    fun getEnableFeatureSwitch() = enableFeatureSwitch

    fun getShowNumberTranslate() {
        // Premium users, or a disabled remote config, give false.
        _stateShowTimesTranslate.update { !processAppSession.isPremium() && remoteConfigController.quickTranslateConfig.enable }
    }

    /**
     * Flips the current flag, then tracks and persists it. Init reads the same preference on the
     * next construction.
     */
    fun handleSwitchModelGpt() {
        val newState = !_uiState.value.isGpt
        _uiState.update { it.copy(isGpt = newState) }
        TrackingEvents.trackQuickTranslate(name = "quick_translate_gpt4", isOn = newState)
        sharePreferenceProvider.preferences.edit {
            putBoolean("PREF_MODEL_GPT_QUICK_TRANSLATE", newState)
        }
    }

    /**
     * Builds from the remote controller's config, not from the current UI state. For example, a
     * GENERAL_MODE entry with numberLimit 3 becomes 4 and the other types are unchanged. The
     * result goes into the state and is stored under config_quick_translate_limit.
     */
    fun increaseTimesUsage() {
        viewModelScope.launch(ioDispatcher) {
            val config = remoteConfigController.quickTranslateConfig
            val newConfig = config.copy(types = config.types.map { quickTranslateType ->
                if (quickTranslateType.feature == "GENERAL_MODE") {
                    quickTranslateType.copy(numberLimit = quickTranslateType.numberLimit + 1)
                } else {
                    quickTranslateType
                }
            })
            _uiState.update { it.copy(quickTranslateConfig = newConfig) }
            sharePreferenceProvider.preferences.edit {
                putString(
                    "config_quick_translate_limit",
                    sharePreferenceProvider.moshi.adapter(newConfig.javaClass).toJson(newConfig)
                )
            }
        }
    }

    /**
     * Must be called to load the saved pair; until then the state keeps the initial English and
     * Spanish.
     */
    fun initLanguage() {
        updateLanguageFrom(languageFrom())
        updateLanguageTo(languageTo())
    }

    /**
     * Returns false when the key has never been set.
     */
    fun quickTranslateToggle(): Boolean {
        return sharePreferences.getBoolean("KEY_QUICK_TRANSLATE_TOGGLE", false)
    }

    /**
     * Waits 500 ms, then copies whatever config the remote controller holds at that moment into
     * the state.
     */
    fun reloadTimesUsage() {
        viewModelScope.launch(ioDispatcher) {
            delay(500)
            _uiState.update {
                it.copy(quickTranslateConfig = remoteConfigController.quickTranslateConfig)
            }
        }
    }

    fun setEnableFeatureSwitch(enableFeatureSwitch: Boolean) {
        this.enableFeatureSwitch = enableFeatureSwitch
    }

    fun setQuickTranslateToggle(value: Boolean) {
        sharePreferenceProvider.preferences.edit {
            putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", value)
        }
    }

    fun swapLanguage() {
        val currentFrom = _uiState.value.languageFrom
        // When the source is the detect-language entry, nothing is swapped or saved.
        if (LanguageModel.isDetectLanguage(currentFrom)) {
            return
        }
        _uiState.update { it.copy(languageFrom = it.languageTo, languageTo = it.languageFrom) }
        // Saves the pair after the update, so the swapped order is what gets stored.
        saveLanguageSelected(uiState.value.languageFrom, uiState.value.languageTo)
    }

    /**
     * With no argument it toggles the current value.
     */
    fun switchEnableFloating(enable: Boolean = !stateEnableFloating.value) {
        _stateEnableFloating.update { enable }
    }
}
