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
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigation
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import org.robolectric.Robolectric
import unnamed.InterAdManager

/** The older home screen: its tiles open their features (here the dictionary, with no cover ad to show first). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFragment2Test {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val prefs = SharePreferenceProvider(app.getSharedPreferences("home2", 0), moshi)
    private val languages = object : LanguageRepository {
        override suspend fun getAllLanguage() = Result.success(emptyList<LanguageModel>())
        override suspend fun getLanguageCode(code: String) = Result.success(null)
        override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
        override fun downloadOfflineLanguage(code: String) = emptyFlow<Boolean>()
    }

    @Before
    fun setUp() {
        MlKitContext.initializeIfNeeded(app)
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build())
    }

    @Test
    fun theDictionaryTileOpensTheDictionary() {
        val files = object : ApiClientHolder {}
        val config = ConfigRepository(prefs, moshi)
        val session = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
        HiltTestActivity.viewModels = mapOf(HomeViewModel::class.java to { _: SavedStateHandle ->
            HomeViewModel(
                prefs, GetLanguageByCodeUseCase(languages), GetRandomWordUseCase(WordListLoader(app), Dispatchers.IO), config, EventChannel(),
                LaunchStatsTracker(config, prefs), session, SettingsRepository(config, prefs), app,
                RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO), Dispatchers.Unconfined,
            )
        })
        HiltTestActivity.inject = { target ->
            if (target is HomeFragment2) {
                target.appSessionStateManager = session
                target.mainDispatcherIntermediate = Dispatchers.Main
                target.interAd = InterAdManager()
                target.sharePreferenceProvider = prefs
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.newHome7Fragment)
        val fragment = HomeFragment2()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        shadowOf(Looper.getMainLooper()).idle()

        fragment.binding.llDictionary.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dictionaryFm, nav.currentDestination?.id)
    }
}
