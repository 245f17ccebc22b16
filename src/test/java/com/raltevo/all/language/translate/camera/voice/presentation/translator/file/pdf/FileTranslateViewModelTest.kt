/*
 * Builds a real FileTranslateViewModel over a fresh Room database, shared preferences and file
 * provider, then drives its document checks and watches what it emits. Each test starts collecting
 * the event flow on an unconfined scope before it calls the view model, so no event sent during
 * checkFile or checkThenTranslate is missed. It then polls the collected list with awaitOnMain,
 * which idles the main looper between looks while the IO work runs on background threads. Locked
 * PDF and Word files go from PasswordRequired through WrongPassword to a decrypted copy, a
 * six-page PDF meets the page limit and then the file limit, and a worker factory records the file
 * name a started translation carries.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.DocumentTranslatedRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.LanguageRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageDetectUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.awaitOnMain
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import com.raltevo.all.language.translate.camera.voice.service.TestWorkManager
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.pdfbox.Loader
import org.apache.poi.poifs.crypt.EncryptionInfo
import org.apache.poi.poifs.crypt.EncryptionMode
import org.apache.poi.poifs.filesystem.POIFSFileSystem
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.DocumentTranslateUseCase
import unnamed.FileLimitReached
import unnamed.IdleStatus
import unnamed.PageLimitReached
import unnamed.LanguageDetectorWrapper
import unnamed.PasswordRequired
import unnamed.PdfFileInfo
import unnamed.SaveDecryptedPdfFileUseCase
import unnamed.WrongPassword

/**
 * The document checks before a translation starts (the translation itself, through the screens:
 * PreviewFileFragmentTest): a locked PDF asks for its password, and the free limits stop it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileTranslateViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One Moshi instance serves the database, the preferences and the config repository alike.
     */
    private val moshi = AppModule().provideMoshi()
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        // Clearing the singleton first makes getInstance open a database for this test instead of
        // returning one kept from an earlier test.
        AppDatabase.INSTANCE = null
        database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
    }

    @After
    fun tearDown() {
        // Closing and then clearing it means the next setUp never finds a closed database left in
        // INSTANCE.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    private fun viewModel(): FileTranslateViewModel {
        // The preferences file "test" is the same one theFreeLimitsStopATranslationBeforeItStarts
        // writes the translate count into, so the view model reads that count.
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        val files = FileProviderImpl(app, Dispatchers.IO)
        // Every background dispatcher is Dispatchers.IO and the UI one is
        // Dispatchers.Main.immediate, which under Robolectric runs only when the main looper is
        // idled, as awaitOnMain does.
        return FileTranslateViewModel(
            LanguageDetectUseCase(LanguageDetectorWrapper(null), Dispatchers.IO),
            GetLanguageByCodeUseCase(LanguageRepositoryImpl(Dispatchers.IO, app, moshi)),
            AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), EventChannel(),
            DocumentTranslateUseCase(DocumentTranslatedRepositoryImpl(database, Dispatchers.IO)), Dispatchers.IO,
            Dispatchers.Main.immediate, app, prefs, ConfigRepository(prefs, moshi), SaveDecryptedPdfFileUseCase(files)
        )
    }

    /**
     * The password round: no password gives PasswordRequired, "0000" gives WrongPassword, and
     * "1234" hands back the file info with one page, the single page writePdf wrote.
     */
    @Test
    fun aLockedPdfAsksForItsPasswordAndGoesOnAsADecryptedCopy() {
        val viewModel = viewModel()
        // A copy-on-write list, because the collector adds from whatever thread emits while the
        // test thread reads.
        val events = CopyOnWriteArrayList<Any?>()
        // Unconfined runs the collector at once in this call, so it is subscribed before
        // updateFile and checkFile.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.getEventFlow().collect { events.add(it) } }
        viewModel.updateFile(writePdf(File(app.cacheDir, "locked.pdf"), "Hello world", password = "1234").path)

        viewModel.checkFile()
        // PasswordRequired is matched by equality as a single value, while WrongPassword is
        // matched by type because each one is its own instance.
        awaitOnMain { events.firstOrNull { it == PasswordRequired } }
        viewModel.checkFile("0000")
        awaitOnMain { events.firstOrNull { it is WrongPassword } }

        val info = AtomicReference<PdfFileInfo>()
        // The callback may run on another thread; the AtomicReference carries the info across, and
        // awaitOnMain polls get() until it is no longer null.
        viewModel.checkFile("1234") { info.set(it) }
        assertEquals(1, awaitOnMain { info.get() }.pageCount)
        // After the right password, the selected file is no longer locked.pdf but the decrypted
        // copy.
        val copy = viewModel.getSelectedFile()!!
        assertEquals("translate_file_external_decrypted", copy.parentFile!!.name)
        // Loading the copy with no password succeeds and it reports no encryption.
        Loader.loadPDF(copy).use { assertFalse(it.isEncrypted) }
    }

    /**
     * The same round as the PDF test, for an agile-encrypted .docx; the decrypted copy must open
     * as a plain XWPFDocument with its paragraph intact.
     */
    @Test
    fun aLockedWordFileAsksForItsPasswordAndGoesOnAsADecryptedCopy() {
        val viewModel = viewModel()
        val events = CopyOnWriteArrayList<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.getEventFlow().collect { events.add(it) } }
        val locked = File(app.cacheDir, "locked.docx")
        POIFSFileSystem().use { fs ->
            val encryptor = EncryptionInfo(EncryptionMode.agile).encryptor.apply { confirmPassword("1234") }
            XWPFDocument().use { doc ->
                doc.createParagraph().createRun().setText("Hello world")
                // The data stream is closed before writeFilesystem, so the encrypted package is in
                // the container by the time the container is written to disk.
                encryptor.getDataStream(fs).use { doc.write(it) }
            }
            locked.outputStream().use { fs.writeFilesystem(it) }
        }
        viewModel.updateFile(locked.path)

        viewModel.checkFile()
        awaitOnMain { events.firstOrNull { it == PasswordRequired } }
        viewModel.checkFile("0000")
        awaitOnMain { events.firstOrNull { it is WrongPassword } }

        val info = AtomicReference<PdfFileInfo>()
        viewModel.checkFile("1234") { info.set(it) }
        assertEquals(1, awaitOnMain { info.get() }.pageCount)
        val copy = viewModel.getSelectedFile()!!
        assertEquals("translate_file_external_decrypted", copy.parentFile!!.name)
        XWPFDocument(copy.inputStream()).use { assertEquals("Hello world", it.paragraphs[0].text) }
    }

    /**
     * Six pages trip PageLimitReached first; once the saved count says a free file was used, the
     * same file trips FileLimitReached, and the status stays idle throughout.
     */
    @Test
    fun theFreeLimitsStopATranslationBeforeItStarts() {
        val viewModel = viewModel()
        val events = CopyOnWriteArrayList<Any?>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.getEventFlow().collect { events.add(it) } }
        // The spread turns six "Hello" strings into writePdf's vararg, so the PDF has six pages.
        viewModel.updateFile(writePdf(File(app.cacheDir, "long.pdf"), *Array(6) { "Hello" }).path)

        viewModel.checkThenTranslate()
        awaitOnMain { events.firstOrNull { it == PageLimitReached } }
        // Once the free file is used, the file count is what stops the next one.
        app.getSharedPreferences("test", 0).edit().putInt("PREF_SAVE_COUNT_TRANSLATE_FILE", 1).commit()
        // The events list still holds PageLimitReached, so the wait looks for FileLimitReached
        // specifically.
        viewModel.checkThenTranslate()
        awaitOnMain { events.firstOrNull { it == FileLimitReached } }
        // Neither call left the idle status, so no translation began.
        assertEquals(IdleStatus, viewModel.uiState.value.status)
    }

    /**
     * Two files are picked in turn; the worker that translation creates must carry the second
     * file's name, not the first.
     */
    @Test
    fun aSecondFilePickedIsTranslatedUnderItsOwnName() {
        TranslateApplication.instance = app // the network check reads the app's context
        val names = CopyOnWriteArrayList<String?>()
        // For each createWorker call the factory records the worker's input_real_file_name and
        // returns null, building no worker itself.
        TestWorkManager.install(app, object : WorkerFactory() {
            override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? =
                null.also { names.add(p.inputData.getString("input_real_file_name")) }
        })
        val viewModel = viewModel()
        viewModel.updateFile(writePdf(File(app.cacheDir, "first.pdf"), "Hello").path)
        viewModel.updateFile(writePdf(File(app.cacheDir, "second.pdf"), "Hello").path)

        viewModel.checkThenTranslate()
        // The first name recorded is second.pdf, so the later updateFile replaced the first file's
        // name.
        assertEquals("second.pdf", awaitOnMain { names.firstOrNull() })
    }
}
