/*
 * Builds a DetailDictionaryViewModel with "happy" under "key_work" in its SavedStateHandle and
 * checks three things in order: the looked-up entry reaches uiState, a history row is written, and
 * updateFavoriteHistory marks that row as starred. Retrofit is pointed at the rule's server
 * through server.baseUrl(). The Room singleton is built when the test instance is created and is
 * closed in tearDown. Each step waits with a polling helper because the lookup and the database
 * writes finish on other threads.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryTextUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail.DetailDictionaryViewModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.AddHistoryDictionaryUseCase
import unnamed.ConfigRepository
import unnamed.UpdateHistoryDictionaryUseCase

/** Dictionary lookup of a word: the entry from the AI dictionary, kept in the dictionary history, then starred. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailDictionaryViewModelTest {
    /**
     * JUnit makes a new test instance per method, so these initialisers run once for each test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    @get:Rule val server = AppStart.TranslateServer()
    /**
     * INSTANCE is cleared inside the initialiser so getInstance builds a new database for this
     * test instance.
     */
    private val database = run { AppDatabase.INSTANCE = null; AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor()) }

    @After
    fun tearDown() {
        database.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Gives up silently after 250 tries, 20 ms apart, so the assertion that follows reports a
     * timeout; idling the main looper on each try lets posted main-thread work run.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (tries++ < 250 && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * getOrThrow turns a failed history read into an exception, failing the test instead of
     * yielding an empty list.
     */
    private fun saved(words: HistoryDictionaryRepositoryImpl) = runBlocking { words.getAllHistory().getOrThrow() }

    @Test
    fun aLookedUpWordIsShownSavedAndStarred() {
        // Both services are created from this one Retrofit instance, so their calls share the
        // server's base URL.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val words = HistoryDictionaryRepositoryImpl(database, Dispatchers.IO)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        // "key_work" is the only saved-state entry given; "happy" is the word asserted in uiState
        // below.
        val viewModel = DetailDictionaryViewModel(
            AddHistoryDictionaryUseCase(words), UpdateHistoryDictionaryUseCase(words), SavedStateHandle(mapOf("key_work" to "happy")),
            AiDictionaryTextUseCase(google), ConfigRepository(prefs, moshi), EventChannel(), prefs
        )
        // Both conditions are needed: the word alone could be set while loading is still true, and
        // the assertion should see the settled state.
        await { viewModel.uiState.value.dictionary.work.isNotEmpty() && !viewModel.uiState.value.isLoading }
        assertEquals("happy", viewModel.uiState.value.dictionary.work)
        // Starring only after the row exists makes the later check test an update of that row.
        await { saved(words).isNotEmpty() }
        viewModel.updateFavoriteHistory()
        await { saved(words).any { it.isFavorite } }
        // Exactly one pair is expected, so starring must change the saved entry rather than add a
        // second "happy".
        assertEquals(listOf("happy" to true), saved(words).map { it.work to it.isFavorite })
    }
}
