/*
 * Drives BackgroundFloatingViewModel with real parts: a Room AppDatabase, Retrofit services aimed
 * at a local translate server, and SharePreferenceProvider holding the quick-translate limits as
 * Moshi JSON. The init block sets the server address and a fresh database before any test calls
 * viewModel(). tearDown undoes both so the next test starts clean. Each test seeds the TAP_MODE
 * count with storeTapUses, builds the view model, calls translateText, then checks the translation
 * state, the stored counts and the history table.
 */
package com.raltevo.all.language.translate.camera.voice.floating.background

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.translate.TranslateStandInServer
import unnamed.ErrorState
import unnamed.HistoryUseCase
import unnamed.LanguageRepository
import unnamed.SuccessState

/** "Translate" in the text-selection menu: the popup's view model translates, saves and counts a use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundFloatingViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = AppModule().provideMoshi()
    /**
     * The view model gets this same provider, so the limits storeTapUses writes here are the ones
     * it reads and decrements.
     */
    private val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
    /**
     * Property initialisers and init run in declaration order, so the server is already running
     * when init reads its baseUrl().
     */
    private val server = TranslateStandInServer.start(0)
    private val database: AppDatabase

    init {
        TranslateApplication.instance = app
        // The property is set before viewModel() builds Retrofit through NetworkModule, so the
        // services are created against the server's address.
        System.setProperty(NetworkModule.BASE_URL_SETTING, server.baseUrl())
        // Nulling the singleton makes getInstance build a new database here instead of handing
        // back one an earlier test closed.
        AppDatabase.INSTANCE = null
        database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
    }

    @After
    fun tearDown() {
        // The instance is nulled after close() so a later getInstance can't return a closed
        // database.
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_SETTING)
        database.close()
        AppDatabase.INSTANCE = null
    }

    /**
     * Offers only English and Spanish; getLanguageCode finds nothing, there are no offline
     * languages, and a download flow emits false once.
     */
    private val languages = object : LanguageRepository {
        override suspend fun getAllLanguage() = Result.success(listOf(LanguageModel.ENGLISH, LanguageModel.SPANISH))
        override suspend fun getLanguageCode(code: String) = Result.success<LanguageModel?>(null)
        override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
        override fun downloadOfflineLanguage(code: String) = flowOf(false)
    }

    /**
     * Wires Retrofit to GoogleRepositoryImpl to GoogleTranslateUseCase, and a history repository
     * over the shared database. The history repository is returned too, so tests can read what was
     * saved. Everything runs on Dispatchers.IO, so results arrive off the main thread and must be
     * polled for.
     */
    private fun viewModel(): Pair<BackgroundFloatingViewModel, HistoryTranslateRepositoryImpl> {
        val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
        val google = GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO)
        val history = HistoryTranslateRepositoryImpl(database, Dispatchers.IO)
        val vm = BackgroundFloatingViewModel(
            GoogleTranslateUseCase(google), LanguageUseCases(languages), HistoryUseCase(history), prefs,
            SavedStateHandle(), EventChannel(), app, Dispatchers.IO
        )
        return vm to history
    }

    private fun storeTapUses(count: Int) {
        // GENERAL_MODE stays at 5 so the first test can show only TAP_MODE changed; commit()
        // writes synchronously, before the view model is built.
        val config = QuickTranslateConfigModel(true, listOf(FeatureQuickTranslate("TAP_MODE", count), FeatureQuickTranslate("GENERAL_MODE", 5)))
        prefs.preferences.edit().putString("config_quick_translate_limit", moshi.adapter(QuickTranslateConfigModel::class.java).toJson(config)).commit()
    }

    private fun storedTapUses() = moshi.adapter(QuickTranslateConfigModel::class.java)
        .fromJson(prefs.preferences.getString("config_quick_translate_limit", "")!!)!!.types.associate { it.feature to it.numberLimit }

    @Test
    fun selectedTextIsTranslatedSavedAndCountsOneUse() {
        // Two uses stored; one translation should leave 1 (2 − 1).
        storeTapUses(2)
        val (vm, history) = viewModel()
        vm.updateTextInput("Hello world")
        vm.translateText("Hello world")
        // Polls up to 250 rounds of 20 ms, about 5 s. Each round idles the main looper for posted
        // state updates, and the loop leaves once state, count and history all hold. The asserts
        // below then report whichever one didn't.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.stateTranslate.value is SuccessState && storedTapUses()["TAP_MODE"] == 1 &&
                runBlocking { history.getAllHistory().first() }.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(SuccessState("Hola mundo"), vm.stateTranslate.value)
        assertEquals("Hola mundo", vm.uiState.value.translatedText)
        assertEquals(mapOf("TAP_MODE" to 1, "GENERAL_MODE" to 5), storedTapUses())
        assertEquals(listOf("Hello world" to "Hola mundo"), runBlocking { history.getAllHistory().first() }.map { it.text to it.translatedText })
    }

    @Test
    fun noUsesLeftGivesTheLimitMessageWithoutTranslating() {
        // Zero TAP_MODE uses: translateText should stop at the limit check, so one looper idle is
        // enough before asserting.
        storeTapUses(0)
        val (vm, _) = viewModel()
        vm.translateText("Hello world")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ErrorState(app.getString(R.string.txt_message_limit_translate_popup)), vm.stateTranslate.value)
        // An empty translatedText shows no translation reached the UI state.
        assertEquals("", vm.uiState.value.translatedText)
    }
}
