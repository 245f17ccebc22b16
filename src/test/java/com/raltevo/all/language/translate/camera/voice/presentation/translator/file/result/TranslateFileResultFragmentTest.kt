/*
 * Opens the result screen through AppStart, gives the activity's FileTranslateViewModel a
 * succeeded work result naming a translated PDF, and checks the name the screen shows and the
 * bytes saved through the document picker. The ObserveWorkRequestBlock is invoked directly with a
 * built WorkInfo, so no worker runs in this test.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.result

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.WorkInfo
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.awaitOnMain
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.FileTranslateViewModel
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.ObserveWorkRequestBlock
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.writePdf
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The result of a document translation: the translated file is shown and saved where the user picks. */
@RunWith(RobolectricTestRunner::class)
class TranslateFileResultFragmentTest {

    @Test
    fun showsTheTranslatedFileAndSavesItWhereThePickerPoints() {
        // AppStart.open navigates to the result destination and returns the fragment shown there.
        val fragment = AppStart.open(R.id.translateFileResultFragment) as TranslateFileResultFragment
        val activity = fragment.requireActivity()
        // The translation screens and this one share the activity's FileTranslateViewModel; the
        // translate worker's result names the translated file.
        val fileViewModel = ViewModelProvider(activity)[FileTranslateViewModel::class.java]
        // The file's name, letter_es.pdf, is what the screen should show and what the picker
        // should suggest.
        val translated = writePdf(File(activity.filesDir, "letter_es.pdf"), "Hola mundo")
        val output = Data.Builder().putString("file_translated_key", translated.path).build()
        // The trailing () invokes the block once with the succeeded WorkInfo, as an observer of
        // the work request would.
        ObserveWorkRequestBlock(WorkInfo(UUID.randomUUID(), WorkInfo.State.SUCCEEDED, emptySet(), output), fileViewModel)()

        // The name reaches the view on the main looper, so the test waits until it is non-empty
        // before comparing.
        awaitOnMain { fragment.binding.tvNameFile.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("letter_es.pdf", fragment.binding.tvNameFile.text.toString())

        fragment.binding.btnSave.performClick()
        // The save button must have launched a picker for a result; the test takes that intent.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT to "letter_es.pdf", picker.action to picker.getStringExtra(Intent.EXTRA_TITLE))
        val target = File(activity.cacheDir, "saved.pdf")
        // RESULT_OK with a file Uri plays the user choosing saved.pdf as the place to write.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(target)))
        // The copy may finish later, so the test waits until the sizes match and then compares
        // every byte.
        awaitOnMain { target.takeIf { it.length() == translated.length() } }
        assertEquals(translated.readBytes().toList(), target.readBytes().toList())
    }
}
