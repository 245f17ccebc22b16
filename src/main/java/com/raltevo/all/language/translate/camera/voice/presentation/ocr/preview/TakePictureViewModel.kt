/*
 * Backs a camera translation screen: it holds the screen state (languages, flash, grid,
 * live-camera toggle) and turns text recognized by ML Kit into translated overlays.
 * updateTextDetectChanged stores a new box-to-block map only when the text or its angle changes
 * enough. stateLiveCamera throttles that map, translates it through translateFlow in one batched
 * request, and publishes progress through liveCameraState. Other methods send screen events
 * through eventChannel, rotate the guideline text, and persist the language pair, the live-camera
 * flag and the feature-introduction list in preferences.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview

import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.request.NormalTranslateRequest
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.extension.throttleLatest
import com.raltevo.all.language.translate.camera.voice.model.FeatureType
import com.raltevo.all.language.translate.camera.voice.model.IntroFeatureModel
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatcher
import com.raltevo.all.language.translate.camera.voice.utils.AppDispatchers
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.max
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import unnamed.AppSessionStateManager
import unnamed.BaseViewModel
import unnamed.CameraCountDownTimer
import unnamed.Failed
import unnamed.Idle
import unnamed.LaunchStatsTracker
import unnamed.LiveCameraUiState
import unnamed.LoggerHolder
import unnamed.NoText
import com.google.mlkit.vision.text.Text.TextBlock as RawTextBlock
import unnamed.TakePictureEvent
import unnamed.TextChanged
import com.google.mlkit.vision.text.Text
import unnamed.Translating
import unnamed.UnlockCameraEvent
import unnamed.addFeatureIntroduction

/**
 * ioDispatcher runs the preference writes and the guideline loop; the translation pipeline and the
 * event sends run on viewModelScope's default dispatcher.
 */
