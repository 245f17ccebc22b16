package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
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
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.translate.TranslateStandInServer
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.HistoryUseCase
import unnamed.LanguageRepository
import unnamed.PremiumRequired
import unnamed.SuccessState
import unnamed.SwitchPermission

/**
 * Quick translate: the screen's language pair is stored, and the quick translation of a text
 * runs in that pair through the stand-in server; with no free uses left the switch asks for the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = AppModule().provideMoshi()
    private val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
    private val server = TranslateStandInServer.start(0)
    private val events = EventChannel()

    init {
        TranslateApplication.instance = app
        System.setProperty(NetworkModule.BASE_URL_SETTING, server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_SETTING)
    }

    private fun viewModel(): QuickTranslateViewModel {
        val files = object : ApiClientHolder {}
        val session = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
        return QuickTranslateViewModel(prefs, events, ConfigRepository(prefs, moshi), session, SavedStateHandle(), session, Dispatchers.IO)
    }

    private fun storeLimit(uses: Int) {
        val config = QuickTranslateConfigModel(true, listOf(FeatureQuickTranslate("GENERAL_MODE", uses), FeatureQuickTranslate("TAP_MODE", uses)))
        prefs.preferences.edit().putString("config_quick_translate_limit", moshi.adapter(QuickTranslateConfigModel::class.java).toJson(config)).commit()
    }

    @Test
    fun swappedPairIsStoredAndTheQuickTranslationUsesIt() {
        storeLimit(3)
        val vm = viewModel()
        vm.initLanguage()
        vm.swapLanguage()
        assertEquals(LanguageModel.SPANISH to LanguageModel.ENGLISH, vm.uiState.value.languageFrom to vm.uiState.value.languageTo)

        AppDatabase.INSTANCE = null
        val database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
        val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
        val languages = object : LanguageRepository {
            override suspend fun getAllLanguage() = Result.success(listOf(LanguageModel.ENGLISH, LanguageModel.SPANISH))
            override suspend fun getLanguageCode(code: String) = Result.success<LanguageModel?>(null)
            override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
            override fun downloadOfflineLanguage(code: String) = flowOf(false)
        }
        val popup = BackgroundFloatingViewModel(
            GoogleTranslateUseCase(GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO)),
            LanguageUseCases(languages), HistoryUseCase(HistoryTranslateRepositoryImpl(database, Dispatchers.IO)), prefs,
            SavedStateHandle(), EventChannel(), app, Dispatchers.IO
        )
        popup.updateTextInput("Hola mundo")
        popup.translateText("Hola mundo")
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (popup.stateTranslate.value is SuccessState) break
            Thread.sleep(20)
        }
        assertEquals(SuccessState("Hello world"), popup.stateTranslate.value)
        database.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun switchAsksForThePaywallOnlyWithoutFreeUses() {
        storeLimit(0)
        viewModel().checkLockQuickTranslate()
        assertEquals(PremiumRequired, nextEvent())
        storeLimit(2)
        viewModel().checkLockQuickTranslate()
        assertEquals(SwitchPermission, nextEvent())
    }

    private fun nextEvent(): Any? = runBlocking {
        shadowOf(Looper.getMainLooper()).idle()
        withTimeout(5_000) { events.events.first() }
    }
}
