/*
 * These tests build real DOCX and PPTX files with Apache POI in the app's cache directory. They
 * call TranslateOfficeWorker.doWork directly, without WorkManager, using parameters from
 * workerParams, and read the translated file's path from the result's output data. JUnit runs the
 * rule's before() ahead of @Before, so the server is up and its base-URL setting is in place when
 * setUp builds Retrofit from NetworkModule's providers.
 */
package com.raltevo.all.language.translate.camera.voice.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xslf.usermodel.XSLFTextShape
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DOCX and PPTX translation in TranslateOfficeWorker, through NetworkModule's clients, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslateOfficeWorkerTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    @get:Rule val server = AppStart.TranslateServer()
    private lateinit var useCase: NormalTranslateUseCase

    @Before
    fun setUp() {
        val client = OkHttpClient()
        // The whole chain (Moshi, Retrofit, the two services, the repository) comes from the app's
        // own providers, so the worker talks to the local server in the same way the app would.
        val retrofit = NetworkModule.provideRetrofit(AppModule().provideMoshi(), client, NetworkModule.provideBaseUrlGoogleTranslate())
        val repository = GoogleRepositoryImpl(
            NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO
        )
        useCase = NormalTranslateUseCase(repository)
    }

    private fun run(input: Data) = runBlocking {
        // The worker is built by hand with the use case and a dispatcher, so no WorkerFactory or
        // Hilt is involved.
        TranslateOfficeWorker(context, workerParams(input), useCase, Dispatchers.IO).doWork()
    }

    /**
     * These keys must match the ones the worker reads; each test translates from en to es.
     */
    private fun input(path: String) = Data.Builder().putString("input_file_path", path)
        .putString("input_from_language", "en").putString("input_to_language", "es").build()

    @Test
    fun translatesTheParagraphsOfADocx() {
        val file = File(context.cacheDir, "letter.docx")
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Hello world")
            // This is a paragraph of digits only, which the test expects back unchanged.
            doc.createParagraph().createRun().setText("2026")
            file.outputStream().use { doc.write(it) }
        }
        // If the worker returns Failure or Retry, this cast throws, and the test fails there.
        val result = run(input(file.path)) as ListenableWorker.Result.Success
        val out = result.outputData.getString("file_translated_key")!!
        // Paragraphs are read back in document order and compared as a list, so a dropped or
        // reordered paragraph fails the test.
        val texts = XWPFDocument(File(out).inputStream()).use { doc -> doc.paragraphs.map { it.text } }
        assertEquals(listOf("Hola mundo", "2026"), texts)
    }

    @Test
    fun aSlideTextBoxOfSeveralRunsHoldsOnlyItsTranslation() {
        val file = File(context.cacheDir, "deck.pptx")
        XMLSlideShow().use { show ->
            val box = show.createSlide().createTextBox().apply { setText("Hello ") }
            // The text box now holds one paragraph with two runs, "Hello " and "world". The check
            // below passes only if the shape's whole text is the single translation, with no run's
            // old text left over.
            box.textParagraphs[0].addNewTextRun().setText("world")
            file.outputStream().use { show.write(it) }
        }
        val result = run(input(file.path)) as ListenableWorker.Result.Success
        val out = result.outputData.getString("file_translated_key")!!
        val text = XMLSlideShow(File(out).inputStream()).use { show -> (show.slides[0].shapes[0] as XSLFTextShape).text }
        assertEquals("Hola mundo", text)
    }

    @Test
    fun aMissingFileFailsWithItsKey() {
        // No file is written under this name, so the path does not exist.
        val result = run(input(File(context.cacheDir, "none.docx").path)) as ListenableWorker.Result.Failure
        // The failure reports a message key rather than display text.
        assertEquals("err_file_not_found", result.outputData.getString("state_message_key"))
    }
}
