package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.VoiceTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog_GeneratedInjector
import com.raltevo.all.language.translate.camera.voice.HiltTestHost
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.*
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeUiState.ButtonMicUIState
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.raltevo.all.language.translate.camera.voice.utils.SpeechToTextStreamer
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.translate.TranslateStandInServer
import unnamed.*

/** Job 7, real-time voice: a session through the served cloud-speech client, which can't reach Google here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateRealTimeViewModelTest {
    private lateinit var server: TranslateStandInServer
    private lateinit var database: AppDatabase
    private lateinit var viewModel: TranslateRealTimeViewModel
    private lateinit var streamer: SpeechToTextStreamer
    private lateinit var history: HistoryTranslateRepositoryImpl
    private lateinit var prefs: SharePreferenceProvider
    private lateinit var tokens: EncryptedSharePreferenceProvider

    private val noLanguages = object : LanguageRepository {
        override suspend fun getAllLanguage() = Result.success(emptyList<LanguageModel>())
        override suspend fun getLanguageCode(code: String) = Result.success(null)
        override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
        override fun downloadOfflineLanguage(code: String) = emptyFlow<Boolean>()
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MlKitContext.initializeIfNeeded(app)
        server = TranslateStandInServer.start(0)
        val moshi = AppModule().provideMoshi()
        AppDatabase.INSTANCE = null
        database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
        val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), server.baseUrl())
        val google = GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO)
        prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        tokens = EncryptedSharePreferenceProvider(app.getSharedPreferences("tokens", 0), moshi)
        val favourites = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
        val config = ConfigRepository(prefs, moshi)
        val files = object : ApiClientHolder {}
        history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        streamer = SpeechToTextStreamer(app, Dispatchers.IO)
        viewModel = TranslateRealTimeViewModel(
            EventChannel(), Dispatchers.IO, Dispatchers.Main, prefs, tokens, AiTranslateUseCase(google), app,
            GoogleTranslateUseCase(google),
            GetSpeechToTextAuthTokenUseCase(VoiceTranslateRepositoryImpl(NetworkModule.provideAiService(retrofit), Dispatchers.IO), Dispatchers.IO),
            HistoryUseCase(history), LanguageDetectUseCase(LanguageDetectorWrapper(null), Dispatchers.IO), GetLanguageUseCase(noLanguages),
            AddFavoriteTranslateUseCase(favourites), DeleteFavoriteTranslateUseCase(favourites), SavedStateHandle(),
            AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), AiExampleUseCase(google), AiSynonymsUseCase(google),
            ConnectivityManagerNetworkMonitor(app), config, RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO),
            LaunchStatsTracker(config, prefs), PhoneticAndOtherUseCase(google), streamer, TranslateNewUseCase(google),
            LanguageUseCases(noLanguages), AutoTranslateUseCase(google)
        )
    }

    @After
    fun tearDown() {
        streamer.stopStreaming()
        server.stop()
        database.close()
        AppDatabase.INSTANCE = null
    }

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The speech input stood in: as soon as a session starts, the microphone hears "hello world". */
    @Implements(value = SpeechToTextStreamer::class, isInAndroidSdk = false)
    class HeardSpeech {
        @Implementation
        fun startStreaming(token: String, lang: String, onStart: () -> Unit, onResult: (VoiceRecognizedResult) -> Unit, onError: (Throwable) -> Unit) {
            onStart()
            onResult(VoiceRecognizedResult("hello world", isFinal = true))
        }
    }

    @Test
    @Config(shadows = [HeardSpeech::class])
    fun theScreenShowsTheTranslationOfWhatItHears() {
        prefs.preferences.edit().putLong("config_voice_realtime_limit", 5L).commit()
        val screen = launchScreenAndTapMic()
        // The heard text goes through the view model to the translate server, and the screen shows both.
        await { screen.binding.tvOutputTranslated.text.toString() == "hola mundo" }
        assertEquals("hola mundo", screen.binding.tvOutputTranslated.text.toString())
        assertEquals("Hello world", screen.binding.tvVoiceTextInput.text.toString().trim())
        assertTrue(screen.binding.layoutContentOutput.visibility == View.VISIBLE)
    }

    @Test
    fun pastTheFreeLimitTheMicOffersTheRewardDialogInsteadOfListening() {
        prefs.preferences.edit().putLong("config_voice_realtime_limit", 2L).putLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", 2L).commit()
        val screen = launchScreenAndTapMic()
        await { screen.childFragmentManager.findFragmentByTag("StrategyAdsRewardDialog") != null }
        assertTrue(screen.childFragmentManager.findFragmentByTag("StrategyAdsRewardDialog") is StrategyAdsRewardDialog)
        assertFalse(viewModel.sttUiState.value.isRecognizing)
    }

    /** Shows the screen on the view model, online with the microphone allowed, and taps its mic. */
    private fun launchScreenAndTapMic(): TranslateRealTimeFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val files = object : ApiClientHolder {}
        val screen = HiltTestHost.launch(TranslateRealTimeFragment(), TranslateRealTimeFragment_GeneratedInjector::class.java,
            StrategyAdsRewardDialog_GeneratedInjector::class.java) { f ->
            when (f) {
                is TranslateRealTimeFragment -> {
                    f.appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
                    f.mainDispatcherIntermediate = Dispatchers.Main
                    f.ttsManager = SpeechManager(app)
                    f.loadingDialogManager = LoadingDialogManager(f)
                    f.sharePreferenceProvider = prefs
                    f.interAd = InterAdManager()
                    HiltTestHost.seed(f, viewModel)
                }
                is StrategyAdsRewardDialog -> f.remoteConfigController = ConfigRepository(prefs, AppModule().provideMoshi())
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        screen.requireView().requireViewById<View>(R.id.imvStartVoiceInput).performClick()
        return screen
    }

    @Test
    fun aSessionWhoseSpeechStreamFailsEndsAtTheSilenceTimeoutWithNothingSaved() {
        viewModel.viewModelScope.launch { viewModel.streamingFlow.collect {} }
        viewModel.handleStartStreaming(true)
        // The token comes from the translate server and is kept; the mic waits for speech.
        await { viewModel.sttUiState.value.isRecognizing && streamer.recognitionJob != null }
        assertTrue(tokens.preferences.getString("KEY_GOOGLE_AUTH_TOKEN", "")!!.startsWith("local-"))
        assertEquals(ButtonMicUIState.WAITING_TO_SPEAK, viewModel.sttUiState.value.buttonState)
        // speech.googleapis.com can't be reached: the client reports the error and streaming stops.
        await { !streamer.streaming.get() }
        assertFalse(streamer.streaming.get())
        // No speech came, so after the 12 s of silence the session ends with the mic reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        await { !viewModel.sttUiState.value.isRecognizing }
        val state = viewModel.sttUiState.value
        assertEquals(ButtonMicUIState.INITIAL, state.buttonState)
        assertTrue(state.isConversationEmpty)
        assertEquals(0L, prefs.preferences.getLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", 0L))
        assertEquals(emptyList<Any>(), runBlocking { history.getAllHistory().first() })
    }
}
