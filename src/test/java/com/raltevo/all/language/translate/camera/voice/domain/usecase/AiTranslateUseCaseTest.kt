/*
 * Runs AiTranslateUseCase through GoogleRepositoryImpl, with both Retrofit services built from one
 * Retrofit pointed at a TranslateStandInServer. It checks the translated text of two requests, and
 * that an unreachable server gives a failed Result instead of a thrown exception. setUp starts the
 * server before building Retrofit because the server's port sets the base URL.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.app.Application
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.remote.request.AiTranslateRequest
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer

/** AI text translation through AiTranslateUseCase and GoogleRepositoryImpl against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AiTranslateUseCaseTest {
    private lateinit var server: TranslateStandInServer
    private lateinit var useCase: AiTranslateUseCase

    @Before
    fun setUp() {
        server = TranslateStandInServer.start(0)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Both services below come from this one Retrofit, so they share its base URL and Moshi
        // converter.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        // The repository takes the two services and a dispatcher, and the use case wraps it.
        val repository = GoogleRepositoryImpl(
            retrofit.create(GoogleTranslateService::class.java),
            retrofit.create(TranslateApiService::class.java),
            Dispatchers.IO
        )
        useCase = AiTranslateUseCase(repository)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun translatesTwoTextsThroughTheAiServer() = runBlocking {
        // The request carries text, language pair and model, and the second argument is passed
        // through as "on".
        val first = useCase(AiTranslateRequest(text = "Hello world", from = "en", to = "es", model = "gpt-4o"), "on")
        // translatedText is the server's translation of "Hello world".
        assertEquals("Hola mundo", first.getOrThrow().translatedText)
        val second = useCase(AiTranslateRequest(text = "Thank, friend!", from = "en", to = "fr", model = "gpt-4o"), "on")
        assertEquals("Merci, ami!", second.getOrThrow().translatedText)
    }

    @Test
    fun aServerErrorComesBackAsAFailedResult() = runBlocking {
        // With the server stopped before the call, the request cannot connect.
        server.stop()
        val result = useCase(AiTranslateRequest(text = "Hello", from = "en", to = "es", model = "gpt-4o"), "off")
        // The connection failure is returned inside the Result rather than thrown out of the use
        // case.
        assertTrue(result.isFailure)
    }
}
