package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.HiltTestHost
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.home.HomeViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.*

/** The home hub the app opens (`MainViewModel.idHomeScreen`): it shows, and its feature buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewHome7FragmentTest {
    @Test
    fun featureButtonsOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MlKitContext.initializeIfNeeded(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
        val moshi = AppModule().provideMoshi()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("home7", 0), moshi)
        val files = object : ApiClientHolder {}
        val session = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
        val languages = object : LanguageRepository {
            override suspend fun getAllLanguage() = Result.success(emptyList<LanguageModel>())
            override suspend fun getLanguageCode(code: String) = Result.success(null)
            override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
            override fun downloadOfflineLanguage(code: String) = emptyFlow<Boolean>()
        }
        val config = ConfigRepository(prefs, moshi)
        val home = HiltTestHost.launch(NewHome7Fragment(), NewHome7Fragment_GeneratedInjector::class.java) { fragment ->
            fragment as NewHome7Fragment
            fragment.appSessionStateManager = session
            fragment.mainDispatcherIntermediate = Dispatchers.Main
            fragment.sharePreferenceProvider = prefs
            fragment.interAd = InterAdManager()
            HiltTestHost.seed(fragment, HomeViewModel(
                prefs, GetLanguageByCodeUseCase(languages), GetRandomWordUseCase(WordListLoader(app), Dispatchers.IO), config, EventChannel(),
                LaunchStatsTracker(config, prefs), session, SettingsRepository(config, prefs), app,
                RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO), Dispatchers.Unconfined,
            ))
        }
        val nav = HiltTestHost.navController(home, R.id.newHome7Fragment)
        val idle = { repeat(5) { shadowOf(Looper.getMainLooper()).idle() } }
        idle()
        for ((button, screen) in listOf(R.id.btnTranslate to R.id.translatorFragment, R.id.btnConversation to R.id.conversationFragment, R.id.bottomMe to R.id.settingFragment)) {
            home.requireView().requireViewById<View>(button).performClick(); idle()
            assertEquals(screen, nav.currentDestination?.id)
            nav.popBackStack(); idle()
        }
    }
}
