/*
 * Covers caching the cropped photo and reading text from it through the OCR providers. The cache
 * test writes a 64 by 32 white bitmap through CacheBitmapUseCase and decodes the file back. The
 * OCR tests build the providers from AppModule's recognizers. Recognizer results arrive on the
 * main looper, so firstOf collects a flow on its own thread while the test thread keeps idling
 * that looper. The script test puts in proxy recognizers that each return their own name, so the
 * text that comes back shows which recognizer a language code picked.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognizer
import com.raltevo.all.language.translate.camera.voice.data.detect.TextCaptureImageProviderImpl_Factory
import com.raltevo.all.language.translate.camera.voice.data.detect.TextTransferImageProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** Jobs 10 and 11: the cropped photo is cached, then its text is read by the OCR use cases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureOcrUseCasesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A plain white bitmap with no text in it.
     */
    private val photo = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }

    private fun recognizers(): TextTransferImageProviderImpl {
        // ML Kit's context must be initialised before AppModule creates its recognizers.
        MlKitContext.initializeIfNeeded(app)
        val module = AppModule()
        // The recognizers are passed in the order the constructor takes them, followed by the
        // dispatcher.
        return TextTransferImageProviderImpl(
            module.textRecognizerProvider(), module.provideFirebaseRecognizer(),
            module.textRecognizerDevanagariProvider(), module.textRecognizerKoreanProvider(),
            module.textRecognizerJapaneseProvider(), module.textRecognizerChineseProvider(), Dispatchers.IO
        )
    }

    @Test
    fun cropIsCachedAsOneJpegInTheExternalCache() = runBlocking {
        // first() takes the single value, which is the cached file's name.
        val name = CacheBitmapUseCase(FileProviderImpl(app, Dispatchers.IO), Dispatchers.IO)(photo).first()
        assertEquals("image_translator.jpg", name)
        // The name is joined to externalCacheDir, which shows it is a name inside that folder and
        // not a full path.
        val cached = BitmapFactory.decodeFile(File(app.externalCacheDir, name).path)
        // The decoded width of 64 matches the source, so the bitmap was not scaled when it was
        // saved.
        assertEquals(64, cached.width)
    }

    /** The recognizers answer on the main looper, so the flow is collected off it while the looper runs. */
    private fun <T> firstOf(flow: Flow<T>): Result<T> {
        // Carries the Result from the worker thread to the test thread.
        val result = CompletableFuture<Result<T>>()
        // runCatching turns a failing flow into a failed Result, so errors reach the test. As a
        // daemon, the thread cannot keep the JVM alive if the flow never ends.
        Thread { result.complete(runBlocking { runCatching { flow.first() } }) }.apply { isDaemon = true }.start()
        // Deadline of 20 000 ms from now.
        val end = System.currentTimeMillis() + 20_000
        while (!result.isDone && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, then sleeps 10 ms before checking again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Returns the worker's Result, or the timeout failure if the deadline passed first.
        return result.getNow(Result.failure(AssertionError("no result in 20 s")))
    }

    @Test
    fun photoTextFlowsEndWithTheRecognizersErrorWhenNoneCanRun() {
        val ocr = recognizers()
        // No Play services text module on the device, and the cloud recognizer is offline.
        val onDevice = firstOf(GetTextFromBitmapUseCase(ocr, Dispatchers.IO)("en", photo))
        // The cloud flow is read with the same looper-idling helper.
        val cloud = firstOf(GetTextFromCloudFirebaseBitmapUseCase(ocr, Dispatchers.IO)(photo))
        // The on-device failure must be an MlKitException, and the exception is printed as the
        // message if it is not.
        assertTrue(onDevice.exceptionOrNull().toString(), onDevice.exceptionOrNull() is MlKitException)
        // For the cloud path, any failure is enough.
        assertTrue(cloud.exceptionOrNull().toString(), cloud.isFailure)
    }

    @Test
    fun aPhotoIsReadByTheRecognizerOfItsLanguagesScript() = runBlocking {
        // Each recognizer reads its own name; they are handed over in the order the app's graph gives them.
        fun reads(name: String) = Proxy.newProxyInstance(TextRecognizer::class.java.classLoader, arrayOf(TextRecognizer::class.java)) { _, method, _ ->
            if (method.name != "process") null else Tasks.forResult(Text(name, emptyList<Any>()))
        } as TextRecognizer
        MlKitContext.initializeIfNeeded(app)
        val module = AppModule()
        // Built through its _Factory, with proxies in the four script slots and the global slot. A
        // preferences provider and a Retrofit service at localhost fill the remaining arguments.
        val ocr = TextCaptureImageProviderImpl_Factory.newInstance(
            reads("global"), module.provideFirebaseRecognizer(), reads("devanagari"), reads("korean"), reads("japanese"), reads("chinese"), Dispatchers.IO,
            EncryptedSharePreferenceProvider(app.getSharedPreferences("test", 0), module.provideMoshi()),
            Retrofit.Builder().baseUrl("http://localhost/").build().create(TranslateApiService::class.java)
        )
        // "hi" is read by the devanagari recognizer and "en" by the global one. The result is
        // nullable, so ?.text gives null if nothing was read.
        assertEquals(listOf("devanagari", "global"), listOf("hi", "en").map { ocr.observeTextRectBitmap(photo, it)?.text })
    }
}
