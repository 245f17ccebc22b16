/*
 * Runs GoogleTranslateUseCase over the Retrofit that NetworkModule builds for the translate base
 * URL, with BASE_URL_SETTING pointing it at a TranslateStandInServer. setUp sets the property
 * before calling provideBaseUrlGoogleTranslate and provideRetrofit. tearDown stops the server and
 * clears the property.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.app.Application
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.translate.TranslateStandInServer

/** Text translation through GoogleTranslateUseCase and GoogleRepositoryImpl against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleTranslateUseCaseTest {
    private lateinit var server: TranslateStandInServer
    private lateinit var useCase: GoogleTranslateUseCase

    @Before
    fun setUp() {
        server = TranslateStandInServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_SETTING, server.baseUrl())
        // Moshi comes from AppModule, and the client is a plain OkHttpClient.
        val retrofit = NetworkModule.provideRetrofit(AppModule().provideMoshi(), OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
        useCase = GoogleTranslateUseCase(
            GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO)
        )
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_SETTING)
    }

    /**
     * Blocks until the use case returns, passing "translator" as the fourth argument, and unwraps
     * the translated text.
     */
    private fun translate(text: String, from: String, to: String) =
        runBlocking { useCase(text, from, to, "translator").getOrThrow().translatedText }

    @Test
    fun translatesTwoTextsAndAnEmptyOne() {
        assertEquals("Hola mundo", translate("Hello world", "en", "es"))
        assertEquals("Bonjour", translate("Hello", "en", "fr"))
        // Empty input gives an empty translation, not a failure.
        assertEquals("", translate("", "en", "es"))
    }
}
