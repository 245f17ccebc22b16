/*
 * Loads pages of the AI model list through ControlAIModelUseCase and ControlModelAIRepositoryImpl,
 * using the service NetworkModule builds. The base URL comes from the BASE_URL_SETTING system
 * property, which points at a TranslateStandInServer. useCase() sets the property before calling
 * provideAiRetrofit, and tearDown clears it so it does not carry over to later tests in the same
 * JVM.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.app.Application
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.repository.ControlModelAIRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.translate.TranslateStandInServer

/** The AI-model list (MainViewModel's start-up load) through ControlAIModelUseCase against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControlAIModelUseCaseTest {
    /**
     * Started when the test instance is built, so each test method gets its own server.
     */
    private val server = TranslateStandInServer.start(0)

    private fun useCase(): ControlAIModelUseCase {
        // Set before the Retrofit is built, so the service targets this server.
        System.setProperty(NetworkModule.BASE_URL_SETTING, server.baseUrl())
        val retrofit = NetworkModule.provideAiRetrofit(AppModule().provideMoshi(), OkHttpClient())
        return ControlAIModelUseCase(ControlModelAIRepositoryImpl(NetworkModule.provideControlModelService(retrofit)))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_SETTING)
    }

    @Test
    fun pagesOfModelsWithMissingFieldsAsEmpty() = runBlocking {
        val useCase = useCase()
        // With 2 as the second argument, page 1 holds ids 1 and 2, and totalPages is 2.
        val first = useCase(1, 2, "en").getOrThrow()
        assertEquals(listOf(1, 2), first.item.map { it.id })
        // A model with no icon comes back with iconUrl "" rather than null.
        assertEquals("", first.item[0].iconUrl)
        assertEquals(2, first.totalPages)
        // Page 2 holds the one remaining model.
        assertEquals(listOf("gpt-4o"), useCase(2, 2, "en").getOrThrow().item.map { it.modelId })
    }
}
