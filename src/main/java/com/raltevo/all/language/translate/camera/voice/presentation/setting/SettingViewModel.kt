/*
 * Holds the settings screen's state: at construction it reads the saved translation languages,
 * tone, offline flag and purchase-screen config from shared preferences once, then publishes them
 * through a SettingUiState flow. The offline flag depends on which language models are downloaded,
 * so init starts a background fetch and recomputes that flag when it finishes, while the rest of
 * the state is filled in synchronously. Toggle methods flip the current flow value, persist it and
 * log a tracking event. Other methods combine remote config with premium status to gate quick
 * translate, and choose the purchase destination.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting

import android.content.Context
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.floating.service.TranslateFloatingHolderService
import com.raltevo.all.language.translate.camera.voice.model.ConfigControlIAPSub
import com.raltevo.all.language.translate.camera.voice.model.ToneMode
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import unnamed.SettingUiState
import unnamed.TrackingEvents
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.DefaultLanguageResolver
import com.google.mlkit.nl.translate.TranslateLanguage

@HiltViewModel
class SettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceProvider: SharePreferenceProvider,
    val appSessionStateManager: AppSessionStateManager,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val remoteModelLanguageController: RemoteModelLanguageController,
    val remoteConfigController: ConfigRepository
) : ViewModel() {

    /**
     * The language pair, tone and purchase config are read only in init, so later preference
     * changes are not seen by this instance.
     */
    private val languageFrom: LanguageModel
    private val languageTo: LanguageModel
    private val toneAI: String?
    private val saveTranslateOffline: Boolean
    /**
     * Stays null when no purchase config is stored, which makes getScreenIAPUSSetting return null.
     */
    private val idScreenIAP: ConfigControlIAPSub?

    private val _uiState = MutableStateFlow(
        SettingUiState(selectLanguage = AppLanguage(), ToneMode.ORIGINAL, false, false, false)
    )
    /**
     * Starts with ORIGINAL tone and all flags false until init overwrites it.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * Filled on the IO dispatcher and read from other threads, so every access locks on the list
     * itself.
     */
    private val listDownloadedLanguage: MutableList<String> = mutableListOf()

    init {
        val s = preferenceProvider.preferences
        val languageFromJson = s.getString("LANGUAGE_FROM", "")
        val languageFromAdapter = preferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
        // Falls back to English when nothing is stored or parsing yields null; the target language
        // falls back to Spanish the same way.
        languageFrom =
            (if (!languageFromJson.isNullOrEmpty()) languageFromAdapter.fromJson(languageFromJson) else null)
                ?: LanguageModel.ENGLISH
        val languageToJson = s.getString("LANGUAGE_TO", "")
        val languageToAdapter = preferenceProvider.jsonMapper.adapter(LanguageModel::class.java)
        languageTo =
            (if (!languageToJson.isNullOrEmpty()) languageToAdapter.fromJson(languageToJson) else null)
                ?: LanguageModel.SPANISH
        toneAI = s.getString("PREF_SAVE_TONE_AI", "") as String
        saveTranslateOffline = s.getBoolean("PREF_SAVE_TRANSLATE_OFFLINE", false)
        val iapConfigJson = s.getString("config_control_iap_sub", "")
        val iapConfigAdapter = preferenceProvider.jsonMapper.adapter(ConfigControlIAPSub::class.java)
        idScreenIAP =
            if (!iapConfigJson.isNullOrEmpty()) iapConfigAdapter.fromJson(iapConfigJson) else null

        // Runs asynchronously, so the synchronous update below sees whatever the list holds at
        // that moment. This callback recomputes the flag once the real download list is in place.
        fetchListDownloadedLanguage {
            _uiState.update {
                // Example: with offline saved as true and both language codes downloaded, the
                // missing list is empty and the flag becomes true. If either code is missing, it
                // becomes false.
                it.copy(enableTranslateOffline = saveTranslateOffline && checkListDownloadLanguage().isEmpty())
            }
        }

        // A missing or unrecognised saved name is turned into ORIGINAL, and setToneMode writes
        // that normalised name back to preferences.
        setToneMode(
            try {
                ToneMode.valueOf(toneAI ?: "ORIGINAL")
            } catch (_: IllegalArgumentException) {
                ToneMode.ORIGINAL
            }
        )

        _uiState.update {
            it.copy(
                toneMode = try {
                    ToneMode.valueOf(toneAI ?: "ORIGINAL")
                } catch (_: IllegalArgumentException) {
                    ToneMode.ORIGINAL
                },
                autoSpeak = preferenceProvider.preferences.getBoolean("PREF_SAVE_AUTO_SPEAK", false),
                enableTranslateOffline = saveTranslateOffline && checkListDownloadLanguage().isEmpty(),
                enableFloating = TranslateFloatingHolderService.isServiceRunning
            )
        }
    }

    /**
     * Uses the saved app language when present; otherwise the resolver picks one from the context.
     */
    private fun getCurrentAppLanguage(): AppLanguage {
        val json = preferenceProvider.preferences.getString("KEY_PREFERS_APP_LANGUAGE", "")
        val adapter = preferenceProvider.jsonMapper.adapter(AppLanguage::class.java)
        val language = if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
        return language ?: DefaultLanguageResolver.getDefaultLanguage(context)
    }

    /**
     * Returns the codes from the from/to pair that ML Kit does not list as supported. For example,
     * if only the target code is unknown, the result holds just that code, and it is empty when
     * both are supported.
     */
    fun checkAndGetLanguageNotAvailable(): List<String> {
        val languagesAvailablesDefault = TranslateLanguage.getAllLanguages()
        val currentLanguages = listOf(languageFrom, languageTo).map { it.code }
        return currentLanguages.filter { it !in languagesAvailablesDefault }
    }

    fun checkListDownloadLanguage(): List<LanguageModel> {
        // Copies the list under the lock so the membership checks run without holding it.
        val downloaded = synchronized(listDownloadedLanguage) { listDownloadedLanguage.toList() }
        // Returns the source and target languages whose models are missing; an empty result means
        // both are downloaded.
        return listOfNotNull(
            languageFrom.takeIf { it.code !in downloaded },
            languageTo.takeIf { it.code !in downloaded }
        )
    }

    /**
     * Reads remote config inside viewModelScope, so exactly one of the two callbacks runs later,
     * not before this call returns.
     */
    fun checkLockQuickTranslate(unlockFeature: (() -> Unit)? = null, nextToIap: (() -> Unit)? = null) {
        viewModelScope.launch {
            val remoteConfig = remoteConfigController.getQuickTranslateConfig()
            val enable = remoteConfig.enable
            val listType = remoteConfig.types

            // Premium users are never locked. Otherwise the feature is locked when it is disabled
            // or every type has a limit of zero or less; an empty type list also counts as locked,
            // because all() is true on empty.
            val lock = !appSessionStateManager.isPremium() && (!enable || listType.all { it.numberLimit <= 0 })
            if (lock) {
                nextToIap?.invoke()
            } else {
                unlockFeature?.invoke()
            }
        }
    }

    fun enableNewHome1(): Boolean? = preferenceProvider.preferences.getBoolean("config_main_04_2025", false)

    /**
     * Replaces the whole list with the controller's result. The callback then runs on the IO
     * thread, not the main thread.
     */
    fun fetchListDownloadedLanguage(callback: (() -> Unit)? = null) {
        viewModelScope.launch(ioDispatcher) {
            remoteModelLanguageController.getDownloadedLanguages().let {
                synchronized(listDownloadedLanguage) {
                    listDownloadedLanguage.clear()
                    listDownloadedLanguage.addAll(it)
                }
                callback?.invoke()
            }
        }
    }

    fun getFlagLanguage() {
        // Reloads the app language from preferences each time it is called.
        _uiState.update { it.copy(selectLanguage = getCurrentAppLanguage()) }
    }

    /**
     * Any exception, a missing key or a value of another type all yield false.
     */
    fun getLockFeatureTranslate(): Boolean {
        return runCatching {
            val config = TranslateApplication.getRemoteData()["config_lock_translate_offline"] as? IKRemoteConfigValue
            config?.getBoolean()
        }.getOrNull() ?: false
    }

    /**
     * The flags are checked in order, so when several are true the lowest-numbered screen wins.
     */
    fun getScreenIAPUSSetting(): Int? = when {
        idScreenIAP?.iap_1 == true -> R.id.action_settingFragment_to_USUserIAPSubFragment
        idScreenIAP?.iap_2 == true -> R.id.action_settingFragment_to_USUserIAPSub2Fragment
        idScreenIAP?.iap_3 == true -> R.id.action_settingFragment_to_iap3Fragment
        else -> null
    }

    fun handleLogTrackingFloating(isSuccess: Boolean) {
        TrackingEvents.trackSetting(10, "floating_setting_click", if (isSuccess) "success" else "fail", null)
    }

    fun isVip() = appSessionStateManager.isPremium()

    fun saveEnableQuickTranslate() = preferenceProvider.preferences.edit().putBoolean("KEY_QUICK_TRANSLATE_TOGGLE", true).apply()

    fun setToneMode(toneMode: ToneMode) {
        preferenceProvider.preferences.edit().putString("PREF_SAVE_TONE_AI", toneMode.name).apply()
        _uiState.update { it.copy(toneMode = toneMode) }
    }

    fun switchOfflineMode() {
        // Flips the value shown on screen rather than rechecking downloaded models; the tracking
        // label reports the new state.
        val currentState = uiState.value.enableTranslateOffline
        val newState = !currentState

        TrackingEvents.trackSetting(10, "translate_offline_setting_click", if (newState) "success" else "fail", null)
        preferenceProvider.preferences.edit().putBoolean("PREF_SAVE_TRANSLATE_OFFLINE", newState).apply()
        _uiState.update { it.copy(enableTranslateOffline = newState) }
    }

    /**
     * Only logs and updates the screen state; nothing is persisted here.
     */
    fun updateEnableFloating(value: Boolean) {
        handleLogTrackingFloating(value)
        _uiState.update { it.copy(enableFloating = value) }
    }

    fun updateStateAutoSpeak() {
        // Flips the displayed value, saves it under the same key that init reads, then logs the
        // new state.
        val currentState = _uiState.value.autoSpeak
        val newState = !currentState

        preferenceProvider.preferences.edit().putBoolean("PREF_SAVE_AUTO_SPEAK", newState).apply()
        TrackingEvents.trackSetting(10, "auto_speak_setting_click", if (newState) "success" else "fail", null)
        _uiState.update { it.copy(autoSpeak = newState) }
    }
}