@HiltViewModel
class TakePictureViewModel @Inject constructor(
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val eventChannel: EventChannel,
    savedStateHandle: SavedStateHandle,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val normalTranslateUseCase: NormalTranslateUseCase,
    private val adsStrategyController: LaunchStatsTracker,
    private val appSessionStateManager: AppSessionStateManager,
    @AppDispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    companion object {
        /**
         * Threshold in percent: the edit distance between the old and new joined text, divided by
         * the longer length.
         */
        private const val MAX_PERCENTAGE_UPDATE_NEW_TEXT = 60
        /**
         * Threshold on the difference between the first line's angle in the old and new text, both
         * truncated to Int.
         */
        private const val MAX_UPDATE_NEW_ANGLE = 10
        /**
         * Window in milliseconds handed to throttleLatest in the stateLiveCamera pipeline.
         */
        private const val MAX_TIME_THROTTLE_EMIT_NEXT = 1_000L
        private const val MAX_PARALLEL_REQUEST = 5
    }

    /**
     * Placeholder values; init immediately overwrites the languages from preferences and sets
     * showLiveCamera from the stored flag.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            languageFrom = LanguageModel.ENGLISH,
            languageTo = LanguageModel.SPANISH,
            isFlashOn = false,
            isProcessing = false,
            isGridOn = true,
            showLiveCamera = false
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Written only through dispatchLiveCameraState, from translateFlow, the stateLiveCamera
     * pipeline, updateTextDetectChanged and updateLiveCameraState.
     */
    private val _liveCameraState = MutableStateFlow<LiveCameraUiState>(Idle)
    val liveCameraState = _liveCameraState.asStateFlow()
    /**
     * Last accepted map from bounding box to block, and the source of stateLiveCamera;
     * updateTextDetectChanged leaves it unchanged for small changes, so repeated frames do not
     * trigger new translations.
     */
    private val _mutableStateTextChange = MutableStateFlow<Map<Rect, RawTextBlock>>(emptyMap())

    //if user open app from notice->>> get tracking;
    private val actionFromNotice = savedStateHandle.get<Boolean>("ACTION_SCREEN_NOTICE") ?: false
    /**
     * Chosen once at construction from the saved-state flag; it is a var, so callers can reassign
     * it later.
     */
    var trackingIdBackScreen =
        if (actionFromNotice) "camera_inter_result_notice"
        else "camera_back_inter"

    private val _textDescriptionCamera = MutableStateFlow(R.string.msg_point_to_the_text)
    val textDescriptionCamera = _textDescriptionCamera.asStateFlow()

    /**
     * Read once at construction and false when the key is absent; it is one of the four conditions
     * in checkUnlockCamera.
     */
    private val enableScriptStrategy =
        sharePreferenceProvider.get<Boolean>("config_enable_script_ads_strategy")
            ?: false

    /**
     * Read once and applied in init; updateLiveCamera writes the same key but does not refresh
     * this field.
     */
    private val liveCameraEnable =
        sharePreferenceProvider.get<Boolean>("SHOW_LIVE_CAMERA") ?: false

    /**
     * The first filter is checked only when the upstream emits, so a map stored while live camera
     * is off is not translated when it is switched on. It is translated only after the next stored
     * change. flatMapLatest cancels an in-flight translation when a newer map arrives. The
     * empty-result filter keeps the NoText or Failed state set inside translateFlow from being
     * overwritten. catch ends the flow after any exception, so no later text is translated in this
     * view model. Eagerly starts collecting as soon as the view model exists.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val stateLiveCamera =
        _mutableStateTextChange
            .filter { isShowLiveCamera }
            .throttleLatest(MAX_TIME_THROTTLE_EMIT_NEXT)
            .distinctUntilChanged()
            .flatMapLatest { textBlocks -> translateFlow(textBlocks).map { textBlocks to it } }
            .filter { it.second.isNotEmpty() }
            .onEach { (textBlocks, listTextTranslate) ->
                dispatchLiveCameraState(
                    TextChanged(
                        textBlocks = textBlocks,
                        renderTrans = listTextTranslate
                    )
                )
            }
            .catch { dispatchLiveCameraState(Failed) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = Idle
            )

    /**
     * Scales the distance to 0–100. Example: "cat" and "cut" give a distance of 1 over a length of
     * 3, which is about 33.3. Two empty strings return 0 and avoid dividing by zero.
     */
    private fun differencePercentageString(str1: String, str2: String): Double {
        val maxLength = max(str1.length, str2.length)
        return if (maxLength == 0) 0.0
        else editDistanceLevenshtein(str1, str2).toDouble() / maxLength * 100
    }

    /**
     * Plain assignment to a StateFlow, so dispatching a state equal to the current one does not
     * notify collectors again.
     */
    internal fun dispatchLiveCameraState(liveCameraState: LiveCameraUiState) {
        _liveCameraState.value = liveCameraState
    }

    /**
     * Replaced in init and cancelled and cleared in onCleared.
     */
    private var countDownTimer: CameraCountDownTimer? = null

    /**
     * Standard dynamic-programming table of size (m+1)×(n+1). Row 0 and column 0 hold the cost of
     * inserting or deleting every character. It works on code points, so a surrogate pair counts
     * as one character. Example: "ab" and "ac" end with dp[2][2] = 1.
     */
    private fun editDistanceLevenshtein(str1: String, str2: String): Int {
        val m = str1.codePoints().count().toInt()
        val n = str2.codePoints().count().toInt()
        val dp = Array(m + 1) { IntArray(n + 1) }

        for (i in 0..m) {
            dp[i][0] = i
        }
        for (j in 0..n) {
            dp[0][j] = j
        }
        val codePointsStr1 = str1.codePoints().toArray()
        val codePointsStr2 = str2.codePoints().toArray()
        for (i in 1..m) {
            for (j in 1..n) {
                if (codePointsStr1[i - 1] == codePointsStr2[j - 1]) {
                    dp[i][j] = dp[i - 1][j - 1]
                } else {
                    dp[i][j] = 1 + minOf(dp[i - 1][j], dp[i][j - 1], dp[i - 1][j - 1])
                }
            }
        }
        return dp[m][n]
    }


    /**
     * Read from preferences at each call, so translateFlow uses the stored pair rather than
     * uiState; if nothing is stored, it falls back to LanguageModel.detectLanguage().
     */
    internal fun getLanguageFrom(): LanguageModel {
        return sharePreferenceProvider.get<LanguageModel>("LANGUAGE_FROM")
            ?: LanguageModel.detectLanguage()
    }

    internal fun getLanguageTo(): LanguageModel {
        return sharePreferenceProvider.get<LanguageModel>("LANGUAGE_TO")
            ?: LanguageModel.SPANISH
    }

    val isShowLiveCamera
        get() = _uiState.value.showLiveCamera

    /**
     * Unlike getLanguageFrom, it falls back to ENGLISH; only the UI-state loader uses it.
     */
    private fun languageModelFrom(): LanguageModel {
        return sharePreferenceProvider.get("LANGUAGE_FROM") ?: LanguageModel.ENGLISH
    }

    private fun languageModelTo(): LanguageModel {
        return sharePreferenceProvider.get("LANGUAGE_TO") ?: LanguageModel.SPANISH
    }

    /**
     * LANGUAGE_PREV receives the source language as well.
     */
    private fun saveLanguageSelected(languageModelFrom: LanguageModel, languageModelTo: LanguageModel) {
        sharePreferenceProvider.save("LANGUAGE_PREV", languageModelFrom)
        sharePreferenceProvider.save("LANGUAGE_FROM", languageModelFrom)
        sharePreferenceProvider.save("LANGUAGE_TO", languageModelTo)
    }

    /**
     * Public so the screen can reload both languages from preferences after they change elsewhere.
     */
    fun updateLanguageSelected() {
        updateLanguageFrom(languageModelFrom())
        updateLanguageTo(languageModelTo())
    }

    /**
     * Alternates between the two guideline strings every 5 s after an initial 5 s. delay is the
     * cancellation point that ends the loop when viewModelScope is cancelled.
     */
    private fun startGuidelineSwitcher() {
        viewModelScope.launch(ioDispatcher) {
            delay(5_000)
            while (true) {
                _textDescriptionCamera.update {
                    if (it == R.string.msg_point_to_the_text) R.string.msg_point_to_the_text_2
                    else R.string.msg_point_to_the_text
                }
                delay(5_000)
            }
        }
    }

    /**
     * Emits exactly one map per call. An empty input sets NoText and emits an empty map. Otherwise
     * it sets Translating, makes one batched request, and emits either the translations keyed by
     * box or, on failure, an empty map after setting Failed.
     */
    internal fun translateFlow(
        textBlock: Map<Rect, RawTextBlock>
    ): Flow<Map<Rect, String>> {
        return flow {
            if (textBlock.isEmpty()) {
                dispatchLiveCameraState(NoText)
                emit(emptyMap())
                return@flow
            }
            dispatchLiveCameraState(Translating(textBlock))
            val startTime = System.currentTimeMillis()
            LoggerHolder.logger.setTag("TakePictureViewModel").debug("-----------------")
            LoggerHolder.logger.setTag("TakePictureViewModel").debug(
                "Start translate: ${textBlock.values.joinToString { it.text }}"
            )
            // toList fixes an order, so the texts sent and the keys read back line up by index.
            val originalData = textBlock.toList()
            // A DETECT source code is sent as a null from; getOrNull turns a failed result into
            // null.
            val translations = normalTranslateUseCase(
                NormalTranslateRequest(
                    text = "",
                    from = if (getLanguageFrom().code == "DETECT") null else getLanguageFrom().code,
                    to = getLanguageTo().code,
                    arrayText = originalData.map { it.second.text },
                )
            ).getOrNull()

            if (translations == null) {
                dispatchLiveCameraState(Failed)
                emit(emptyMap())
            } else {
                // Pairs by position, so the response must hold at least as many entries as were
                // sent. Example: boxes r1 "Hello" and r2 "World" with the response
                // ["Hola","Mundo"] give {r1="Hola", r2="Mundo"}.
                val res = originalData.indices.associate { originalData[it].first to translations.translatedText[it] }
                LoggerHolder.logger.setTag("TakePictureViewModel").debug(
                    "End translate, total time: ${(System.currentTimeMillis() - startTime).milliseconds}"
                )
                emit(res)
            }
        }
    }

    /**
     * Does nothing when the source is the detect language; otherwise it swaps the pair and
     * persists it.
     */
    fun swapLanguage() {
        val nLangFrom = _uiState.value.languageFrom
        if (LanguageModel.isDetectLanguage(nLangFrom)) return
        _uiState.update {
            it.copy(
                languageFrom = it.languageTo,
                languageTo = it.languageFrom
            )
        }
        // Reads uiState after the update, so the swapped pair is what gets saved.
        saveLanguageSelected(uiState.value.languageFrom, uiState.value.languageTo)
    }

    private fun updateLanguageFrom(source: LanguageModel) {
        _uiState.update { it.copy(languageFrom = source) }
    }

    private fun updateLanguageTo(target: LanguageModel) {
        _uiState.update { it.copy(languageTo = target) }
    }

    fun updateFlash() {
        _uiState.update { it.copy(isFlashOn = !it.isFlashOn) }
    }

    fun updateGridView(isCheck: Boolean) {
        _uiState.update { it.copy(isGridOn = isCheck) }
    }

    /**
     * Loads the stored JSON list, or LaunchStatsTracker.introFeatures when it is missing or empty,
     * adds the CAMERA entry via addFeatureIntroduction, and writes the list back under the same
     * key.
     */
    private fun updateListIntoFeature() {
        viewModelScope.launch(ioDispatcher) {
            // stored as a JSON list of IntroFeatureModel
            val json = sharePreferenceProvider.preferences.getString("PREF_SAVE_LIST_FEATURE_INTRODUCTION", "")
            val listAdapter = sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
            )
            val storedList = if (!json.isNullOrEmpty()) listAdapter.fromJson(json) else null
            val list = storedList ?: LaunchStatsTracker.introFeatures
            val newList = list.addFeatureIntroduction(FeatureType.CAMERA)
            val editor = sharePreferenceProvider.preferences.edit()
            editor.putString(
                "PREF_SAVE_LIST_FEATURE_INTRODUCTION",
                sharePreferenceProvider.moshi.adapter<List<IntroFeatureModel>>(
                    Types.newParameterizedType(List::class.java, IntroFeatureModel::class.java)
                ).toJson(newList)
            )
            editor.apply()
        }
    }

    /**
     * Turning live camera off resets the live state to Idle, clearing any shown overlay state.
     */
    private fun updateLiveCameraState(showLiveCamera: Boolean = false) {
        _uiState.update { it.copy(showLiveCamera = showLiveCamera) }
        if (showLiveCamera.not()) dispatchLiveCameraState(Idle)
    }

    /**
     * Persists the flag before updating state, so the next view model reads the same value in
     * liveCameraEnable.
     */
    fun updateLiveCamera(isCheck: Boolean) {
        sharePreferenceProvider.preferences.edit().putBoolean("SHOW_LIVE_CAMERA", isCheck).apply()
        updateLiveCameraState(isCheck)
    }

    /**
     * Blocks without a bounding box are dropped because the box is the map key, and associateBy
     * keeps the last block for duplicate boxes. Example: old "Hello world" and new "Hello" give a
     * distance of 6 over 11, about 54.5%, so the text alone does not replace the map.
     */
    fun updateTextDetectChanged(text: Text) {
        val nTextBlock = text.textBlocks.toList()
        val filterText = nTextBlock.filter { it.boundingBox != null }
        val nMap = filterText.associateBy { it.boundingBox!! }
        val oldMap = _mutableStateTextChange.value
        val isDifferent = differencePercentageString(
            oldMap.values.joinToString { it.text },
            nMap.values.joinToString { it.text }
        ) >= MAX_PERCENTAGE_UPDATE_NEW_TEXT
        // The angle is taken from the first block of the unfiltered new list and from the first
        // value of the old map, with 0 where either is missing.
        var hasAngleChanged = Math.abs(
            (nTextBlock.firstOrNull()?.lines?.firstOrNull()?.angle?.toInt() ?: 0)
                    - (oldMap.values.firstOrNull()?.lines?.firstOrNull()?.angle?.toInt() ?: 0)
        ) >= MAX_UPDATE_NEW_ANGLE
        // Reported even when the map is not stored. An empty map replaces a non-empty one (100%
        // different), but an empty map following an empty map is not stored.
        if (nMap.isEmpty() && isShowLiveCamera) dispatchLiveCameraState(NoText)
        // Either condition suffices, so a new map is stored when the text changes by at least
        // 60% or the first line's angle moves by at least 10.
        if (isDifferent || hasAngleChanged) {
            _mutableStateTextChange.value = nMap
        }
    }

    /**
     * Only sends the event; whoever collects getEventFlow performs the capture.
     */
    fun takePicture() {
        viewModelScope.launch {
            eventChannel.send(TakePictureEvent)
        }
    }

    /**
     * True only when all four hold: more than 5 days of use, a stored count of 0 or less (absent
     * counts as 0), not premium, and the strategy flag. It then also sends UnlockCameraEvent.
     */
    fun checkUnlockCamera(): Boolean {
        val countTranslateCam =
            adsStrategyController.prefProvider.get<Int>("PREF_SAVE_COUNT_TRANSLATE_CAMERA")?.toInt()
                ?: 0
        val isUnlock =
            adsStrategyController.getNumberDayUse() > 5 && countTranslateCam <= 0 && appSessionStateManager.isPremium()
                .not() && enableScriptStrategy
        if (isUnlock) {
            viewModelScope.launch {
                eventChannel.send(UnlockCameraEvent)
            }
        }
        return isUnlock
    }

    fun getEventFlow() = eventChannel.events

    /**
     * Writes a fixed 2 rather than incrementing, so the stored count is either absent or 2.
     */
    fun increaseNumberTranslateCamera() {
        viewModelScope.launch(ioDispatcher) {
            sharePreferenceProvider.preferences.edit().putInt("PREF_SAVE_COUNT_TRANSLATE_CAMERA", 2)
                .apply()
        }
    }

    /**
     * Languages load before the live state is applied, and the guideline loop starts at creation.
     */
    init {
        updateLanguageSelected()
        startGuidelineSwitcher()
        updateLiveCameraState(liveCameraEnable)
        countDownTimer?.apply {
            timer?.cancel()
            listener.onStop()
        }
        // A 5 000 ms timer with an empty callback, started right away.
        countDownTimer = CameraCountDownTimer(5_000L) {}
        countDownTimer?.timer?.start()
        updateListIntoFeature()
    }

    /**
     * Cancels the timer and calls its listener's onStop; the guideline loop and the translation
     * pipeline end with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        countDownTimer?.apply {
            timer?.cancel()
            listener.onStop()
        }
        countDownTimer = null
    }
}
