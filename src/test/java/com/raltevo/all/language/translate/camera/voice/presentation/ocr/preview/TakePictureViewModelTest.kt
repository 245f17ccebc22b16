package com.raltevo.all.language.translate.camera.voice.presentation.ocr.preview

import android.app.Application
import android.graphics.Matrix
import android.graphics.Rect
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.vision.text.Text
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.LaunchStatsTracker
import unnamed.NoText
import unnamed.Translating

/** Camera screen: the text blocks recognised in a frame are translated for the live overlay; an empty frame shows no text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TakePictureViewModelTest {
    private lateinit var server: TranslateStandInServer
    private lateinit var viewModel: TakePictureViewModel

    @Before
    fun setUp() {
        server = TranslateStandInServer.start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        val files = object : ApiClientHolder {}
        viewModel = TakePictureViewModel(
            prefs, EventChannel(), SavedStateHandle(), GoogleTranslateUseCase(google), NormalTranslateUseCase(google),
            LaunchStatsTracker(ConfigRepository(prefs, moshi), prefs), AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), Dispatchers.IO
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun recognisedBlocksAreTranslated() {
        val rect = Rect(0, 0, 40, 10)
        val blocks = mapOf(rect to Text.TextBlock("Hello", rect, emptyList<Any>(), "en", Matrix(), emptyList<Any>()))
        val translated = runBlocking { viewModel.translateFlow(blocks).first() }
        assertEquals("Hola", translated[rect])
        assertEquals(Translating(blocks), viewModel.liveCameraState.value)
    }

    @Test
    fun emptyFrameShowsNoText() {
        assertEquals(emptyMap<Rect, String>(), runBlocking { viewModel.translateFlow(emptyMap()).first() })
        assertEquals(NoText, viewModel.liveCameraState.value)
    }
}
