package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.text.Text
import com.raltevo.all.language.translate.camera.voice.data.detect.TextTransferImageProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.RemoteOCRUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.raltevo.all.language.translate.camera.voice.HiltTestHost
import com.raltevo.all.language.translate.camera.voice.presentation.base.LoadingDialogManager
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog_GeneratedInjector
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import com.raltevo.all.language.translate.camera.voice.R
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer
import unnamed.AppSessionStateManager
import unnamed.BlurDrawEventBitmap
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.InterAdManager
import unnamed.ConfigRepository
import unnamed.GetBitmapFromUriUseCase
import unnamed.GetImageFromCacheUseCase
import unnamed.TextCaptureImageRepository
import unnamed.TextImageProvider

/** Captured photo: its text blocks are recognised, translated one by one and written over the photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureTranslateViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = TranslateStandInServer.start(0)
    private val block = Rect(2, 2, 60, 14)

    @After
    fun stop() = server.stop()

    private fun viewModel(events: EventChannel): CaptureTranslateViewModel {
        MlKitContext.initializeIfNeeded(app)
        val photo = File(app.cacheDir, "camera_2.jpg")
        photo.outputStream().use { Bitmap.createBitmap(80, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val module = AppModule()
        val moshi = module.provideMoshi()
        val devices = TextTransferImageProviderImpl(
            module.textRecognizerProvider(), module.provideFirebaseRecognizer(), module.textRecognizerDevanagariProvider(),
            module.textRecognizerKoreanProvider(), module.textRecognizerJapaneseProvider(), module.textRecognizerChineseProvider(), Dispatchers.IO
        )
        // ML Kit's on-device reader gives one block; the Firebase cloud reader is the real one, offline.
        val onDevice = object : TextImageProvider by devices {
            override fun observeIdentifyTextBitmap(language: String, bitmap: Bitmap) =
                flowOf(Text("Hello", listOf(Text.TextBlock("Hello", block, emptyList<Any>(), "en", Matrix(), emptyList<Any>()))))
        }
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val prefs = SharePreferenceProvider(app.getSharedPreferences("capture", 0), moshi)
        val files = FileProviderImpl(app, Dispatchers.IO)
        val noRemote = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TextCaptureImageRepository::class.java)) { _, _, _ -> null } as TextCaptureImageRepository
        return CaptureTranslateViewModel(
            GetImageFromCacheUseCase(files), noRemote, GoogleTranslateUseCase(google), events,
            GetTextFromBitmapUseCase(onDevice, Dispatchers.IO), GetBitmapFromUriUseCase(files),
            GetTextFromCloudFirebaseBitmapUseCase(devices, Dispatchers.IO), prefs,
            SavedStateHandle(mapOf("ACTION_CAMERA" to photo.path)), ConfigRepository(prefs, moshi), Dispatchers.IO, app,
            RemoteOCRUseCase(noRemote)
        )
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    @Test
    fun photoTextIsTranslatedOnThePhoto() {
        val events = EventChannel()
        val seen = mutableListOf<Any?>()
        val vm = viewModel(events)
        val collector = kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) { events.events.collect { seen += it } }
        vm.updateLanguage()
        vm.drawImageTranslate()
        await("translation") { vm.uiCaptureUiState.value.translated.isNotEmpty() }
        assertEquals("Hola", vm.uiCaptureUiState.value.translated)
        await("translated photo") { seen.any { it is BlurDrawEventBitmap } }
        val drawn = seen.filterIsInstance<BlurDrawEventBitmap>().single()
        assertEquals(mapOf(block to "Hola"), drawn.translatedText)
        // The block is covered on the drawn copy; the rest of the photo stays white.
        assertEquals(Color.WHITE, drawn.bitmap.getPixel(70, 18))
        assert(drawn.bitmap.getPixel(4, 4) != Color.WHITE)

        // The translate button reads the photo with the cloud reader, which fails offline: the bar still ends at 100.
        vm.getBitmapAndTranslate()
        await("progress done") { vm.stateProgressLoading.value == 100 }
        collector.cancel()
    }

    private fun launchScreen(vm: CaptureTranslateViewModel, online: Boolean): CaptureImageFragment {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) else shadowOf(it).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val prefs = SharePreferenceProvider(app.getSharedPreferences("capture", 0), AppModule().provideMoshi())
        // A finished result may offer the rating dialog, a child screen of its own.
        return HiltTestHost.launch(CaptureImageFragment(), CaptureImageFragment_GeneratedInjector::class.java, RatingAppDialog_GeneratedInjector::class.java) { fragment ->
            if (fragment is RatingAppDialog) return@launch run { fragment.sharePreferenceProvider = prefs }
            fragment as CaptureImageFragment
            val files = object : unnamed.ApiClientHolder {}
            fragment.appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
            fragment.mainDispatcherIntermediate = Dispatchers.Main
            fragment.loadingDialogManager = LoadingDialogManager(fragment)
            fragment.sharePreferenceProvider = prefs
            fragment.interAd = InterAdManager()
            HiltTestHost.seed(fragment, vm)
        }
    }

    @Test
    fun screenShowsThePhotoTranslatedAndCopiesTheText() {
        val screen = launchScreen(viewModel(EventChannel()), online = true)
        // Online, the screen reads the photo's text, translates it and shows the translated photo.
        await("translated photo") { screen.binding.imgFinder.drawable != null }
        assertEquals(View.VISIBLE, screen.binding.cardViewFinder.visibility)
        assertEquals(View.GONE, screen.binding.cardViewRaw.visibility)
        screen.binding.imgCopy.performClick()
        assertEquals("Hola", app.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text)
    }

    @Test
    fun offlineTheScreenShowsThePhotoAsTakenAndTranslatesNothing() {
        // Offline the screen reads the last cropped photo from the cache instead of translating.
        File(app.externalCacheDir, "image_translator.jpg").outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val vm = viewModel(EventChannel())
        val screen = launchScreen(vm, online = false)
        await("photo") { screen.binding.imgRaw.drawable != null }
        assertEquals(View.VISIBLE, screen.binding.cardViewRaw.visibility)
        screen.binding.btnTranslate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.no_network_check_again), ShadowToast.getTextOfLatestToast())
        assertEquals("", vm.uiCaptureUiState.value.translated)
    }
}
