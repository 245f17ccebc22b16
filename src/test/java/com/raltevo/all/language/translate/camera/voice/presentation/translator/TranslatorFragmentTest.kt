package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.HiltTestHost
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
import com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal.TranslateViewHorizontalViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer
import unnamed.*

/** The text translator screen: typed text goes through its view model to the translate server and the result shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslatorFragmentTest {
    private val server = TranslateStandInServer.start(0)
    private lateinit var database: AppDatabase

    @After
    fun tearDown() {
        server.stop()
        database.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun typedTextIsTranslatedAndShown() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MlKitContext.initializeIfNeeded(app)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        AppDatabase.INSTANCE = null
        database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("translator", 0), moshi)
        val favourites = FavoriteTranslateRepositoryImpl(database, Dispatchers.IO)
        val config = ConfigRepository(prefs, moshi)
        val files = object : ApiClientHolder {}
        val session = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
        val languages = object : LanguageRepository {
            override suspend fun getAllLanguage() = Result.success(emptyList<LanguageModel>())
            override suspend fun getLanguageCode(code: String) = Result.success(null)
            override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
            override fun downloadOfflineLanguage(code: String) = emptyFlow<Boolean>()
        }
        val screen = HiltTestHost.launch(TranslatorFragment(), TranslatorFragment_GeneratedInjector::class.java) { fragment ->
            fragment as TranslatorFragment
            fragment.appSessionStateManager = session
            fragment.mainDispatcherIntermediate = Dispatchers.Main
            fragment.sharePreferenceProvider = prefs
            fragment.interAd = InterAdManager()
            fragment.ttsManager = SpeechManager(app)
            HiltTestHost.seed(fragment.requireActivity(), TranslateViewHorizontalViewModel(EventChannel()))
            HiltTestHost.seed(fragment, TranslatorViewModel(
                HistoryUseCase(HistoryTranslateRepositoryImpl(database, Dispatchers.IO)), EventChannel(), prefs,
                LanguageDetectUseCase(LanguageDetectorWrapper(null), Dispatchers.IO), GetLanguageUseCase(languages),
                AddFavoriteTranslateUseCase(favourites), DeleteFavoriteTranslateUseCase(favourites), AiTranslateUseCase(google),
                SavedStateHandle(), session, AiExampleUseCase(google), AiSynonymsUseCase(google), ConnectivityManagerNetworkMonitor(app),
                Dispatchers.IO, config, RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO),
                LaunchStatsTracker(config, prefs), PhoneticAndOtherUseCase(google), TranslateNewUseCase(google), AutoTranslateUseCase(google)
            ))
        }
        // The device is online: the active network reaches the internet.
        val connectivity = app.getSystemService(Application.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        screen.binding.editTextTranslator.binding.editText.setText("Hello world")
        screen.binding.customAction.binding.btnTranslate.performClick()
        val output = screen.binding.viewTranslateComplete.binding.tvCompleteTranslate
        var tries = 0
        while (output.text.isEmpty() && tries++ < 250) { idle(); Thread.sleep(20) }
        assertEquals("Hola mundo", output.text.toString())
    }
}
