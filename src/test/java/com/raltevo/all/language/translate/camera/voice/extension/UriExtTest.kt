/*
 * Checks getDetailFileFlow and getDataFile, which turn a Uri into a file model with its name,
 * type, size and path. content Uris are served by Robolectric's shadow content resolver from
 * registered streams, and their copy lands under a path containing translate_file_external. A file
 * Uri keeps its own absolute path. setUp sets TranslateApplication.instance to the test
 * application before any test runs.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A picked file's details: a shared document is copied into the cache, a local file is read in place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UriExtTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        TranslateApplication.instance = app
    }

    @Test
    fun sharedDocumentIsCopiedIntoTheCacheAndDescribed() = runBlocking {
        val uri = Uri.parse("content://docs.provider/files/report.pdf")
        // The document is 2048 zero bytes.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(2048)))
        val model = getDetailFileFlow(uri).first()!!
        assertEquals("report.pdf", model.fileName)
        // The type is the extension in upper case: pdf gives "PDF", and docx below gives "DOCX".
        assertEquals("PDF", model.type)
        // 2048 bytes is reported as "2 KB".
        assertEquals("2 KB", model.sizeFile)
        assertTrue(model.uri.contains("translate_file_external"))
    }

    @Test
    fun aSecondDocumentOfTheSameNameIsCopiedOverTheFirst() = runBlocking {
        val first = Uri.parse("content://docs.provider/inbox/report.pdf")
        // Same file name, different folders.
        val second = Uri.parse("content://docs.provider/sent/report.pdf")
        shadowOf(app.contentResolver).registerInputStream(first, ByteArrayInputStream("first draft".toByteArray()))
        shadowOf(app.contentResolver).registerInputStream(second, ByteArrayInputStream("second draft".toByteArray()))
        // The first copy is made and its result ignored.
        getDetailFileFlow(first).first()!!
        val model = getDetailFileFlow(second).first()!!
        assertEquals("report.pdf", model.fileName)
        // The file at model.uri holds the second document's bytes, so the second copy replaced the
        // first under the same name. The model's uri is a plain filesystem path.
        assertEquals("second draft", File(model.uri).readText())
    }

    @Test
    fun localFileIsDescribedWhereItIs() = runBlocking {
        val file = File(app.filesDir, "notes.docx").apply { writeText("hello") }
        // A file Uri is read where it is, without copying.
        val model = Uri.fromFile(file).getDataFile().first()!!
        assertEquals(file.absolutePath, model.uri)
        assertEquals("DOCX", model.type)
    }

    @Test
    fun unreadableDocumentEndsTheFlowWithoutDetails() = runBlocking {
        val uri = Uri.parse("content://docs.provider/files/missing.pdf")
        // Opening this Uri throws SecurityException.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { throw SecurityException("revoked") }
        // The flow completes with no emission, rather than emitting null or throwing.
        assertEquals(emptyList<Any?>(), getDetailFileFlow(uri).toList())
    }
}
