/*
 * Both tests run under a plain Application, so the manifest's startup does not run. The first test
 * fetches a streaming auth token from a local TranslateStandInServer through the app's Retrofit
 * chain. Then, with no server, it checks the recognition configs built for automatic detection and
 * for one fixed language. The second test starts, stops and restarts a streaming session on one
 * SpeechToTextStreamer and waits on a semaphore for each start.
 */
package com.raltevo.all.language.translate.camera.voice.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.repository.VoiceTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.GoogleAuthToken
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetSpeechToTextAuthTokenUseCase
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.translate.TranslateStandInServer

/** Job 7: the streaming token comes from the translate server, and the stream is set up for the language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechStreamingTest {
    @Test
    fun tokenComesFromTheServerAndTheStreamConfigFollowsTheLanguage() = runBlocking {
        // Port 0 lets the server take any free port; baseUrl() then reports it.
        val server = TranslateStandInServer.start(0)
        try {
            // The setting must be in place before provideRetrofit and
            // provideBaseUrlGoogleTranslate run below.
            System.setProperty(NetworkModule.BASE_URL_SETTING, server.baseUrl())
            val retrofit = NetworkModule.provideRetrofit(AppModule().provideMoshi(), OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
            val tokens = GetSpeechToTextAuthTokenUseCase(
                VoiceTranslateRepositoryImpl(NetworkModule.provideAiService(retrofit), Dispatchers.IO), Dispatchers.IO
            )
            // The flow's element is cast to Result<GoogleAuthToken>, which the compiler cannot
            // check; getOrThrow rethrows a failed fetch.
            @Suppress("UNCHECKED_CAST")
            val token = (tokens().first() as Result<GoogleAuthToken>).getOrThrow()
            // The token itself is the failure message. It must carry the local- prefix and an
            // expiry later than now, in epoch milliseconds.
            assertTrue(token.data, token.data.startsWith("local-") && token.expirationTime > System.currentTimeMillis())
        } finally {
            // The server is stopped and the setting cleared even when an assertion fails, so later
            // tests in the same JVM are not pointed at a closed port.
            server.stop()
            System.clearProperty(NetworkModule.BASE_URL_SETTING)
        }
        // No microphone permission: nothing is recorded, and stopping tears down cleanly.
        val streamer = SpeechToTextStreamer(ApplicationProvider.getApplicationContext(), Dispatchers.IO)
        assertEquals(null, streamer.audioRecord)
        // Stopping when no session was ever started must return without throwing.
        streamer.stopStreaming()
        // For DETECT, the primary code is en-US and 10 other languages are given as alternatives.
        val detect = SpeechToTextStreamer.buildRecognitionConfig(streamer, "DETECT")
        assertEquals("en-US", detect.config.languageCode)
        assertEquals(10, detect.config.alternativeLanguageCodesCount)
        val french = SpeechToTextStreamer.buildRecognitionConfig(streamer, "fr-FR")
        assertEquals("fr-FR", french.config.languageCode)
        // Interim results are on, so partial transcripts arrive while the user is still speaking.
        assertTrue(french.interimResults)
    }

    @Test
    fun aSecondSessionStartsAfterTheFirstHasStopped() {
        val streamer = SpeechToTextStreamer(ApplicationProvider.getApplicationContext(), Dispatchers.IO)
        // The semaphore starts with no permits, and each session's first callback releases one. A
        // tryAcquire can therefore only succeed after a start.
        val started = Semaphore(0)
        val session = { streamer.startStreaming("local-token", "en-US", { started.release() }, {}, {}) }
        session()
        // This waits up to 10 s for the first session's permit and uses it up, so the next wait
        // needs a new start.
        assertTrue(started.tryAcquire(10, TimeUnit.SECONDS))
        // Stopped while its stream is open: the first client is shut down, not yet terminated.
        streamer.stopStreaming()
        session()
        // Only the second session can supply this permit, because the first one was consumed
        // above.
        assertTrue("the second session did not start", started.tryAcquire(10, TimeUnit.SECONDS))
        streamer.stopStreaming()
    }
}
