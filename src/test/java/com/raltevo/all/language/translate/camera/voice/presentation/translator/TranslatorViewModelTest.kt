/*
 * Builds TranslatorViewModel by hand over a real Room database, Retrofit pointed at the test
 * translate server and a real preferences file. It then checks translation, an empty input,
 * swapping and favourites through the view model's state and the repositories. The language
 * repository answers every call with empty results. The await helper pumps the main looper between
 * checks because results come back from IO work. setUp and tearDown reset the database singleton
 * so each test gets its own database.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.FavoriteTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.utils.ConnectivityManagerNetworkMonitor
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.*
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.*

/** Text translation on the translator screen's view model: typed text through the translate server into the state and history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslatorViewModelTest {
    @get:Rule val server = AppStart.TranslateServer()
    // These are set in setUp for each test; the two repositories are kept so tests can read what
    // the view model saved.
    private lateinit var database: AppDatabase
    private lateinit var viewModel: TranslatorViewModel
    private lateinit var history: HistoryTranslateRepositoryImpl
    private lateinit var favourites: FavoriteTranslateRepositoryImpl

    // Every call succeeds with nothing: empty lists, a null language and a flow that emits
    // nothing.
    private val noLanguages = object : LanguageRepository {
        override suspend fun getAllLanguage() = Result.success(emptyList<LanguageModel>())
        override suspend fun getLanguageCode(code: String) = Result.success(null)
        override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
        override fun downloadOfflineLanguage(code: String) = emptyFlow<Boolean>()
    }

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MlKitContext.initializeIfNeeded(app) // what the manifest's MlKitInitProvider does; Robolectric starts no provider
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // Clears the singleton so getInstance builds a database for this test's application
        // instead of returning the last test's, which tearDown closed.
        AppDatabase.INSTANCE = null
        database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
        // The base URL comes from the server rule, so both services below send their requests to
        // it.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        // Mode 0 is Context.MODE_PRIVATE.
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        favourites = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
        val config = ConfigRepository(prefs, moshi)
        // An ApiClientHolder that overrides nothing, passed to the delegate holder and the asset
        // copier.
        val files = object : ApiClientHolder {}
        history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        viewModel = TranslatorViewModel(
            HistoryUseCase(history), EventChannel(), prefs, LanguageDetectUseCase(LanguageDetectorWrapper(null), Dispatchers.IO),
            GetLanguageUseCase(noLanguages), AddFavoriteTranslateUseCase(favourites), DeleteFavoriteTranslateUseCase(favourites),
            AiTranslateUseCase(google), SavedStateHandle(), AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)),
            AiExampleUseCase(google), AiSynonymsUseCase(google), ConnectivityManagerNetworkMonitor(app), Dispatchers.IO, config,
            RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO), LaunchStatsTracker(config, prefs),
            PhoneticAndOtherUseCase(google), TranslateNewUseCase(google), AutoTranslateUseCase(google)
        )
    }

    @After
    fun tearDown() {
        database.close()
        // Closed and then cleared, so no later test receives a closed instance.
        AppDatabase.INSTANCE = null
    }

    // Runs up to 250 rounds of idling the main looper, checking and sleeping 20 ms, about 5
    // seconds in all; on timeout it returns quietly, and the assertion after it fails.
    private fun await(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun typedTextIsTranslatedShownAndSavedToHistory() {
        viewModel.updateTextInput("Hello world")
        // The view model's translate entry point; the result lands in uiState.textOutput once the
        // server answers.
        viewModel.handleTranslateText("button")
        await { viewModel.uiState.value.textOutput.isNotEmpty() }
        assertEquals("Hola mundo", viewModel.uiState.value.textOutput)
        var saved = emptyList<String>()
        // first() takes the history flow's current list; saved is assigned inside the condition so
        // the last read survives the wait.
        await { saved = runBlocking { history.getAllHistory().first() }.map { it.translatedText }; saved.isNotEmpty() }
        assertEquals(listOf("Hola mundo"), saved)
    }

    @Test
    fun anEmptyFieldIsNotTranslated() {
        // Only spaces, so there is no text to translate.
        viewModel.updateTextInput("   ")
        viewModel.handleTranslateText("button")
        // Never true, so the full 5-second wait runs and any translation that had started would
        // have reached the state before the check.
        await { false }
        assertEquals("", viewModel.uiState.value.textOutput)
    }

    @Test
    fun swappingTranslatesTheResultBackAndAFavouriteIsKept() {
        viewModel.updateTextInput("Hello world")
        viewModel.handleTranslateText("button")
        await { viewModel.uiState.value.textOutput.isNotEmpty() }
        // Swapping turns the pair around and translates the current result back, so the input
        // becomes Hola mundo and the output Hello world.
        viewModel.swapLanguage()
        await { viewModel.uiState.value.textOutput == "Hello world" }
        val state = viewModel.uiState.value
        assertEquals(listOf("Hola mundo", "Hello world"), listOf(state.textInput, state.textOutput))
        // The pair started as en to es, so after the swap it reads es to en.
        assertEquals(listOf("es", "en"), listOf(state.languageFrom.code, state.languageTo.code))
        // The favourite stores the current output, Hello world.
        viewModel.addFavorite()
        var kept = emptyList<String>()
        await { kept = runBlocking { favourites.getAllFavorite().first() }.map { it.translatedText }; kept.isNotEmpty() }
        assertEquals(listOf("Hello world"), kept)
        // isFavorite may be set after the repository write, so it is awaited separately.
        await { viewModel.uiState.value.isFavorite }
        assertEquals(true, viewModel.uiState.value.isFavorite)
    }
}
