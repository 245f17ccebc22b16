package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeUiState.ButtonMicUIState
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import com.raltevo.all.language.translate.camera.voice.utils.SpeechToTextStreamer
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 7, real-time voice: sessions over the microphone stream, stood in (the served cloud-speech client can't reach Google here). */
@RunWith(RobolectricTestRunner::class)
class TranslateRealTimeViewModelTest {
    @get:Rule val server = AppStart.TranslateServer()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // The history is this test's own: the app's database opens afresh in this test's files.
        AppDatabase.INSTANCE = null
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
        prefs.edit().putLong("config_voice_realtime_limit", 5L).commit()
        val screen = launchScreenAndTapMic()
        // The heard text goes through the view model to the translate server, and the screen shows both.
        AppStart.await { screen.binding.tvOutputTranslated.text.toString() == "hola mundo" }
        assertEquals("hola mundo", screen.binding.tvOutputTranslated.text.toString())
        assertEquals("Hello world", screen.binding.tvVoiceTextInput.text.toString().trim())
        assertTrue(screen.binding.layoutContentOutput.visibility == View.VISIBLE)
    }

    @Test
    fun pastTheFreeLimitTheMicOffersTheRewardDialogInsteadOfListening() {
        prefs.edit().putLong("config_voice_realtime_limit", 2L).putLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", 2L).commit()
        val screen = launchScreenAndTapMic()
        AppStart.await { screen.childFragmentManager.findFragmentByTag("StrategyAdsRewardDialog") != null }
        assertTrue(screen.childFragmentManager.findFragmentByTag("StrategyAdsRewardDialog") is StrategyAdsRewardDialog)
        assertFalse(screen.viewModel.sttUiState.value.isRecognizing)
    }

    /** A stream that starts and hears nothing. */
    @Implements(value = SpeechToTextStreamer::class, isInAndroidSdk = false)
    class HearsNothing {
        @Implementation
        fun startStreaming(token: String, lang: String, onStart: () -> Unit, onResult: (VoiceRecognizedResult) -> Unit, onError: (Throwable) -> Unit) = onStart()
    }

    @Test
    @Config(shadows = [HearsNothing::class])
    fun aSessionThatHearsNothingEndsAtTheSilenceTimeoutWithNothingSaved() {
        prefs.edit().putLong("config_voice_realtime_limit", 5L).commit()
        val screen = launchScreenAndTapMic()
        val viewModel = screen.viewModel
        // The token comes from the translate server and is kept; the mic waits for speech.
        val tokens = app.getSharedPreferences(app.packageName + "_encrypted", Context.MODE_PRIVATE)
        AppStart.await { viewModel.sttUiState.value.buttonState == ButtonMicUIState.WAITING_TO_SPEAK }
        assertTrue(tokens.getString("KEY_GOOGLE_AUTH_TOKEN", "")!!.startsWith("local-"))
        assertEquals(ButtonMicUIState.WAITING_TO_SPEAK, viewModel.sttUiState.value.buttonState)
        assertTrue(viewModel.sttUiState.value.isRecognizing)
        // No speech comes: after the 12 s of silence the session ends with the mic reset, and the screen says it heard nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        AppStart.await { !viewModel.sttUiState.value.isRecognizing }
        assertEquals(app.getString(R.string.can_t_detect_the_sound), screen.binding.toastCustom.requireViewById<TextView>(R.id.tvMessage).text.toString())
        val state = viewModel.sttUiState.value
        assertEquals(ButtonMicUIState.INITIAL, state.buttonState)
        assertTrue(state.isConversationEmpty)
        assertEquals(0L, prefs.getLong("PREF_SAVE_NUMBER_VOICE_TRANSLATED", 0L))
        assertEquals(emptyList<Any>(), runBlocking { HistoryTranslateRepositoryImpl(AppDatabase.INSTANCE!!, Dispatchers.IO).getAllHistory().first() })
    }

    /** Opens the screen through the app, online with the microphone allowed, and taps its mic. */
    private fun launchScreenAndTapMic(): TranslateRealTimeFragment {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val screen = AppStart.open(R.id.translateRealTimeFragment) as TranslateRealTimeFragment
        screen.requireView().requireViewById<View>(R.id.imvStartVoiceInput).performClick()
        return screen
    }
}
