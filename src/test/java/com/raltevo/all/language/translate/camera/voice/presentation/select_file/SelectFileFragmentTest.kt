/*
 * Follows the device-pick path end to end. The fragment's from-device button starts an
 * ACTION_OPEN_DOCUMENT request, and the test hands back a file Uri for a PDF it wrote to the
 * cache. Navigation then lands on PreviewFileFragment, which is checked for the file name and a
 * rendered first page. The recent list in preferences is checked for the file's path.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.webkit.MimeTypeMap
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.preview_file.PreviewFileFragment
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfBoxPageShadow
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.viewer.PdfBoxRendererShadow
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The document pick: a PDF chosen from the device opens in the preview (PDF pages drawn by PDFBox here) and goes first in the recent files. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PdfBoxRendererShadow::class, PdfBoxPageShadow::class])
class SelectFileFragmentTest {
    @Test
    fun aPdfPickedFromTheDeviceOpensInThePreview() {
        // The device's own extension table (Robolectric's starts empty).
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", SelectFileFragment.MIME_PDF)
        val fragment = AppStart.open(R.id.nav_translate_file) as SelectFileFragment
        val activity = fragment.requireActivity() as MainActivity
        // The PDF is written into the activity's cache directory so that a file Uri to it can be
        // returned as the pick.
        val pdf = writePdf(File(activity.cacheDir, "letter.pdf"), "Hello world")

        fragment.binding.tvFromYourDevice.performClick()
        // nextStartedActivityForResult takes the pending request. Its intent is then used to route
        // the result back to that same request.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // The result carries a file Uri built from the PDF's path, not a content Uri.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))

        val nav = AppStart.navController(activity)
        assertTrue("preview shown", AppStart.await { nav.currentDestination?.id == R.id.previewFileFragment })
        val preview = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as PreviewFileFragment
        assertTrue(AppStart.await { preview.view != null })
        assertEquals("letter.pdf", preview.binding.tvFileName.text.toString())
        assertTrue("first page shown", AppStart.await { preview.binding.ivPreview.drawable is BitmapDrawable })
        val recent = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).getString("PREF_RECENT_FILE", "")!!
        // PREF_RECENT_FILE holds JSON. The check looks for a uri field equal to the file's path,
        // with the quotes escaped in the Kotlin string.
        assertTrue(recent, recent.contains("\"uri\":\"${pdf.path}\""))
    }
}
