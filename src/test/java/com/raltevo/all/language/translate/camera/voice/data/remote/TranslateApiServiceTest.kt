/*
 * Calls TranslateApiService's endpoints over HTTP against a TranslateStandInServer, so both
 * Retrofit's request building and Moshi's reply parsing are exercised. setUp starts the server
 * first because the Retrofit base URL comes from it, and tearDown stops it after each test. Every
 * reply's payload is read from its data field.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer

/** Text translation (normal, auto-detect and AI) through the app's Retrofit service against the stand-in server. */
class TranslateApiServiceTest {
    private lateinit var server: TranslateStandInServer
    private lateinit var api: TranslateApiService

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and baseUrl() reports the one chosen.
        server = TranslateStandInServer.start(0)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Moshi with the Kotlin reflection adapter parses the replies into the service's Kotlin
        // types.
        api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(TranslateApiService::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun translatesTwoTextsAndAnEmptyOne() = runBlocking {
        assertEquals("Hola mundo", api.translate(from = "en", to = "es", text = "Hello world").data.result)
        assertEquals("Merci, ami!", api.aiTranslate(text = "Thank, friend!", from = "en", to = "fr", model = "gpt-4o").data.result)
        // Empty text comes back as an empty result, not as an error.
        assertEquals("", api.translate(from = "en", to = "es", text = "").data.result)
    }

    @Test
    fun autoDetectReportsTheSourceLanguage() = runBlocking {
        val reply = api.autoTranslate(autoDetect = true, to = "en", text = "bonjour le monde")
        assertEquals("hello the world", reply.data.result)
        // The reply names the detected source language, "fr" for this French text.
        assertEquals("fr", reply.data.detectedSourceLang)
        // examples can be null, so !! fails the test if the reply leaves them out.
        assertTrue(api.aiExample(text = "cat", from = "en", to = "de").data.examples!!.any { it.translated == "katze" })
    }
}
