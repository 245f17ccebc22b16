/*
 * Builds HomeViewModel by hand under Robolectric, with real shared preferences, a stub language
 * repository, and ML Kit and WorkManager set up, then checks what it reads from and writes to
 * those preferences. Each test first writes JSON into the preferences file, then creates the view
 * model; construction is followed by idling the main looper so start-up work posted there has run.
 * Stored values are read back through the same Moshi adapters the test writes with, so assertions
 * compare model objects rather than raw JSON.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.ItemAIModel
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.*

/** The home hub's view model: the language pair it shows and stores, and the AI model lock on its model button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    // The test edits and reads prefs.preferences directly, so the keys it uses here must match the
    // ones the view model reads and writes.
    private val prefs = SharePreferenceProvider(app.getSharedPreferences("home", 0), moshi)
    // Stub: every lookup succeeds with an empty list or null and the download flow emits nothing,
    // so no language data comes from anywhere else.
    private val languages = object : LanguageRepository {
        override suspend fun getAllLanguage() = Result.success(emptyList<LanguageModel>())
        override suspend fun getLanguageCode(code: String) = Result.success(null)
        override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
        override fun downloadOfflineLanguage(code: String) = emptyFlow<Boolean>()
    }

    @Before
    fun setUp() {
        // Both are set up before any view model is built; WorkManager gets an executor that runs
        // each task at once on the calling thread, and is initialised only when not yet so, since
        // a second initialize call throws.
        MlKitContext.initializeIfNeeded(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
    }

    private fun viewModel(): HomeViewModel {
        // One ApiClientHolder with no overrides, shared by the delegate holder and the copy-asset
        // use case.
        val files = object : ApiClientHolder {}
        val config = ConfigRepository(prefs, moshi)
        // Dispatchers.Unconfined, the last argument, runs coroutines started on it in the caller
        // until they suspend; idling the looper afterwards lets work posted to the main thread
        // finish before the test reads state.
        return HomeViewModel(
            prefs, GetLanguageByCodeUseCase(languages), GetRandomWordUseCase(WordListLoader(app), Dispatchers.IO), config, EventChannel(),
            LaunchStatsTracker(config, prefs), AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)),
            SettingsRepository(config, prefs), app, RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO), Dispatchers.Unconfined,
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    // Decodes the JSON stored under key with the same adapter the test writes with.
    private fun storedLanguage(key: String) =
        moshi.adapter(LanguageModel::class.java).fromJson(prefs.preferences.getString(key, "")!!)

    @Test
    fun swappingThePairShowsAndStoresItTheOtherWayRound() {
        val adapter = moshi.adapter(LanguageModel::class.java)
        // commit writes synchronously, so both values are stored before the view model is built.
        prefs.preferences.edit().putString("LANGUAGE_FROM", adapter.toJson(LanguageModel.ENGLISH))
            .putString("LANGUAGE_TO", adapter.toJson(LanguageModel.SPANISH)).commit()
        val vm = viewModel()
        // The stored pair is loaded into the state first; swapping then turns English to Spanish
        // into Spanish to English, and the new source must be stored both as LANGUAGE_FROM and as
        // LANGUAGE_PREV.
        vm.updateLanguageSelected()
        vm.swapLanguage()
        assertEquals(LanguageModel.SPANISH, vm.uiState.value.languageFrom)
        assertEquals(LanguageModel.ENGLISH, vm.uiState.value.languageTo)
        assertEquals(LanguageModel.SPANISH, storedLanguage("LANGUAGE_FROM"))
        assertEquals(LanguageModel.SPANISH, storedLanguage("LANGUAGE_PREV"))
        assertEquals(LanguageModel.ENGLISH, storedLanguage("LANGUAGE_TO"))
    }

    @Test
    fun aStoredModelWithNoFreeTurnsLeftLocksTheModelButtonUntilTheExpertModelIsChosen() {
        // Stored as the current model with usedFreeChatNumber 5; the view model must pick it up at
        // construction and report the lock both from isStatusLock and in statusLock.
        val spent = ItemAIModel(1, "gpt-4o", "", "", "ai", 5, "GPT", "", usedFreeChatNumber = 5)
        prefs.preferences.edit().putString("KEY_CURRENT_AI_MODEL", moshi.adapter(ItemAIModel::class.java).toJson(spent)).commit()
        val vm = viewModel()
        assertEquals(spent, vm.modelGptState.value.currentModel)
        assertTrue(vm.isStatusLock())
        assertTrue(vm.statusLock.value)

        // With the stored model removed, updateModelAiState reloads without it; after the looper
        // is idled the lock must be off.
        prefs.preferences.edit().remove("KEY_CURRENT_AI_MODEL").commit()
        vm.updateModelAiState()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vm.isStatusLock())
    }

    @Test
    fun aStoredEmptyModelListFallsBackToTheFiveDefaultModels() {
        // An empty JSON array is stored as the list: getListAIModel must return the five defaults
        // in order, and the current model must be the fifth.
        prefs.preferences.edit().putString("KEY_LIST_AI_MODEL", "[]").commit()
        val vm = viewModel()
        val defaults = listOf(DefaultAiModels.model1(), DefaultAiModels.model2(), DefaultAiModels.model3(), DefaultAiModels.model4(), DefaultAiModels.model5())
        assertEquals(defaults, runBlocking { vm.getListAIModel() })
        assertEquals(DefaultAiModels.model5(), vm.modelGptState.value.currentModel)
    }
}
