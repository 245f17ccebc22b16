/*
 * Runs a live voice-translation screen: it streams microphone speech to a speech-to-text service,
 * shows interim and final transcripts as they arrive, translates each one and keeps the whole
 * screen in a single `TranslateRealTimeUiState` flow. A start request goes into
 * `_startStreamingTrigger`. From there `streamingFlow` checks the usage limit, loads or refreshes
 * the auth token, and starts recognition under a one-minute cap. It then drops invalid
 * transcripts, updates the recognized text and translates it. Typed input, language swaps and
 * language changes go through `triggerTranslation` and `translateFlow` instead. A 12-second
 * silence timer and `stopStreaming` end a session; when every final transcript has a translation,
 * history and analytics are written. Each session runs in a fresh `_speechRecognitionScope`. Both
 * pipelines start lazily, so they do nothing until the screen collects them.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.api.gax.rpc.UnauthenticatedException
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor
import com.raltevo.all.language.translate.camera.voice.di.IoDispatcher
import com.raltevo.all.language.translate.camera.voice.di.MainDispatcher
import com.raltevo.all.language.translate.camera.voice.domain.model.FavoriteModel
import com.raltevo.all.language.translate.camera.voice.domain.model.GoogleAuthToken
import com.raltevo.all.language.translate.camera.voice.domain.model.HistoryModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiExampleUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiSynonymsUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AutoTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetSpeechToTextAuthTokenUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.domain.usecase.PhoneticAndOtherUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.TranslateNewUseCase
import com.raltevo.all.language.translate.camera.voice.extension.flatMapLatestWhen
import com.raltevo.all.language.translate.camera.voice.presentation.base.BaseEvent
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.raltevo.all.language.translate.camera.voice.utils.SpeechToTextStreamer
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AddFavoriteTranslateUseCase
import unnamed.AppLocaleHelper
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.DeleteFavoriteTranslateUseCase
import unnamed.HistoryUseCase
import unnamed.LaunchStatsTracker
import unnamed.CannotDetectEvent
import unnamed.LoggerHolder
import unnamed.OverMinuteEvent
import unnamed.RewardStrategyEvent
import unnamed.SomethingWrongEvent
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeUiState

/**
 * Hilt builds this view model and hands most of its dependencies to `TranslatorViewModel`; members
 * such as `_isHasInternet`, `actionFromBundle` and `getPhoneticAndOther` are inherited from that
 * base class.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class TranslateRealTimeViewModel @Inject internal constructor(
    private val eventChannel: EventChannel,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    private val sharePreferenceProvider: SharePreferenceProvider,
    private val encryptedSharePreferenceProvider: EncryptedSharePreferenceProvider,
    private val aiTranslateUseCase: AiTranslateUseCase,
    @ApplicationContext private val context: Context,
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val getSpeechToTextAuthTokenUseCase: GetSpeechToTextAuthTokenUseCase,
    private val historyUseCase: HistoryUseCase,
    private val languageDetectUseCase: LanguageDetectUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val addFavoriteTranslateUseCase: AddFavoriteTranslateUseCase,
    private val deleteFavoriteTranslateUseCase: DeleteFavoriteTranslateUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val sessionStateManager: AppSessionStateManager,
    private val aiExampleUseCase: AiExampleUseCase,
    private val aiSynonymsUseCase: AiSynonymsUseCase,
    private val networkMonitor: ConnectivityManagerNetworkMonitor,
    private val remoteConfigController: ConfigRepository,
    private val remoteModelLanguageController: RemoteModelLanguageController,
    private val adsStrategyController: LaunchStatsTracker,
    private val phoneticAndOtherUseCase: PhoneticAndOtherUseCase,
    internal val speechToTextStreamer: SpeechToTextStreamer,
    private val translateNewUseCase: TranslateNewUseCase,
    private val languageUseCases: LanguageUseCases,
    private val autoTranslateUseCase: AutoTranslateUseCase
) : TranslatorViewModel(
    historyUseCase,
    eventChannel,
    sharePreferenceProvider,
    languageDetectUseCase,
    getLanguageUseCase,
    addFavoriteTranslateUseCase,
    deleteFavoriteTranslateUseCase,
    aiTranslateUseCase,
    savedStateHandle,
    sessionStateManager,
    aiExampleUseCase,
    aiSynonymsUseCase,
    networkMonitor,
    ioDispatcher,
    remoteConfigController,
    remoteModelLanguageController,
    adsStrategyController,
    phoneticAndOtherUseCase,
    translateNewUseCase,
    autoTranslateUseCase
) {

    // Holds the current silence timer. `startRecognitionTimeout` always cancels the previous timer
    // before storing a new one, so at most one timer is live at a time.
    private var recognitionTimeoutJob: Job? = null

    // The starting state is English to Spanish with an empty conversation, an idle mic and the
    // translating screen. `initVoiceLanguage` replaces both languages shortly after construction.
    private val _uiState = MutableStateFlow(
        TranslateRealTimeUiState(
            isLoading = false,
            isRecognizing = false,
            isFavorite = false,
            isConversationEmpty = true,
            isSwapping = false,
            recognizedTexts = emptyList(),
            speakingText = "",
            translatedTexts = emptyList(),
            translatedText = "",
            languageFrom = LanguageModel.ENGLISH,
            languageTo = LanguageModel.SPANISH,
            buttonState = TranslateRealTimeUiState.ButtonMicUIState.INITIAL,
            screenState = TranslateRealTimeUiState.ScreenState.TRANSLATING,
            translatedTimeMillis = 0L,
            startTimeMillis = 0L
        )
    )
    val sttUiState: StateFlow<TranslateRealTimeUiState> = _uiState.asStateFlow()
    // The Boolean is the manual/force-start flag that `isLimitReached` checks. With a replay of 1,
    // a start request made before `streamingFlow` has a collector is still delivered once
    // collection begins.
    private val _startStreamingTrigger = MutableSharedFlow<Boolean>(replay = 1)
    // Null is allowed here; `handleTranslateText` finishes without doing anything when it receives
    // null.
    internal val _translateTrigger = MutableSharedFlow<VoiceRecognizedResult?>(replay = 1)
    // Null connectivity values are dropped, so collectors see only a known online or offline
    // state.
    val networkState = _isHasInternet.asStateFlow().filterNotNull()
    // This scope is separate from `viewModelScope` and has no dispatcher of its own. It lives
    // until `onCleared` cancels it.
    private val _streamingScope = CoroutineScope(SupervisorJob())
    // Replaced at the start of every session by `getNewSpeechRecognitionScope`. Cancelling it ends
    // that session's recognition collectors.
    private var _speechRecognitionScope = CoroutineScope(ioDispatcher + SupervisorJob())

    // Each start request runs through these steps in order: the usage-limit check, a token lookup,
    // then a new recognition session. Because `flatMapLatest` is used, a newer token result
    // cancels the previous session's collection. `filterNotNull` drops both the initial null of
    // the session state and the null produced on timeout. `SharingStarted.Lazily` starts the chain
    // on the first subscriber and never stops it.
    val streamingFlow: StateFlow<Unit> = _startStreamingTrigger
        .filter { !isLimitReached(it) }
        .flatMapLatest { fetchAndSaveToken() }
        .flatMapLatest { getCombineStartStreamingAndTimeOutFlow(it) }
        .filterNotNull()
        .filter { !isTranscriptNotValid(it) }
        .onEach { handleTextRecognizedUiState(it) }
        // An interim result does not cancel the translation of a final one
        .flatMapLatestWhen({ previous, current -> !previous.isFinal || current.isFinal }) { handleTranslateText(it) }
        .stateIn(_streamingScope, SharingStarted.Lazily, Unit)

    // Translates typed, swapped and language-change inputs. `flatMapLatest` cancels a translation
    // still in flight when a newer trigger arrives.
    val translateFlow: StateFlow<Unit> = _translateTrigger
        .flatMapLatest { handleTranslateText(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, Unit)

    // Any action other than the two named ones gets the same ad id as the home-screen case.
    public override var adIdByScreen: String = when (actionFromBundle) {
        "ACTION_OPEN_FROM_HOME_SCREEN" -> "voice_back_inter_main"
        "ACTION_OPEN_FROM_TRANSLATOR_SCREEN" -> "translator_voice_inter"
        else -> "voice_back_inter_main"
    }

    // The language load runs asynchronously, so the default English/Spanish pair is briefly
    // visible in the state.
    init {
        initVoiceLanguage()
        observerNewToken()
    }

    // The emit runs inside a coroutine because `emit` suspends; this lets the function be called
    // from non-suspending UI code.
    fun triggerTranslation(input: VoiceRecognizedResult? = null) {
        viewModelScope.launch {
            _translateTrigger.emit(input)
        }
    }

    private fun observerNewToken() {
        viewModelScope.launch {
        }
    }

    // Restores the saved source and target languages, which are stored as JSON in preferences. An
    // absent value or one that deserializes to null falls back to English and Spanish. When
    // `actionTranslate` is true, the conversation is cleared or retranslated only for a language
    // that actually differs from the current state.
    fun initVoiceLanguage(
        actionTranslate: Boolean = false
    ) {
        viewModelScope.launch {
            val fromJson = sharePreferenceProvider.preferences.getString("LANGUAGE_FROM", "")
            var fromLanguage: LanguageModel = (if (!fromJson.isNullOrEmpty()) {
                // Moshi returns null for a JSON `null` literal; the elvis operator below turns
                // that into the default language.
                sharePreferenceProvider.moshi.adapter(LanguageModel::class.java).fromJson(fromJson)
            } else {
                null
            }) ?: LanguageModel.ENGLISH

            val toJson = sharePreferenceProvider.preferences.getString("LANGUAGE_TO", "")
            var toLanguage: LanguageModel = (if (!toJson.isNullOrEmpty()) {
                sharePreferenceProvider.moshi.adapter(LanguageModel::class.java).fromJson(toJson)
            } else {
                null
            }) ?: LanguageModel.SPANISH

            val currentLocale: Locale = AppLocaleHelper.getSystemLanguageLocale(context)

            // Worked example: if the system locale language is "fr" and the list contains a
            // language with code "fr", the source becomes that language and the target is
            // unchanged. If no language matches, the source becomes English and the target becomes
            // Spanish. If the lookup fails, both become English.
            if (fromLanguage.code == "DETECT") {
                // detect language from the system locale
                languageUseCases.getAllLanguage().fold(
                    onSuccess = { listLanguage ->
                        val availableLanguage = listLanguage.find { it.code == currentLocale.language }
                        if (availableLanguage == null) {
                            toLanguage = LanguageModel.SPANISH
                        }
                        fromLanguage = availableLanguage ?: LanguageModel.ENGLISH
                    },
                    onFailure = {
                        fromLanguage = LanguageModel.ENGLISH
                        toLanguage = LanguageModel.ENGLISH
                    }
                )
            }

            // The comparison with `_uiState` runs before the update is applied, so it compares the
            // new language against the old one. `isDetect` keeps its default of false, so this
            // call does not write the language back to preferences.
            updateLanguageVoiceFrom(
                fromLanguage,
                actionTranslate && fromLanguage != _uiState.value.languageFrom
            )
            updateLanguageVoiceTo(
                toLanguage,
                actionTranslate && toLanguage != _uiState.value.languageTo
            )
        }
    }

    // Emits exactly one `Result` on the IO dispatcher. The cached token is reused only while it is
    // non-blank and `expirationTime` is later than now. For example, an expiry of 2000 ms checked
    // at 1500 ms is reused, but at 2000 ms it is refreshed. A missing expiry reads as 0, which
    // always forces a fetch. Any exception, including one from the use case, becomes a failed
    // `Result` instead of escaping the flow.
    internal fun fetchAndSaveToken(): Flow<Result<GoogleAuthToken>> = flow {
        val tokenResult = runCatching {
            val tokenResponse = encryptedSharePreferenceProvider.preferences.let {
                GoogleAuthToken(data = it.getString("KEY_GOOGLE_AUTH_TOKEN", "") ?: "", expirationTime = it.getLong("KEY_GOOGLE_AUTH_EXPIRATION_TIME_MILLIS", 0L))
            }
            val currentTime = System.currentTimeMillis()
            if (tokenResponse?.data?.isBlank() == true || (tokenResponse?.expirationTime ?: 0) <= currentTime) {
                // The use case's first emission is cast to a `Result<GoogleAuthToken>`.
                // `getOrThrow` rethrows its failure so the surrounding `runCatching` captures it.
                // The fresh token and its expiry are then cached with an asynchronous `apply()`.
                @Suppress("UNCHECKED_CAST")
                (getSpeechToTextAuthTokenUseCase().first() as Result<GoogleAuthToken>).getOrThrow().also {
                    encryptedSharePreferenceProvider.preferences.edit().apply {
                        putString("KEY_GOOGLE_AUTH_TOKEN", it.data)
                        putLong("KEY_GOOGLE_AUTH_EXPIRATION_TIME_MILLIS", it.expirationTime)
                    }.apply()
                }
            } else {
                tokenResponse!!
            }
        }

        emit(tokenResult)
    }.flowOn(ioDispatcher)

    // Starts a new session. The previous session scope is cancelled first, so its recognition and
    // timer collectors stop. A failed token result becomes an empty token string. The timeout flow
    // emits false immediately, so recognition results pass through unchanged until the 60-second
    // mark flips `isTimeout` to true. `combine` keeps that latest true value, so every result
    // after the cap maps to null. `Eagerly` starts the session at once, with null as the initial
    // value.
    internal fun getCombineStartStreamingAndTimeOutFlow(tokenResult: Result<Any?>): StateFlow<VoiceRecognizedResult?> {
        getNewSpeechRecognitionScope()
        val token = (tokenResult.getOrNull() as? GoogleAuthToken)?.data ?: ""
        return combine(startSpeechRecognition(token), stopStreamingTimeoutFlow()) { result, isTimeout ->
            if (isTimeout) {
                stopStreaming(false)
                // The screen tells the user the one-minute cap ended the session.
                eventChannel.send(OverMinuteEvent)
                null
            } else {
                result
            }
        }
            .catch { handleStartSpeechRecognitionException(it) }
            .stateIn(_speechRecognitionScope, SharingStarted.Eagerly, null)
    }

    // Emitting null keeps the session state at a value that `filterNotNull` discards. The failure
    // is then reported, tracked as "fail", and the session is stopped as if it were stopped
    // manually.
    private suspend fun FlowCollector<VoiceRecognizedResult?>.handleStartSpeechRecognitionFailed() {
        emit(null)
        sendErrorEvent()
        trackingStartRecognition(false)
        stopStreaming()
    }

    // Logs whether recognition started, together with the language codes read from the state at
    // the moment of the call.
    fun trackingStartRecognition(
        isSuccess: Boolean
    ) {
        val statusTracking = if (isSuccess) "success" else "fail"
        val inputLanguage = _uiState.value.languageFrom.code
        val outputLanguage = _uiState.value.languageTo.code
        val bundle = Bundle()
        bundle.putString("action_type", "action")
        bundle.putString("action_name", "input_voice_text")
        bundle.putString("feature_target", "yes")
        bundle.putString("status", statusTracking)
        bundle.putString("input_language", inputLanguage)
        bundle.putString("output_language", outputLanguage)
        com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent("ft_translate_voice", bundle)
    }

    // An authentication error means the cached token was rejected. Clearing it forces
    // `fetchAndSaveToken` to request a new one. If that succeeds, streaming is restarted with the
    // force flag, which skips the usage-limit check. Any other error, or a failed refresh, goes
    // down the normal failure path.
    private suspend fun FlowCollector<VoiceRecognizedResult?>.handleStartSpeechRecognitionException(
        throwable: Throwable,
    ) {
        if (throwable is UnauthenticatedException) {
            clearToken()
            speechToTextStreamer.stopStreaming()
            if (fetchAndSaveToken().firstOrNull()?.isSuccess == true) {
                handleStartStreaming(true)
            } else {
                handleStartSpeechRecognitionFailed()
            }
        } else {
            handleStartSpeechRecognitionFailed()
        }
    }

    // Increments the usage counter under the key that `isLimitReached` reads; for example, a
    // stored value of 3 becomes 4. `stopStreaming` calls this only when something was spoken.
    private fun increaseNumberOfVoiceTranslated() {
        val currentCount = sharePreferenceProvider.preferences.getLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", 0L)
        sharePreferenceProvider.preferences.edit().apply {
            putLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", currentCount + 1L)
        }.apply()
    }

    // Turns the streamer's callbacks into a flow. The start callback logs a successful start, each
    // result is passed on with `trySend`, and an error closes the flow with that throwable so the
    // `catch` below handles it. After the stream is started, the conversation is reset and
    // `startTimeMillis` is recorded for the duration reported later. The silence timer then
    // begins. `awaitClose` keeps the flow open until it is closed or its scope is cancelled; its
    // empty block does not stop the streamer, which only `stopStreaming` does.
    private fun startSpeechRecognition(serverToken: String): Flow<VoiceRecognizedResult?> {
        return callbackFlow {
            speechToTextStreamer.startStreaming(
                serverToken,
                _uiState.value.languageFrom.languageCode,
                { trackingStartRecognition(true) },
                { trySend(it) },
                { close(it) }
            )
            _uiState.update {
                it.copy(
                    isRecognizing = true,
                    isFavorite = false,
                    isConversationEmpty = false,
                    recognizedTexts = emptyList(),
                    speakingText = "",
                    translatedTexts = emptyList(),
                    translatedText = "",
                    buttonState = TranslateRealTimeUiState.ButtonMicUIState.WAITING_TO_SPEAK,
                    screenState = TranslateRealTimeUiState.ScreenState.TRANSLATING,
                    startTimeMillis = System.currentTimeMillis()
                )
            }
            startRecognitionTimeout()
            awaitClose { }
        }
            .catch { handleStartSpeechRecognitionException(it) }
            .stateIn(_speechRecognitionScope, SharingStarted.Eagerly, null)
    }

    // Cancelling before replacing the scope ensures the collectors of two sessions never run at
    // the same time.
    private fun getNewSpeechRecognitionScope() {
        _speechRecognitionScope.cancel()
        _speechRecognitionScope = CoroutineScope(ioDispatcher + SupervisorJob())
    }

    // The field is cleared whether or not the job was still running, so a later call sees no
    // timer.
    private fun cancelRecognitionTimeout() {
        if (recognitionTimeoutJob?.isActive == true) {
            recognitionTimeoutJob?.cancel(CancellationException("Timeout reset or stream stopped"))
        }
        recognitionTimeoutJob = null
    }

    // Restarts the 12-second silence deadline. For example, a result at 5 s moves the deadline to
    // 17 s. This is called at session start and after every valid recognized result, so the
    // session stops only after 12 s with no new result. That stop is automatic, so `stopStreaming`
    // moves a non-empty conversation to the translated screen.
    private fun startRecognitionTimeout() {
        cancelRecognitionTimeout()
        recognitionTimeoutJob = viewModelScope.launch {
            delay(RECOGNITION_TIMEOUT_MS)
            // Only a session that heard nothing says it could not detect the sound; it stops either way.
            if (_uiState.value.speakingText.isEmpty()) eventChannel.send(CannotDetectEvent)
            stopStreaming(false)
        }
    }

    // A blank token and a zero expiry each make `fetchAndSaveToken` fetch a new token on its next
    // call.
    private fun clearToken() {

        encryptedSharePreferenceProvider.preferences.edit().apply {
            putString("KEY_GOOGLE_AUTH_TOKEN", "")
        }.apply()

        encryptedSharePreferenceProvider.preferences.edit().apply {
            putLong("KEY_GOOGLE_AUTH_EXPIRATION_TIME_MILLIS", 0L)
        }.apply()
    }

    // Sends the generic error event from a coroutine, so non-suspending code can call this.
    private fun sendErrorEvent(throwable: Throwable? = null) {
        viewModelScope.launch {
            eventChannel.send(SomethingWrongEvent)
        }
    }

    // The first false lets `combine` emit results before the cap ends; the true after
    // `LIMIT_TIME_STREAMING_MS` ends the session.
    private fun stopStreamingTimeoutFlow(): Flow<Boolean> = flow {
        emit(false)
        delay(LIMIT_TIME_STREAMING_MS)
        emit(true)
    }.flowOn(ioDispatcher)

    // `isManual` true bypasses the usage limit in `isLimitReached`; the default false applies the
    // limit.
    fun handleStartStreaming(isManual: Boolean = false) {
        viewModelScope.launch {
            _startStreamingTrigger.tryEmit(isManual)
        }
    }

    fun updateIsRecognizing(value: Boolean) {
        _uiState.update { it.copy(isRecognizing = value) }
    }

    fun updateScreenState(value: TranslateRealTimeUiState.ScreenState) {
        _uiState.update { it.copy(screenState = value) }
    }

    fun resetButtonMicUIState() {
        _uiState.update { it.copy(buttonState = TranslateRealTimeUiState.ButtonMicUIState.INITIAL) }
    }

    // A null input ends the flow without emitting anything. The language pair is read once before
    // the call, so a language change mid-request does not alter this request. Success and failure
    // are handed to separate handlers, and `Unit` is emitted in both cases on the IO dispatcher.
    fun handleTranslateText(recognizedResult: VoiceRecognizedResult? = null): Flow<Unit> = flow {
        val input = recognizedResult ?: return@flow
        val state = _uiState.value
        runCatching {
            googleTranslateUseCase(input.transcript, state.languageFrom.code, state.languageTo.code, "yes").getOrThrow().translatedText
        }.onSuccess { translatedText ->
            handleTranslatedSuccess(input, translatedText)
        }.onFailure {
            handleTranslatedFailure(input)
        }
        emit(Unit)
    }.flowOn(ioDispatcher)

    // Trims the transcript and capitalizes its first letter. A final result is appended to
    // `recognizedTexts`, while an interim result is only shown after the finished lines. For
    // example, with finals ["Hello"], an interim "how are" displays "Hello\nHow are", and a final
    // "how are you" makes the list ["Hello", "How are you"]. The list updates immediately, but the
    // displayed text is set in a launched coroutine, so it lands slightly later. The silence timer
    // restarts at the end.
    internal fun handleTextRecognizedUiState(result: VoiceRecognizedResult) {
        LoggerHolder.logger.tag(TAG)
        LoggerHolder.logger.e("TextRecognized: $result")
        val recognizedTexts = _uiState.value.recognizedTexts
        val transcript = result.transcript.trim().replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
        val speakingText = if (result.isFinal) {
            val newRecognizedTexts = recognizedTexts + transcript
            _uiState.update { it.copy(recognizedTexts = newRecognizedTexts) }
            newRecognizedTexts.joinToString("\n")
        } else {
            buildString {
                append(recognizedTexts.joinToString("\n"))
                if (recognizedTexts.isNotEmpty()) {
                    append("\n")
                }
                append(transcript)
            }
        }
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    speakingText = speakingText,
                    buttonState = TranslateRealTimeUiState.ButtonMicUIState.SPEAKING
                )
            }
        }
        if (result.isFinal) {
            val bundle = Bundle()
            bundle.putString("action_type", "action")
            bundle.putString("action_name", "sound_input_text")
            bundle.putString("feature_target", "yes")
            com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent("ft_translate_voice", bundle)
        }
        startRecognitionTimeout()
    }

    // Only swap translations change state on failure, by clearing `isSwapping` so the swap can
    // finish. Other failures leave the screen as it was.
    internal fun handleTranslatedFailure(input: VoiceRecognizedResult) {
        if (input.from == VoiceRecognizedResult.From.SWAPPING) {
            _uiState.update { it.copy(isSwapping = false) }
        }
    }

    // Typed input replaces the whole conversation with one source/translation pair. Spoken and
    // swapped results follow the same scheme as the recognized text: a final translation is
    // appended to `translatedTexts`, and an interim one is shown after it. For example, with
    // ["Hola"] and an interim "Cómo", the displayed text is "Hola\nCómo". `translatedTimeMillis`
    // marks the latest translation, which feeds the reported duration.
    internal fun handleTranslatedSuccess(input: VoiceRecognizedResult, translatedText: String) {
        LoggerHolder.logger.tag(TAG)
        LoggerHolder.logger.i("handleTranslatedSuccess: " + input.transcript)
        LoggerHolder.logger.tag(TAG)
        LoggerHolder.logger.w("handleTranslatedSuccess: $translatedText")
        val translatedTexts = _uiState.value.translatedTexts
        if (input.from == VoiceRecognizedResult.From.TYPING) {
            _uiState.update {
                it.copy(
                    isFavorite = false,
                    recognizedTexts = listOf(input.transcript),
                    speakingText = input.transcript,
                    translatedTexts = listOf(translatedText),
                    translatedText = translatedText
                )
            }
        } else {
            val newTranslatedText = if (input.isFinal) {
                val newTranslatedTexts = translatedTexts + translatedText
                _uiState.update { it.copy(translatedTexts = newTranslatedTexts) }
                newTranslatedTexts.joinToString("\n")
            } else {
                buildString {
                    append(translatedTexts.joinToString("\n"))
                    if (translatedTexts.isNotEmpty()) {
                        append("\n")
                    }
                    append(translatedText)
                }
            }
            val isFinal = input.isFinal
            _uiState.update {
                it.copy(
                    isSwapping = if (input.from == VoiceRecognizedResult.From.SWAPPING) false else it.isSwapping,
                    translatedText = newTranslatedText,
                    translatedTimeMillis = System.currentTimeMillis()
                )
            }
            // This handles the case where `stopStreaming` ran while translations were still
            // pending. Recognition is already off, and this final spoken translation belongs to
            // the last recognized line, so the session is finalized here instead.
            if (!_uiState.value.isRecognizing && isFinal
                && _uiState.value.recognizedTexts.lastOrNull() == input.transcript
                && input.from == VoiceRecognizedResult.From.SPEAKING
            ) {
                handleTranslateFinallyEnded()
            }
        }
    }

    // A manual stop shows DONE when speech was captured on the translating screen, and otherwise
    // resets the mic to INITIAL. An automatic stop, from the cap or the silence timer, always
    // resets the mic and moves a non-empty conversation to the translated screen.
    fun stopStreaming(isManually: Boolean = true) {
        if (isManually) {
            _uiState.update {
                val buttonState = if (it.speakingText.isNotEmpty() && it.screenState == TranslateRealTimeUiState.ScreenState.TRANSLATING) {
                    TranslateRealTimeUiState.ButtonMicUIState.DONE
                } else {
                    TranslateRealTimeUiState.ButtonMicUIState.INITIAL
                }
                it.copy(
                    isRecognizing = false,
                    isConversationEmpty = it.speakingText.isEmpty(),
                    buttonState = buttonState
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    isRecognizing = false,
                    isConversationEmpty = it.speakingText.isEmpty(),
                    buttonState = TranslateRealTimeUiState.ButtonMicUIState.INITIAL,
                    screenState = if (it.speakingText.isNotEmpty()) TranslateRealTimeUiState.ScreenState.TRANSLATED else it.screenState
                )
            }
        }
        cancelRecognitionTimeout()

        if (_uiState.value.speakingText.isNotEmpty()) {
            increaseNumberOfVoiceTranslated()
        }

        // Equal counts mean every final transcript already has its translation, so the session is
        // finalized now. For example, two recognized lines and one translation wait for
        // `handleTranslatedSuccess` to finalize. With zero of each, only the session scope is
        // cancelled, because nothing was translated.
        if (_uiState.value.recognizedTexts.size == _uiState.value.translatedTexts.size) {
            handleTranslateFinallyEnded()
        }

        // The streamer is stopped on the IO dispatcher after the state updates, so the UI reflects
        // the stop first.
        viewModelScope.launch(ioDispatcher) {
            speechToTextStreamer.stopStreaming()
        }
    }

    // The state is read inside the launched coroutine, so the history entry holds the values
    // current when it runs, not when `addHistory` was called.
    private fun addHistory() {
        viewModelScope.launch(ioDispatcher) {
            historyUseCase.insertHistory(
                HistoryModel(
                    timeStamp = System.currentTimeMillis(),
                    isFavorite = _uiState.value.isFavorite,
                    languageFrom = _uiState.value.languageFrom,
                    languageTo = _uiState.value.languageTo,
                    text = _uiState.value.speakingText,
                    translatedText = _uiState.value.translatedText
                )
            )
        }
    }

    // Records a finished translation. The duration is the latest translation time minus the
    // session start; for example, 6500 ms minus 1000 ms gives 5500 ms. It writes history, logs
    // analytics and then requests phonetic and related data for the final texts. The recognition
    // scope is cancelled in every case, even when nothing was translated.
    private fun handleTranslateFinallyEnded() {
        if (_uiState.value.translatedText.isNotEmpty()) {
            val translateDuration = _uiState.value.translatedTimeMillis - _uiState.value.startTimeMillis
            addHistory()
            LoggerHolder.logger.tag("tracking_voice")
            LoggerHolder.logger.e("logResultTextVoiceTracking $translateDuration")
            val bundle = Bundle()
            bundle.putString("action_type", "action")
            bundle.putString("action_name", "result_text_voice")
            bundle.putString("feature_target", "yes")
            bundle.putLong("voice_time", translateDuration)
            com.dortalor.sdk.ik_sdk.analytics.AnalyticsLogger.logBundleEvent("ft_translate_voice", bundle)
            getPhoneticAndOther(
                _uiState.value.languageFrom.code,
                _uiState.value.speakingText,
                _uiState.value.translatedText,
                _uiState.value.languageTo.code,
            )
        }
        _speechRecognitionScope.cancel()
    }

    // Toggles the favorite flag. The model is built from the state before the coroutine runs, and
    // the flag is flipped only after the add or delete call returns.
    fun addTextFavorite() {
        if (_uiState.value.isRecognizing) {
            return // Disallow while recognizing
        }
        val favorite = FavoriteModel(
            _uiState.value.translatedTimeMillis,
            _uiState.value.languageFrom,
            _uiState.value.languageTo,
            _uiState.value.speakingText,
            _uiState.value.translatedText
        )
        viewModelScope.launch {
            val isFavorite = !_uiState.value.isFavorite
            if (isFavorite) {
                addFavoriteTranslateUseCase(favorite)
            } else {
                deleteFavoriteTranslateUseCase(favorite)
            }
            _uiState.update { it.copy(isFavorite = isFavorite) }
        }
    }

    // Languages, the swapping flag and the stored timestamps are left unchanged; only conversation
    // content and button/screen state reset.
    fun clearConversation() {
        _uiState.update {
            it.copy(
                isLoading = false,
                isFavorite = false,
                isConversationEmpty = true,
                recognizedTexts = emptyList(),
                speakingText = "",
                translatedTexts = emptyList(),
                translatedText = "",
                buttonState = TranslateRealTimeUiState.ButtonMicUIState.INITIAL,
                screenState = TranslateRealTimeUiState.ScreenState.TRANSLATING
            )
        }
    }

    // The language is persisted only when `isDetect` is true. Clearing the conversation happens
    // only when the caller asks for a translate action.
    private fun updateLanguageVoiceFrom(source: LanguageModel, actionTranslate: Boolean, isDetect: Boolean = false) {
        _uiState.update { it.copy(languageFrom = source) }
        if (isDetect) {
            sharePreferenceProvider.preferences.edit().apply {
                putString("LANGUAGE_FROM", sharePreferenceProvider.moshi.adapter(LanguageModel::class.java).toJson(source))
            }.apply()
        }
        if (actionTranslate) {
            clearConversation()
        }
    }

    // The per-line translations and favorite flag are always reset. The displayed translation is
    // kept unless a retranslation is requested. When it is, the whole spoken text is sent as a
    // single final input.
    private fun updateLanguageVoiceTo(target: LanguageModel, actionTranslate: Boolean) {
        _uiState.update {
            it.copy(
                isFavorite = false,
                translatedTexts = emptyList(),
                translatedText = if (actionTranslate) "" else it.translatedText,
                languageTo = target
            )
        }
        if (actionTranslate) {
            triggerTranslation(
                VoiceRecognizedResult(
                    transcript = _uiState.value.speakingText,
                    isFinal = true
                )
            )
        }
    }

    // Entry point for edited text. A translation is triggered only when the trimmed text is
    // non-blank and differs from what is shown; for example, "hi " against a displayed "hi" does
    // not retranslate. The raw, untrimmed text is always stored.
    fun updateSpeakingText(
        transcript: String,
        isFinal: Boolean,
        from: VoiceRecognizedResult.From,
    ) {
        val voiceRecognizedResult = VoiceRecognizedResult(transcript, isFinal = isFinal, from = from)
        if ((voiceRecognizedResult.transcript.trim() != _uiState.value.speakingText.trim() && voiceRecognizedResult.transcript.trim() != "")) {
            triggerTranslation(voiceRecognizedResult)
        }
        _uiState.update { it.copy(speakingText = transcript) }
    }

    // Emits a logged navigation event toward the speak-out destination.
    fun sendSpeakOutEvent() {
        viewModelScope.launch {
            eventChannel.send(
                BaseEvent(
                    isLog = true,
                    navigateDirection = R.id.action_to_speak_out
                )
            )
        }
    }

    // Swaps the languages and moves the translated side into the source side. `isSwapping` stays
    // true until the swap translation succeeds or fails. The joined translated text is
    // retranslated as one final input, so the result replaces the now-empty target side with a
    // single line.
    override fun swapLanguage() {
        if (LanguageModel.isDetectLanguage(_uiState.value.languageFrom)) {
            return // Disallow if current language detect language
        }

        _uiState.update {
            it.copy(
                isFavorite = false,
                isSwapping = true,
                recognizedTexts = it.translatedTexts,
                speakingText = it.translatedText,
                translatedTexts = emptyList(),
                translatedText = "",
                languageFrom = it.languageTo,
                languageTo = it.languageFrom
            )
        }

        triggerTranslation(
            VoiceRecognizedResult(
                transcript = _uiState.value.speakingText,
                isFinal = true,
                from = VoiceRecognizedResult.From.SWAPPING
            )
        )
    }

    // Rejects blank transcripts and interim transcripts whose trimmed text equals the whole
    // displayed text; for example, an interim "Hello " while "Hello" is shown. A final transcript
    // with the same text still passes, so it can be recorded as a finished line.
    fun isTranscriptNotValid(it: VoiceRecognizedResult): Boolean {
        return it.transcript.isBlank() || (it.transcript.trim() == _uiState.value.speakingText.trim() && !it.isFinal)
    }

    // The two scopes created by hand are not children of `viewModelScope`, so they must be
    // cancelled here explicitly.
    override fun onCleared() {
        super.onCleared()
        _streamingScope.cancel()
        _speechRecognitionScope.cancel()
    }

    // A forced start is never limited. Otherwise the stored usage count is compared with the
    // configured limit; for example, a count of 5 against a limit of 5 is limited. In that case
    // the reward event is sent and the start request is filtered out of `streamingFlow`.
    fun isLimitReached(isForceStart: Boolean = true): Boolean {

        val isLimitReached = if (!isForceStart) {
            val current = adsStrategyController.prefProvider.preferences
                .getLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", 0L)
            val limit = adsStrategyController.configRepository.sharePreferenceProvider.preferences
                .getLong("config_voice_realtime_limit", 0L)
            current >= limit
        } else {
            false
        }

        if (isLimitReached) {
            viewModelScope.launch {
                eventChannel.send(RewardStrategyEvent)
            }
        }

        return isLimitReached

    }

    // `LIMIT_TIME_STREAMING_MS` caps a whole session at 60 s, and `RECOGNITION_TIMEOUT_MS` is the
    // 12 s silence window that every recognized result resets.
    companion object {
        private const val LIMIT_TIME_STREAMING_MS = 60000L
        private const val RECOGNITION_TIMEOUT_MS = 12000L
        private const val TAG = "TranslateRealTimeViewModel"
    }

}
