package com.raltevo.all.language.translate.camera.voice.presentation.translator

import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.usecase.PhoneticAndOtherUseCase
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AdsStrategyController
import unnamed.BaseViewModel
import unnamed.GptState
import unnamed.PhoneticAndOtherUiState
import unnamed.RemoteConfigController
import unnamed.ShowInterAd
import unnamed.ShowNative
import unnamed.SpeakText
import unnamed.UiState
import unnamed.UpdateAutoScroll

@HiltViewModel
open class TranslatorViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val ioDispatcher: CoroutineDispatcher,
    private val phoneticAndOtherUseCase: PhoneticAndOtherUseCase,
    private val eventChannel: EventChannel,
    private val adsStrategyController: AdsStrategyController,
    private val remoteConfigController: RemoteConfigController,
) : BaseViewModel() {

    val dayUsed: Long

    private val _uiState: MutableStateFlow<UiState>
    val uiState: StateFlow<UiState>

    override val eventFlow
        get() = eventChannel.flow

    fun getIDScreenNativeAds(): String {
        val sharePreferenceProvider = this.sharePreferenceProvider
        // The stored flag is read according to the requested type
        val type: KClass<*> = Boolean::class
        // The type is fixed to Boolean, so the stored flag is read with getBoolean, and a missing
        // key counts as false.
        val adsDayAfter = when (type) {
            Float::class -> sharePreferenceProvider.sharedPreferences.getFloat("PARAM_ADS_DAY_AFTER", 0.0f) as Boolean
            Int::class -> sharePreferenceProvider.sharedPreferences.getInt("PARAM_ADS_DAY_AFTER", 0) as Boolean
            Long::class -> sharePreferenceProvider.sharedPreferences.getLong("PARAM_ADS_DAY_AFTER", 0L) as Boolean
            String::class -> sharePreferenceProvider.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "") as Boolean
            Boolean::class -> sharePreferenceProvider.sharedPreferences.getBoolean("PARAM_ADS_DAY_AFTER", false)
            else -> {
                val string = sharePreferenceProvider.sharedPreferences.getString("PARAM_ADS_DAY_AFTER", "")
                val adapter = sharePreferenceProvider.moshi.adapter(Boolean::class.java)
                if (!string.isNullOrEmpty()) adapter.fromJson(string) else null
            }
        } as Boolean?
        val hasAdsAfterDay = (adsDayAfter ?: false) && dayUsed > 1L
        val listKey = if (hasAdsAfterDay) listOf("native_translate_after") else listOf(
            "native_translate",
            "banner_translate1"
        )
        // The list is never empty, so this returns its first key, e.g. flag true and dayUsed 3
        // gives "native_translate_after", otherwise "native_translate".
        return listKey.getOrNull(0) ?: "native_translate"
    }

    val isHasInternet: StateFlow<Boolean>
    val _isHasInternet: MutableStateFlow<Boolean>
    val modelGptState: StateFlow<GptState>
    private val _modelGptState: MutableStateFlow<GptState>

    var requestTranslateByButton = false
        private set

    val fromQuickTranslate: String

    var reUpdateOutput = false
        private set

    fun getHourUnlockGpt(): Long = remoteConfigController.getRemoteConfigs().unlockFeatureGptHours

    private val _isStatusLock: MutableStateFlow<Boolean>
    val dataFeature: StateFlow<Boolean>
    var lockFeatureTranslate: Boolean = true
        private set

    fun getInternetStatus() = if (isHasInternet.value) "yes" else "no"

    fun getPhoneticAndOther(from: String, text: String, currentTranslateText: String, to: String) {
        viewModelScope.launch {
            phoneticAndOtherUseCase.getPhoneticAndOtherStage(
                viewModel = this@TranslatorViewModel, from = from, text = text,
                currentTranslateText = currentTranslateText, to = to
            )
        }
    }

    private val _phoneticAndOtherUiState = MutableStateFlow(PhoneticAndOtherUiState())
    val phoneticAndOtherUiState: StateFlow<PhoneticAndOtherUiState>

    fun getScreenAdsID(): String {
        // The translate interstitial takes priority, and skipNextAd is left untouched when it
        // wins.
        if (checkShowInterTranslateAd()) {
            return "translate_n_time_inter"
        }
        val adsStrategyController = this.adsStrategyController
        // The skip is one-shot: it is cleared here so only this call returns an empty id.
        if (adsStrategyController.skipNextAd) {
            adsStrategyController.skipNextAd = false
            return ""
        }
        return getAdIdByScreen()
    }

    fun getStatusLockAndTurnRemain() {
        viewModelScope.launch(ioDispatcher) {
            // TRANSLATE_EXPERT is never locked; any other model locks once remaining turns are
            // zero or negative.
            if (_modelGptState.value.currentModel.modelId != OpenAiModel.TRANSLATE_EXPERT.model) {
                val tr = getTurnsRemaining()
                _isStatusLock.update { tr <= 0 }
            } else {
                _isStatusLock.update { false }
            }
        }
    }

    val toneAI: String

    suspend fun handleResultSuccess(result: String, mTextInput: String?, isCounting: Boolean) {
        // Timber.tag applies only to the next log call.
        Timber.tag("Translate")
        Timber.d("handleResultSuccess: $result")
        logTranslateResultTracking("success", _uiState.value.inLanguage.name, _uiState.value.outLanguage.name)
        _uiState.update {
            it.copy(
                timeTranslate = System.currentTimeMillis(),
                textInput = mTextInput ?: it.textInput,
                outputText = result,
                isCheckInputTranslate = true,
                isTextResultSuccess = true,
                isLoading = false,
                error = null
            )
        }
        // The events go out on the main dispatcher, with SpeakText always sent before ShowNative.
        withContext(Dispatchers.Main.immediate) {
            if (getAutoSpeak()) {
                eventChannel.send(SpeakText(result))
            }
            eventChannel.send(ShowNative)
        }
        reUpdateOutput = true

        addHistory()

        // Counting runs in its own coroutine so this method does not wait for it; ShowInterAd is
        // sent only after the count finishes.
        if (isCounting) {
            viewModelScope.launch {
                countNumberTranslate()
                eventChannel.send(ShowInterAd)
            }
        }
        // getStatusLockAndTurnRemain launches its own coroutine, so only the 200 ms delay is
        // waited on here.
        withContext(ioDispatcher) {
            delay(200)
            getStatusLockAndTurnRemain()
        }
        // Launched rather than awaited, so the method returns before the loading flag clears and
        // the scroll event is sent.
        viewModelScope.launch {
            _phoneticAndOtherUiState.update { it.copy(isLoading = false) }
            eventChannel.send(UpdateAutoScroll)
        }
    }
}
