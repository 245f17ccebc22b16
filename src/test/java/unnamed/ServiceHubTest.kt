package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.LanguageCode
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.TextBlock
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.TextLine
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.junit.Assert.assertEquals
import org.junit.Test

/** A translated document's page: each block's translation is spread over the block's lines. */
class ServiceHubTest {
    @Test
    fun aJapaneseTranslationIsSpreadOverTheLinesWithoutSpaces() {
        // The standard fonts have no Japanese glyphs, so every character is measured as an "x".
        val font = object : PDType1Font(Standard14Fonts.FontName.HELVETICA) {
            override fun encode(unicode: Int) = byteArrayOf('x'.code.toByte())
        }
        val lines = listOf(TextLine("Computer", 10f, 100f, 200f, 12f), TextLine("science", 10f, 114f, 200f, 12f))
        val fitted = PDDocument().use { ServiceHub(it, LanguageCode.JAPANESE).fitLines(listOf(TextBlock("Computer science", "コンピュータ科学", lines)), font) }
        assertEquals(listOf("コンピ", "ュータ科学"), fitted.single().lines.map { it.text })
    }
}
