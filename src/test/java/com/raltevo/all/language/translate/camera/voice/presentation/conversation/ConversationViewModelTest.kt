/*
 * Builds a ConversationViewModel by hand from real repositories over a new Room database and a
 * Retrofit client, sends one sentence through translateText, and checks the translation in two
 * places: the view model's UI state and the stored conversation history. The database singleton is
 * cleared before it is built, and closed and cleared again in finally, so the run neither reuses
 * nor leaves behind an instance. The history is written off the test thread, so the test polls it
 * instead of reading it once.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.conversation

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryConversationRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetHistoryDiagnoseByIdUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfigRepository
import unnamed.LanguageRepository
import unnamed.SpeechManager
import unnamed.UpdateHistoryUseCase

/** Conversation: a spoken (here typed) sentence on the left mic is translated, listed and kept in history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationViewModelTest {
    @get:Rule val server = AppStart.TranslateServer()

    @Test
    fun leftMicSentenceIsTranslatedListedAndSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val moshi = AppModule().provideMoshi()
        // Cleared first so getInstance does not return a database left over from an earlier test.
        AppDatabase.INSTANCE = null
        val database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
        try {
            val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
            val google = GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO)
            val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
            val history = HistoryConversationRepositoryImpl(database, Dispatchers.IO)
            // A java.lang.reflect dynamic proxy implements LanguageRepository with every call
            // returning null; a method with a primitive return type would throw on that null when
            // called.
            val noLanguages = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LanguageRepository::class.java)) { _, _, _ -> null } as LanguageRepository
            val viewModel = ConversationViewModel(
                GoogleTranslateUseCase(google), LanguageUseCases(noLanguages), prefs, SavedStateHandle(), SpeechManager(app),
                UpdateHistoryUseCase(history), GetHistoryDiagnoseByIdUseCase(history), ConfigRepository(prefs, moshi), Dispatchers.IO
            )
            // The sentence goes in as if spoken on the left mic; its results are awaited below,
            // not returned here.
            viewModel.translateText("Hello world")
            var saved = emptyList<String>()
            // Up to 250 rounds, 20 ms apart (about five seconds), each idling Robolectric's main
            // looper so posted main-thread work such as state updates runs; the loop stops at the
            // first non-empty read.
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                // getAllConversations emits a list of lists; first() takes the current emission,
                // and flatten keeps only each message's translated text.
                saved = runBlocking { history.getAllConversations().first() }.flatten().map { it.textTranslated }
                if (saved.isNotEmpty()) break
                Thread.sleep(20)
            }
            // If polling timed out, this assertion or the next one fails with an empty list.
            assertEquals(listOf("Hola mundo"), viewModel.uiState.value.conversations.map { it.textTranslated })
            assertEquals(listOf("Hola mundo"), saved)
        } finally {
            // Runs even when an assertion fails, so no closed database stays in INSTANCE for later
            // tests.
            database.close()
            AppDatabase.INSTANCE = null
        }
    }
}
