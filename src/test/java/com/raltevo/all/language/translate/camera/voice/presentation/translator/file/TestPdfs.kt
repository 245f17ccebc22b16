package com.raltevo.all.language.translate.camera.voice.presentation.translator.file

import android.os.Looper
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Writes an A4 PDF with one line of text on each page, locked with the password when one is given. */
fun writePdf(file: File, vararg pages: String, password: String? = null): File {
    PDDocument().use { doc ->
        for (text in pages) {
            val page = PDPage(PDRectangle.A4).also { doc.addPage(it) }
            PDPageContentStream(doc, page).use { content ->
                content.beginText()
                content.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 14f)
                content.newLineAtOffset(72f, 700f)
                content.showText(text)
                content.endText()
            }
        }
        if (password != null) doc.protect(StandardProtectionPolicy(password, password, AccessPermission()))
        doc.save(file)
    }
    return file
}

/** Runs the main looper until the block gives a value (background work goes on meanwhile). */
fun <T : Any> awaitOnMain(block: () -> T?): T {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idle()
        block()?.let { return it }
        Thread.sleep(25)
    }
    fail("timed out")
    throw AssertionError()
}
