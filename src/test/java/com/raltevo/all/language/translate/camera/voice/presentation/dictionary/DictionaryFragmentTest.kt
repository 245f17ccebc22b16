package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryTextUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetAllHistoryDictionaryUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetRandomWordUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.InterAdManager
import unnamed.WordListLoader

/** The dictionary: a word of the day from the bundled list is shown, and a searched word opens its entry. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val server = TranslateStandInServer.start(0)
    private val database = run { AppDatabase.INSTANCE = null; AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor()) }

    @After
    fun tearDown() {
        server.stop()
        database.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun wordOfTheDayIsShownAndASearchOpensTheEntry() {
        val prefs = SharePreferenceProvider(app.getSharedPreferences("dictionary", 0), moshi)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val words = HistoryDictionaryRepositoryImpl(database, Dispatchers.IO)
        val files = object : ApiClientHolder {}
        HiltTestActivity.viewModels = mapOf(DictionaryViewModel::class.java to { _: SavedStateHandle ->
            DictionaryViewModel(GetAllHistoryDictionaryUseCase(words), GetRandomWordUseCase(WordListLoader(app), Dispatchers.IO),
                AiDictionaryTextUseCase(google), prefs, GoogleTranslateUseCase(google))
        })
        HiltTestActivity.inject = { target ->
            if (target is DictionaryFragment) {
                target.appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
                target.mainDispatcherIntermediate = Dispatchers.Main
                target.interAd = InterAdManager()
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.dictionaryFm)
        val fragment = DictionaryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        var tries = 0
        while (tries++ < 250 && fragment.binding.tvDailyWord.text.isNullOrEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(fragment.binding.tvDailyWord.text.isNotEmpty())

        fragment.binding.edtWork.setText("happy")
        fragment.binding.btnSearch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.detailDictionaryFm, nav.currentDestination?.id)
        assertEquals("happy", nav.currentBackStackEntry?.arguments?.getString("key_work"))
    }
}
