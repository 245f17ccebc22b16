package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.DocumentTranslatedRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.LanguageRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.NormalTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.awaitOnMain
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import com.raltevo.all.language.translate.camera.voice.service.TestWorkManager
import com.raltevo.all.language.translate.camera.voice.service.TranslateFileWorker
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.translate.TranslateStandInServer
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.DocumentTranslateUseCase
import unnamed.DoneStage
import unnamed.FileLimitReached
import unnamed.IdleStatus
import unnamed.PageLimitReached
import unnamed.FontDirectoryProvider
import unnamed.LanguageDetectorWrapper
import unnamed.PasswordRequired
import unnamed.PdfFileInfo
import unnamed.SaveDecryptedPdfFileUseCase
import unnamed.WrongPassword

/**
 * Document translation as the preview screen drives it: the picked PDF is checked, translated by
 * TranslateFileWorker through the stand-in server into the result file, and recorded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileTranslateViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val moshi = AppModule().provideMoshi()
    private lateinit var server: TranslateStandInServer
    private lateinit var database: AppDatabase

    /** The application with its Hilt component, which gives the worker the fonts' folder. */
    private class ComponentApp(base: Context) : Application(), GeneratedComponentManager<Any> {
        init {
            attachBaseContext(base)
        }

        private val component = object : FontDirectoryProvider, GeneratedComponent {}

        override fun generatedComponent(): Any = component
    }

    @Before
    fun setUp() {
        server = TranslateStandInServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_SETTING, server.baseUrl())
        TranslateApplication.instance = ComponentApp(app)
        // The fonts' asset pack as its download leaves it (PDFBox's own Latin font stands for its Noto font).
        val fonts = File(app.filesDir, "assetpacks/on_demand_file_translate_asset_pack/assets/fonts").apply { mkdirs() }
        PDFTextStripper::class.java.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")!!.use { font ->
            File(fonts, "NotoSans-Regular.ttf").outputStream().use { font.copyTo(it) }
        }
        val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
        val translate = NormalTranslateUseCase(
            GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO)
        )
        TestWorkManager.install(app, object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters) =
                if (name == TranslateFileWorker::class.java.name) TranslateFileWorker(context, params, translate, Dispatchers.IO) else null
        })
        AppDatabase.INSTANCE = null
        database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_SETTING)
    }

    private fun viewModel(): FileTranslateViewModel {
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        val files = FileProviderImpl(app, Dispatchers.IO)
        return FileTranslateViewModel(
            LanguageDetectUseCase(LanguageDetectorWrapper(null), Dispatchers.IO),
            GetLanguageByCodeUseCase(LanguageRepositoryImpl(Dispatchers.IO, app, moshi)),
            AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), EventChannel(),
            DocumentTranslateUseCase(DocumentTranslatedRepositoryImpl(database, Dispatchers.IO)), Dispatchers.IO,
            Dispatchers.Main.immediate, app, prefs, ConfigRepository(prefs, moshi), SaveDecryptedPdfFileUseCase(files)
        )
    }

    @Test
    fun translatesAPickedPdfIntoTheResultFile() {
        val viewModel = viewModel()
        viewModel.updateFile(writePdf(File(app.cacheDir, "letter.pdf"), "Hello world").path)
        viewModel.updateLanguage(LanguageModel.ENGLISH, LanguageModel.SPANISH)
        viewModel.checkThenTranslate()

        val done = awaitOnMain { viewModel.uiState.value.stage as? DoneStage }
        assertEquals("letter_es.pdf", done.detail.fileName)
        val text = Loader.loadPDF(File(done.detail.uri)).use { PDFTextStripper().getText(it).trim() }
        assertEquals("Hola mundo", text)
        assertEquals(done.detail.uri, runBlocking { database.documentDao().getAllDocument().first() }.single().path)
    }

    @Test
    fun aLockedPdfAsksForItsPasswordAndGoesOnAsADecryptedCopy() {
        val viewModel = viewModel()
        val events = CopyOnWriteArrayList<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.getEventFlow().collect { events.add(it) } }
        viewModel.updateFile(writePdf(File(app.cacheDir, "locked.pdf"), "Hello world", password = "1234").path)

        viewModel.checkFile()
        awaitOnMain { events.firstOrNull { it == PasswordRequired } }
        viewModel.checkFile("0000")
        awaitOnMain { events.firstOrNull { it is WrongPassword } }

        val info = AtomicReference<PdfFileInfo>()
        viewModel.checkFile("1234") { info.set(it) }
        assertEquals(1, awaitOnMain { info.get() }.pageCount)
        val copy = viewModel.getSelectedFile()!!
        assertEquals("translate_file_external_decrypted", copy.parentFile!!.name)
        Loader.loadPDF(copy).use { assertFalse(it.isEncrypted) }
    }

    @Test
    fun theFreeLimitsStopATranslationBeforeItStarts() {
        val viewModel = viewModel()
        val events = CopyOnWriteArrayList<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.getEventFlow().collect { events.add(it) } }
        viewModel.updateFile(writePdf(File(app.cacheDir, "long.pdf"), *Array(6) { "Hello" }).path)

        viewModel.checkThenTranslate()
        awaitOnMain { events.firstOrNull { it == PageLimitReached } }
        // Once the free file is used, the file count is what stops the next one.
        app.getSharedPreferences("test", 0).edit().putInt("PREF_SAVE_COUNT_TRANSLATE_FILE", 1).commit()
        viewModel.checkThenTranslate()
        awaitOnMain { events.firstOrNull { it == FileLimitReached } }
        assertEquals(IdleStatus, viewModel.uiState.value.status)
    }
}
