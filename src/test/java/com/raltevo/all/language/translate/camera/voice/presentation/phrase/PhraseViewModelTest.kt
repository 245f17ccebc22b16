package com.raltevo.all.language.translate.camera.voice.presentation.phrase

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.model.PhraseDetailModel
import com.raltevo.all.language.translate.camera.voice.model.TitleModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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

/** The phrasebook: its topics, their phrases translated into the target language, and search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhraseViewModelTest {
    private lateinit var server: TranslateStandInServer
    private lateinit var viewModel: PhraseViewModel
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = TranslateStandInServer.start(0)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        val files = object : ApiClientHolder {}
        viewModel = PhraseViewModel(AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), NormalTranslateUseCase(google), prefs, Dispatchers.IO)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun topicsAreTranslatedAndSearchable() {
        viewModel.loadPhraseData(app)
        assertEquals(16, viewModel.titlePhrases.value.size)
        viewModel.searchPhrase("Hello")
        var tries = 0
        while (tries++ < 250 && (viewModel.searchPhrase.value.getOrNull(1) as? PhraseDetailModel)?.translateText != "Hola") {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val found = viewModel.searchPhrase.value
        assertEquals(TitleModel(app.getString(com.raltevo.all.language.translate.camera.voice.R.string.title_essentials)), found[0])
        assertEquals("Hola", (found[1] as PhraseDetailModel).translateText)
    }
}
