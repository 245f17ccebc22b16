package com.raltevo.all.language.translate.camera.voice.presentation.ocr.crop

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.data.detect.TextTransferImageProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.CacheBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AddBitmap
import unnamed.ExceptionError
import unnamed.GetBitmapFromUriUseCase
import unnamed.GetImageFromCacheUseCase
import unnamed.TextCaptureImageRepository

/** Crop screen: the camera's photo is read back from the cache for cropping (a missing one is an error); swapping the languages is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropImageViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun viewModel(path: String, events: EventChannel, prefs: SharePreferenceProvider): CropImageViewModel {
        MlKitContext.initializeIfNeeded(app)
        val module = AppModule()
        val ocr = TextTransferImageProviderImpl(
            module.textRecognizerProvider(), module.provideFirebaseRecognizer(), module.textRecognizerDevanagariProvider(),
            module.textRecognizerKoreanProvider(), module.textRecognizerJapaneseProvider(), module.textRecognizerChineseProvider(), Dispatchers.IO
        )
        val files = FileProviderImpl(app, Dispatchers.IO)
        val unusedRepository = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TextCaptureImageRepository::class.java)) { _, _, _ -> null } as TextCaptureImageRepository
        return CropImageViewModel(
            SavedStateHandle(mapOf("ACTION_CAMERA" to path)), GetImageFromCacheUseCase(files), GetBitmapFromUriUseCase(files), prefs,
            GetTextFromBitmapUseCase(ocr, Dispatchers.IO), GetTextFromCloudFirebaseBitmapUseCase(ocr, Dispatchers.IO),
            CacheBitmapUseCase(files, Dispatchers.IO), unusedRepository, Dispatchers.IO, events
        )
    }

    private fun nextEvent(events: EventChannel): Any? = runBlocking {
        var event: Any? = null
        val end = System.currentTimeMillis() + 10_000
        while (event == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            event = withTimeoutOrNull(50) { events.events.first() }
        }
        event
    }

    @Test
    fun cameraPhotoIsLoadedAndSwapIsKept() {
        val photo = File(app.cacheDir, "camera_1.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val prefs = SharePreferenceProvider(app.getSharedPreferences("crop", Context.MODE_PRIVATE), AppModule().provideMoshi())
        val events = EventChannel()
        val vm = viewModel(photo.path, events, prefs)
        vm.updateUriImage()
        val loaded = nextEvent(events) as AddBitmap
        // The cache is read at half size (the file provider's sampling), the shape kept.
        assertEquals(20 to 10, loaded.bitmap!!.width to loaded.bitmap!!.height)

        vm.updateLanguageSelected()
        vm.swapLanguage()
        assertEquals(LanguageModel.SPANISH to LanguageModel.ENGLISH, vm.uiState.value.sourceLanguage to vm.uiState.value.targetLanguage)
        val again = viewModel(photo.path, EventChannel(), prefs).apply { updateLanguageSelected() }
        assertEquals(LanguageModel.SPANISH, again.uiState.value.sourceLanguage)

        val missing = EventChannel()
        viewModel(File(app.cacheDir, "none.jpg").path, missing, prefs).updateUriImage()
        assertEquals(ExceptionError::class, nextEvent(missing)!!::class)
    }
}
