/*
 * Opens the PDF viewer fragment through AppStart with a file path argument, or launches the app
 * with a VIEW intent, and checks the pager, the file name, the page index and the password dialog.
 * The PDFBox shadows let page rendering run under Robolectric, and awaitOnMain or AppStart.await
 * poll until the asynchronous load shows. The password tests find the dialog by its tag in the
 * fragment's child manager and type into its field.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.awaitOnMain
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.ActionInputFilePasswordDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The PDF viewer opened on a translated file or on a file another app opens with the app: its pages are shown in the pager with the page number. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfBoxRendererShadow::class, PdfBoxPageShadow::class])
class PdfViewerFragmentTest {
    /**
     * Every test writes its PDF into the application's files folder.
     */
    private val files = ApplicationProvider.getApplicationContext<android.content.Context>().filesDir

    /** Opens the viewer on [pdf] as the result screen does. */
    private fun open(pdf: File) = AppStart.open(
        R.id.pdfViewerFragment,
        bundleOf(PdfViewerFragment.FILE_PATH_ARGS to pdf.path, PdfViewerFragment.IS_OPEN_FROM_EXTERNAL_ARGS to false)
    ) as PdfViewerFragment

    /**
     * A two-page file gives two pager items, its name, and the index "1/2" shown.
     */
    @Test
    fun showsThePagesOfTheFile() {
        val fragment = open(writePdf(File(files, "report_es.pdf"), "Hola", "mundo"))

        val pager = fragment.binding.viewPager
        // Pages load asynchronously, so the test waits for both items before reading the labels.
        awaitOnMain { pager.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals("report_es.pdf" to "1/2", fragment.binding.tvFileName.text.toString() to fragment.binding.tvIndexPage.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.tvIndexPage.visibility)
        // Measuring and laying out the pager at a fixed 1080 by 1920 makes its inner RecyclerView
        // bind the first page; without a layout there is no view holder to read.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        // A ViewPager2's first child is its RecyclerView, whose holder at position 0 shows the
        // first page's image.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as ImageView
        // The first page's image, as the view model rendered it (A4 at 234/72).
        assertEquals(595 * 234 / 72, (page.drawable as BitmapDrawable).bitmap.width)
    }

    /**
     * A wrong password shows the dialog again with an error and no pages; the right one loads the
     * single page.
     */
    @Test
    fun aLockedFileOpensWithThePasswordTypedInItsDialog() {
        val fragment = open(writePdf(File(files, "secret.pdf"), "Hola", password = "1234"))
        // Waits for a dialog with a view that is showing and is not the one passed in, so after a
        // wrong password it returns the dialog shown anew, not the old one.
        fun shownDialog(after: ActionInputFilePasswordDialog?) = awaitOnMain {
            (fragment.childFragmentManager.findFragmentByTag("ActionInputFilePasswordDialog") as ActionInputFilePasswordDialog?)
                ?.takeIf { it !== after && it.view != null && it.dialog?.isShowing == true }
        }

        val dialog = shownDialog(null)
        // While the file is locked the pager holds no pages.
        assertEquals(0, fragment.binding.viewPager.adapter!!.itemCount)
        // The first dialog shows no error yet.
        assertEquals(null, dialog.binding.edtFilePassword.error)
        // A wrong password: the sheet shows again and says so.
        dialog.binding.edtFilePassword.setText("0000")
        dialog.binding.btnOk.performClick()
        val again = shownDialog(dialog)
        // The dialog shown again carries the msg_wrong_password text as its field's error.
        assertEquals(ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.msg_wrong_password), again.binding.edtFilePassword.error?.toString())
        assertEquals(0, fragment.binding.viewPager.adapter!!.itemCount)

        again.binding.edtFilePassword.setText("1234")
        again.binding.btnOk.performClick()

        // After "1234" the pager fills with the file's one page.
        awaitOnMain { fragment.binding.viewPager.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("secret.pdf", fragment.binding.tvFileName.text.toString())
    }

    @Test
    fun aFileOpenedWithTheAppFromAnotherAppShowsInTheViewer() {
        // The app is not running: another app opens a PDF with it, the start goes through the
        // splash, which hands the file on to the viewer.
        val pdf = writePdf(File(files, "shared.pdf"), "Hola", "mundo")
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING", intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf)))

        // waitFor returns the destination reached, so this checks the start ended on the viewer.
        assertEquals(R.id.pdfViewerFragment, AppStart.waitFor(activity, R.id.pdfViewerFragment))
        // The viewer is the nav host's primary navigation fragment, not one the test opened
        // itself.
        val viewer = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as PdfViewerFragment
        awaitOnMain { viewer.binding.viewPager.adapter?.itemCount?.takeIf { it == 2 } }
        assertEquals("shared.pdf", viewer.binding.tvFileName.text.toString())
    }

    /**
     * Cancelling the password dialog must navigate away from the viewer.
     */
    @Test
    fun cancellingThePasswordDialogLeavesTheViewer() {
        val fragment = open(writePdf(File(files, "secret.pdf"), "Hola", password = "1234"))
        // This wait needs only the dialog's view, not that it is showing, before its cancel button
        // is clicked.
        val dialog = awaitOnMain {
            (fragment.childFragmentManager.findFragmentByTag("ActionInputFilePasswordDialog") as ActionInputFilePasswordDialog?)?.takeIf { it.view != null }
        }

        dialog.binding.btnCancel.performClick()

        val nav = AppStart.navController(fragment.requireActivity() as MainActivity)
        // AppStart.await gives true once the current destination is no longer the viewer.
        assertTrue(AppStart.await { nav.currentDestination?.id != R.id.pdfViewerFragment })
    }
}
