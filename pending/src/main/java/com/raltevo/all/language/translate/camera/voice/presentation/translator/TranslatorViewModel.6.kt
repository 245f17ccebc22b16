package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.DownloadedLanguagesSource
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AddFavoriteTranslateUseCase
import unnamed.AdsStrategyController
import unnamed.BaseViewModel
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.ModelGptState
import unnamed.RemoteConfigController
import unnamed.SessionStateManager
import unnamed.ShowUnlockGptEvent
import unnamed.SupportedLanguages
import unnamed.TranslatorUiState

@HiltViewModel
open class TranslatorViewModel @Inject constructor(
    private val eventChannel: EventChannel,
    private val addFavoriteTranslateUseCase: AddFavoriteTranslateUseCase,
    private val deleteFavoriteTranslateUseCase: DeleteFavoriteTranslateUseCase,
    private val sessionStateManager: SessionStateManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigController: RemoteConfigController,
    private val remoteModelLanguageController: DownloadedLanguagesSource,
    private val adsStrategyController: AdsStrategyController,
    val actionFromBundle: String?,
    val autoSpeak: Boolean,
    override var adIdByScreen: String,
) : BaseViewModel() {

    private var isTranslateWhenBackScreen = false

    private val _uiState = MutableStateFlow(TranslatorUiState())
    val uiState: StateFlow<TranslatorUiState> = _uiState

    private val _modelGptState = MutableStateFlow(ModelGptState())
    val modelGptState: StateFlow<ModelGptState> = _modelGptState

    val isStatusLock: StateFlow<Boolean> = sessionStateManager.isLocked
    val isOfflineMode: StateFlow<Boolean> = sessionStateManager.isOfflineMode

    /**
     * Read once when the view model is created, so a later change in the controller is not seen
     * here.
     */
    private val enableScriptStrategy = adsStrategyController.getEnableStrategy()

    private val listDownloadedLanguage = mutableListOf<String>()

    private fun updateLanguageTo(languageModel: LanguageModel) {
        _uiState.update {
            it.copy(
                languageTo = languageModel,
            )
        }
        // Re-translates with the new target only when the flag is set. The TRANSLATE_EXPERT model
        // goes to Google, and every other model goes through the AI check.
        if (isTranslateWhenBackScreen) {
            if (modelGptState.value.model.modelId != OpenAiModel.TRANSLATE_EXPERT.model) {
                checkTranslateByAI("typing")
            } else {
                translateByGoogle("typing")
            }
        }
    }

    fun addFavorite() {
        // Built from the state before the coroutine runs, so the add or delete uses the texts
        // shown at tap time.
        val favoriteModel = FavoriteModel(
            uiState.value.id,
            uiState.value.languageFrom,
            uiState.value.languageTo,
            uiState.value.textFrom,
            uiState.value.textTo,
        )
        viewModelScope.launch {
            // The toggle direction is read inside the coroutine, and the flag flips only after the
            // repository call returns.
            val isFavoriteValue = _uiState.value.isFavorite
            val isFavorite = !isFavoriteValue
            if (!isFavoriteValue) {
                addFavoriteTranslateUseCase.repository.addFavorite(favoriteModel)
            } else {
                deleteFavoriteTranslateUseCase.repository.deleteFavorite(favoriteModel)
            }
            _uiState.update {
                it.copy(
                    isFavorite = isFavorite,
                )
            }
        }
    }

    fun checkAndGetLanguageNotAvailable(): List<String> {
        val availableLanguages = SupportedLanguages.getCodes()
        // Returns an empty list when both codes are supported. The same code appears twice if both
        // sides share it.
        return listOf(
            uiState.value.languageFrom.code,
            uiState.value.languageTo.code
        ).filter { !availableLanguages.contains(it) }
    }

    fun checkHasValidAiTranslate(): Boolean {
        // Returns false only when every gate holds and the unlock check fails. The unlock event is
        // sent asynchronously.
        if (isStatusLock.value && !sessionStateManager.isPremium() && !isOfflineMode.value && modelGptState.value.model.modelId != OpenAiModel.TRANSLATE_EXPERT.model) {
            if (!checkUnlockFeatureGpt()) {
                viewModelScope.launch {
                    eventChannel.send(ShowUnlockGptEvent)
                }
                return false
            }
        }
        return true
    }

    fun fetchListDownloadedLanguage(
        isTranslate: (() -> Unit)? = null
    ) {
        viewModelScope.launch(ioDispatcher) {
            val listLanguage = remoteModelLanguageController.getDownloadedLanguages()
            // The list is replaced, not merged. The callback runs on ioDispatcher after the list
            // is filled.
            listDownloadedLanguage.clear()
            listDownloadedLanguage.addAll(listLanguage)
            isTranslate?.invoke()
        }
    }

    /**
     * Before fetchListDownloadedLanguage finishes, the list is empty, so both languages come back
     * as missing.
     */
    fun checkListDownloadLanguage(): List<LanguageModel> {
        return listOfNotNull(
            uiState.value.languageFrom.takeIf { !listDownloadedLanguage.contains(it.code) },
            uiState.value.languageTo.takeIf { !listDownloadedLanguage.contains(it.code) }
        )
    }

    fun enableControlRate(): Boolean {
        return remoteConfigController.isEnableControlRate()
    }

    fun checkShowInterTranslateAd(): Boolean {
        val rangeDayShowAds = adsStrategyController.rangeDayShowAds

        val preferenceProvider = adsStrategyController.sharePreferenceProvider

        val limitShowInterClosed = preferenceProvider.preferences.getInt("PREF_SAVE_COUNT_TRANSLATE", 0)

        val minDay = rangeDayShowAds.first.toInt()
        val maxDay = rangeDayShowAds.second.toInt()
        val currentDay: Int = adsStrategyController.getNumberDayUse()

        // Both bounds are inclusive. With a range of (3, 7), day 5, a saved count of 4 and
        // configTimeTranslateBack 3, the ad is due and the counter is reset.
        val isShowAd = currentDay in minDay..maxDay &&
                limitShowInterClosed >= adsStrategyController.remoteConfigController.getAdsConfig().configTimeTranslateBack
        // The translate counter starts over once the ad is due
        if (isShowAd) {
            val editor = preferenceProvider.preferences.edit()
            editor.putInt("PREF_SAVE_COUNT_TRANSLATE", 0)
            editor.apply()
        }
        return isShowAd && enableScriptStrategy
    }

    fun checkLockFeatureTranslate(): Boolean {
        val currentDate = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        val preferenceProvider = adsStrategyController.sharePreferenceProvider
        val lastLockDate = preferenceProvider.preferences.getString("PREF_LATE_DATE_TRANSLATE", "") as String
        val saveDateUnlock = preferenceProvider.preferences.getString(
            "PREF_SAVE_DATE_UNLOCK_TRANSLATE", ""
        ) as String
        // An unlock saved for today wins over every other rule. Dates are compared as yyyyMMdd
        // strings.
        if (saveDateUnlock == currentDate) return false
        // PREF_SAVE_COUNT_TRANSLATE is the same counter that checkShowInterTranslateAd resets, so
        // showing an ad also postpones the lock.
        if (lastLockDate == currentDate) {
            val countTranslate = preferenceProvider.preferences.getInt("PREF_SAVE_COUNT_TRANSLATE", 0)
            // The count must be strictly greater than configTimeUseTranslate. The lock applies
            // only after more than five days of use.
            return adsStrategyController.getNumberDayUse() > 5 &&
                    countTranslate > adsStrategyController.remoteConfigController.getAdsConfig().configTimeUseTranslate &&
                    enableScriptStrategy
        } else {
            // A new day: remember it and start counting translations from zero
            val editor = preferenceProvider.preferences.edit()
            editor.putString(
                "PREF_LATE_DATE_TRANSLATE", currentDate
            )
            editor.apply()
            val editorCount = preferenceProvider.preferences.edit()
            editorCount.putInt("PREF_SAVE_COUNT_TRANSLATE", 0)
            editorCount.apply()
        }
        // The first check on a new day never locks, even when the old count was high.
        return false
    }
}
