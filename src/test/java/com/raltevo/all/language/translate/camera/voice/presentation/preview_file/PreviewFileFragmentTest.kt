package com.raltevo.all.language.translate.camera.voice.presentation.preview_file

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.work.impl.WorkManagerImpl
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.DetailFileModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.awaitOnMain
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result.TranslateFileResultFragment
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfBoxPageShadow
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfBoxRendererShadow
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DoneStage

/**
 * The document translation started from the preview (its first page shown; PDF pages are drawn by
 * PDFBox under Robolectric): Translate runs the translate worker through
 * the stand-in server, the result screen shows the translated file, and the document list records it;
 * a second file picked after it starts anew, and a locked file is translated with the password typed
 * in its sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfBoxRendererShadow::class, PdfBoxPageShadow::class])
class PreviewFileFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    @Before
    fun setUp() {
        AppDatabase.INSTANCE = null
        // WorkManager's instance is static and outlives an earlier test's application: drop it, so
        // that this application starts its own from its configuration (with its worker factory).
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // The fonts' asset pack as its download leaves it (PDFBox's own Latin font stands for its Noto font).
        val fonts = File(RuntimeEnvironment.getApplication().filesDir, "assetpacks/on_demand_file_translate_asset_pack/assets/fonts").apply { mkdirs() }
        PDFTextStripper::class.java.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")!!.use { font ->
            File(fonts, "NotoSans-Regular.ttf").outputStream().use { font.copyTo(it) }
        }
    }

    @After
    fun tearDown() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun translateShowsTheTranslatedFileAndRecordsIt() {
        val app = RuntimeEnvironment.getApplication()
        val preview = openPreview(writePdf(File(app.cacheDir, "letter.pdf"), "Hello world"))
        val activity = preview.requireActivity() as MainActivity
        assertEquals("letter.pdf", preview.binding.tvFileName.text.toString())
        assertTrue("first page shown", AppStart.await { preview.binding.ivPreview.drawable is BitmapDrawable })

        preview.binding.btnTranslate.performClick()
        val nav = AppStart.navController(activity)
        assertTrue("result shown", AppStart.await { nav.currentDestination?.id == R.id.translateFileResultFragment })
        val result = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as TranslateFileResultFragment
        assertTrue(AppStart.await { result.view != null && result.binding.tvNameFile.text.isNotEmpty() })
        assertEquals("letter_es.pdf", result.binding.tvNameFile.text.toString())

        val database = AppDatabase.getInstance(app, AppModule().provideMoshi(), Executors.newSingleThreadExecutor())
        val saved = runBlocking { database.documentDao().getAllDocument().first() }.single().path
        assertEquals("Hola mundo", Loader.loadPDF(File(saved)).use { PDFTextStripper().getText(it).trim() })

        // Back from the result stays on the preview; a second file picked opens its own preview,
        // whose Translate asks for it (past the one free file: the paywall), not the last result.
        result.binding.back.performClick()
        assertTrue("back on the preview", AppStart.await { nav.currentDestination?.id == R.id.previewFileFragment && preview.view != null })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.previewFileFragment, nav.currentDestination?.id)
        preview.binding.imvBack.performClick()
        assertTrue("back on the pick", AppStart.await { nav.currentDestination?.id == R.id.selectFileFragment })
        val second = pick(activity, writePdf(File(app.cacheDir, "second.pdf"), "Hello world"))
        assertEquals(R.id.previewFileFragment, nav.currentDestination?.id)
        assertEquals("second.pdf", second.binding.tvFileName.text.toString())
        second.binding.btnTranslate.performClick()
        assertTrue("paywall shown", AppStart.await { nav.currentDestination?.id == R.id.iapTranslateFileFragment })
    }

    @Test
    fun aLockedFileIsTranslatedWithThePasswordTypedInItsSheet() {
        val app = RuntimeEnvironment.getApplication()
        val preview = openPreview(writePdf(File(app.cacheDir, "locked.pdf"), "Hello world", password = "1234"))
        val activity = preview.requireActivity() as MainActivity

        preview.binding.btnTranslate.performClick()
        val sheet = awaitOnMain {
            (preview.childFragmentManager.findFragmentByTag("ActionInputFilePasswordDialog") as ActionInputFilePasswordDialog?)?.takeIf { it.view != null }
        }
        sheet.binding.edtFilePassword.setText("1234")
        sheet.binding.btnOk.performClick()

        val nav = AppStart.navController(activity)
        assertTrue("result shown", AppStart.await { nav.currentDestination?.id == R.id.translateFileResultFragment })
        val result = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as TranslateFileResultFragment
        assertTrue(AppStart.await { result.view != null && result.binding.tvNameFile.text.isNotEmpty() })
        assertEquals("locked_es.pdf", result.binding.tvNameFile.text.toString())
        val translated = (preview.fileTranslateViewModel.uiState.value.stage as DoneStage).detail.uri
        assertEquals("Hola mundo", Loader.loadPDF(File(translated)).use { PDFTextStripper().getText(it).trim() })
    }
}

/** Opens the document pick, then the preview of [pdf] as the pick's screen does (the preview lies in the nested nav_translate_file). */
internal fun openPreview(pdf: File): PreviewFileFragment =
    pick(AppStart.open(R.id.nav_translate_file).requireActivity() as MainActivity, pdf)

/** The pick's screen opens the preview of [pdf]. */
private fun pick(activity: MainActivity, pdf: File): PreviewFileFragment {
    val model = DetailFileModel(pdf.name, "", "1 KB", pdf.path, "PDF")
    AppStart.navController(activity).navigate(R.id.action_selectFileFragment_to_previewFileFragment, bundleOf("DATA_SCREEN" to pdf.path, "DATA_FILE" to model))
    AppStart.await { AppStart.host(activity).childFragmentManager.primaryNavigationFragment?.view != null }
    return AppStart.host(activity).childFragmentManager.primaryNavigationFragment as PreviewFileFragment
}
