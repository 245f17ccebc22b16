/*
 * Builds a PdfViewerViewModel over the real file provider and use cases, with the PDFBox shadows
 * rendering in PdfRenderer's place, and checks its Loaded, PasswordRequired and WrongPassword
 * states. The other tests call FileProviderImpl.renderPdfPagesByAndroid directly: a flow of
 * per-page states that writes page images into a cache folder under cacheDir. Those cover
 * rendering stopping when the collector stops, two files of one name keeping separate images, and
 * every page reaching a collector that shares the renderer's single thread.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer

import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.file.FileProviderImpl
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.awaitOnMain
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.PageRenderSuccess
import unnamed.PdfUiState
import unnamed.RenderPdfPageByAndroidUseCase
import unnamed.SaveDecryptedPdfFileUseCase

/** The PDF viewer opening a translated file and rendering its pages to images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PdfBoxRendererShadow::class, PdfBoxPageShadow::class])
class PdfViewerViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun viewModel(): PdfViewerViewModel {
        TranslateApplication.instance = app
        val moshi = AppModule().provideMoshi()
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        val files = FileProviderImpl(app, Dispatchers.IO)
        // The SavedStateHandle starts empty; each test supplies the path through updatePathFile
        // before loadPDFFile.
        return PdfViewerViewModel(
            SavedStateHandle(), RenderPdfPageByAndroidUseCase(files), DelegateHolder(files),
            AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), ConfigRepository(prefs, moshi),
            SaveDecryptedPdfFileUseCase(files)
        )
    }

    /**
     * Two pages render to two images; lockedPageIndex is -1 with no page locked, and the file name
     * is kept.
     */
    @Test
    fun rendersEachPageOfTheFileToAnImage() {
        val viewModel = viewModel()
        viewModel.updatePathFile(writePdf(File(app.cacheDir, "report_es.pdf"), "Hola", "mundo").path)
        viewModel.loadPDFFile()

        // The wait needs both rendered pages, not just the Loaded state.
        val loaded = awaitOnMain { (viewModel.uiState.value as? PdfUiState.Loaded)?.takeIf { it.renderedPages.size == 2 } }
        assertEquals(Triple(2, -1, "report_es.pdf"), Triple(loaded.pageCount, loaded.lockedPageIndex, loaded.fileName))
        // renderedPages maps a page index to a pair whose first value is the image's file path.
        val page = BitmapFactory.decodeFile(loaded.renderedPages.getValue(0).first)
        // A4 is 595 x 841 whole points, drawn at 234/72.
        assertEquals(595 * 234 / 72 to 841 * 234 / 72, page.width to page.height)
    }

    /**
     * The same password round as the document checks; once open, the pages come from a decrypted
     * copy in translate_file_external_decrypted under cacheDir.
     */
    @Test
    fun aLockedFileWaitsForItsPasswordAndOpensFromADecryptedCopy() {
        val viewModel = viewModel()
        viewModel.updatePathFile(writePdf(File(app.cacheDir, "secret.pdf"), "Hola", password = "1234").path)
        viewModel.loadPDFFile()
        awaitOnMain { viewModel.uiState.value as? PdfUiState.PasswordRequired }
        viewModel.loadPDFFile("0000")
        awaitOnMain { viewModel.uiState.value as? PdfUiState.WrongPassword }

        viewModel.loadPDFFile("1234")
        awaitOnMain { (viewModel.uiState.value as? PdfUiState.Loaded)?.takeIf { it.renderedPages.isNotEmpty() } }
        // The pages are rendered from the copy without its security.
        Loader.loadPDF(File(app.cacheDir, "translate_file_external_decrypted/secret.pdf")).use { assertFalse(it.isEncrypted) }
    }

    /**
     * The flow covers pages 0 to 2; once its collector stops after the first state, page 1's image
     * must never be written into any cache folder whose name starts with long_.
     */
    @Test
    fun pagesStopBeingRenderedOnceTheirReaderStops() {
        val pdf = writePdf(File(app.cacheDir, "long.pdf"), "uno", "dos", "tres")
        // The reader takes the first state (page 0 loading) and stops reading.
        runBlocking { FileProviderImpl(app, Dispatchers.IO).renderPdfPagesByAndroid(pdf.path, 0, 2).first() }
        assertFalse(File(app.cacheDir, "pdf_translated_page_cache").walk().any { it.name == "page_1.jpg" && it.parentFile!!.name.startsWith("long_") })
    }

    @Test
    fun twoFilesOfOneNameInTwoFoldersKeepTheirOwnPages() {
        val files = FileProviderImpl(app, Dispatchers.IO)
        fun firstPage(folder: String, text: String): String {
            val pdf = writePdf(File(app.cacheDir, folder).apply { mkdirs() }.resolve("notes.pdf"), text)
            // Range 0 to 0 renders one page; exactly one success state must come, and its value is
            // the image path.
            return runBlocking { files.renderPdfPagesByAndroid(pdf.path, 0, 0).toList() }.mapNotNull { it.pageState as? PageRenderSuccess }.single().value
        }
        // Both files are named notes.pdf, yet their first pages get different images, so the cache
        // does not go by file name alone.
        assertNotEquals(firstPage("inbox", "uno"), firstPage("archive", "dos"))
    }

    /**
     * Seventy pages of 20 by 20 points, small enough to render quickly.
     */
    @Test
    fun everyCachedPageReachesAReaderThatIsBehind() {
        val pdf = File(app.cacheDir, "many.pdf").also { file ->
            PDDocument().use { doc -> repeat(70) { doc.addPage(PDPage(PDRectangle(20f, 20f))) }; doc.save(file) }
        }
        val files = FileProviderImpl(app, Dispatchers.IO)
        // Each page rendered once, side by side, so the next read finds all 70 cached.
        runBlocking { (0 until 70).map { async { files.renderPdfPagesByAndroid(pdf.path, it, it).toList() } }.awaitAll() }
        // The renderer shares the reader's one thread, so it runs ahead of the reader.
        val pages = runBlocking {
            // Built on runBlocking's own dispatcher, so the renderer and this collector run on the
            // one thread.
            FileProviderImpl(app, coroutineContext[ContinuationInterceptor] as CoroutineDispatcher).renderPdfPagesByAndroid(pdf.path, 0, 69).toList()
        }
        // All 70 page indexes arrive in order, none dropped, though the renderer gets ahead of the
        // collector.
        assertEquals((0 until 70).toList(), pages.map { it.pageIndex })
    }
}
