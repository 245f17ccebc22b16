package unnamed

import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.LanguageCode
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.TextBlock
import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper.TextLine
import java.io.ByteArrayInputStream
import java.io.File
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDResources
import org.apache.pdfbox.pdmodel.font.PDFont
import timber.log.Timber

/**
 * The PDF page writer half of the fused ServiceHub (its kind 19; the rest is
 * ServiceHubRest): the document TranslateFileWorker writes into, the target language, the font
 * loaded for it (second, loaded once and shared by every page), a page cleaner and the font
 * file-name lookup.
 */
open class ServiceHub(source: PDDocument, languageCode: LanguageCode) {

    @JvmField
    val kind: Int = 19

    @JvmField
    var base: Any? = source

    /** The target language, which picks the font file and how a translation is split into lines. */
    @JvmField
    var first: LanguageCode = languageCode

    /** The target font, once loaded. */
    @JvmField
    var second: PDFont? = null

    @JvmField
    var third: Lazy<PageCleaner> = lazy { PageCleaner() }

    @JvmField
    var fourth: Lazy<FontNameProvider> = lazy { FontNameProvider() }

    val source: PDDocument
        get() = base as PDDocument

    val pageCleaner: PageCleaner
        get() = third.value

    val fontNameProvider: FontNameProvider
        get() = fourth.value

    /** The blocks with their translations set over their lines at sizes that fit, for the given font. */
    fun buildTextGroups(blocks: List<TextBlock>, font: PDFont): List<TextBlock> = fitLines(blocks, font)

    /** Splits each block's translated text over its lines and fits the font size to the line widths. */
    fun fitLines(blocks: List<TextBlock>, measurer: PDFont): ArrayList<TextBlock> {
        val arrayList = ArrayList<TextBlock>()
        val arrayList2 = ArrayList<TextBlock>()
        for (candidate in blocks)
            // Blocks with no source text or no lines are dropped and do not appear in the result.
            if (candidate.original.isNotEmpty() && candidate.lines.isNotEmpty()) {
                arrayList2.add(candidate)
            }

        for (block in arrayList2) {
            val languageCode = this.first
            val list = block.lines
            var size = list.size
            val arrayList3 = ArrayList<TextLine>()
            var file = block.translated
            val lines = ArrayList<String>()
            // chunks starts as the same list object as lines, so the multi-line branch fills
            // chunks by adding to lines. When there are no lines or the translation is empty,
            // chunks stays empty and the block comes out with no lines.
            var chunks: List<String> = lines
            if (!(size == 0 || file.isEmpty())) {
                if (size == 1) {
                    if (file.isEmpty()) {
                        file = " "
                    }
                    chunks = listOf(file)
                } else {
                    // Japanese text is cut at zero-width points: between Han and Hiragana, between
                    // Hiragana and Katakana, and after every Katakana character, so no characters
                    // are lost. Other languages split on runs of whitespace.
                    val regex = Regex(
                        when (languageCode) {
                            LanguageCode.JAPANESE -> "(?<=\\p{IsHan})(?=\\p{IsHiragana})|(?<=\\p{IsHiragana})(?=\\p{IsKatakana})|(?<=\\p{IsKatakana})"
                            else -> "\\s+"
                        }
                    )
                    val words = regex.split(file)
                    // Words per line, rounded up. Example: 7 words over 3 lines gives 3, producing
                    // chunks of 3, 3 and 1 words. 4 words over 3 lines gives 2, producing only 2
                    // chunks.
                    val lineLength = Math.ceil(words.size.toDouble() / size).toInt()

                    val currentLine = StringBuilder()
                    var currentWordCount = 0

                    for (word in words) {
                        if (currentWordCount >= lineLength) {
                            lines.add(currentLine.toString().trim { it <= ' ' })
                            currentLine.setLength(0)
                            currentWordCount = 0
                        }
                        // Pieces are joined with one space each (with nothing for Japanese), and the
                        // trailing space is trimmed when the line is closed.
                        currentLine.append(word).append(if (languageCode == LanguageCode.JAPANESE) "" else " ")
                        currentWordCount++
                    }
                    if (currentLine.isNotEmpty()) {
                        lines.add(currentLine.toString().trim { it <= ' ' })
                    }
                }
            }
            // Every line of the block is fitted against the widest line of the block, not its own
            // width. A block without widths uses 0.
            val byteBufferLength = list.maxOfOrNull { it.width } ?: 0.0f
            val lineCount = chunks.size
            // This keeps the index within chunks. In the 4-words-over-3-lines case only the first
            // 2 source lines are kept and the third is dropped.
            if (size > lineCount) {
                size = lineCount
            }

            for (i in 0 until size) {
                try {
                    // An exception on one line is logged and only that line is dropped. The rest
                    // of the block continues.
                    val line = list[i].copy()
                    val str = chunks[i]
                    var baseline = line.fontSize
                    val byteArray = measurer.encode(str.trim())
                    val inputStream = ByteArrayInputStream(byteArray)
                    var averageSoundDuration = 0.0f
                    while (inputStream.available() > 0) {
                        averageSoundDuration += measurer.getWidth(measurer.readCode(inputStream))
                    }
                    // Advances are divided by 1000, so they are treated as thousandths of the font
                    // size, and the quotient is the size at which the text spans the width
                    // exactly. Example: width 300 and advances summing 6000 give 300 / 6 = 50.
                    val calculatedWpm = byteBufferLength / (averageSoundDuration / 1000.0f)
                    // The font size is only ever reduced. With size 12 and a computed 50 the line
                    // keeps 12; with a computed 9 it gets 9. A NaN quotient (zero width and zero
                    // advance) also passes this test and is stored.
                    if (!(calculatedWpm > baseline)) {
                        baseline = calculatedWpm
                    }
                    arrayList3.add(line.copy(text = str, fittedSize = baseline))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            arrayList.add(block.copy(lines = arrayList3))
        }

        val arrayList4 = ArrayList<TextBlock>()
        val arrayList5 = ArrayList<TextLine>()

        for (candidate in arrayList) arrayList5.addAll(candidate.lines)

        // This is the smallest fitted size over all lines of all blocks. It is null when no block
        // has lines, and then every line is copied unchanged.
        val objectRef = arrayList5.minByOrNull { it.fittedSize }

        for (candidate in arrayList) {
            val collect = candidate.lines.map { item ->
                Timber.tag("Font").d("[%s,%s, %s] %s", item.fontSize, item.fittedSize, item.fittedSize / item.fontSize, item.text)
                if (objectRef == null) item.copy()
                else item.copy(fittedSize = objectRef!!.fittedSize / objectRef.fontSize * item.fontSize)
            }
            arrayList4.add(candidate.copy(lines = collect))
        }
        arrayList.clear()
        return arrayList4
    }

    /** Drops what a page's resources keep for the text that was taken out of it: its fonts. */
    class PageCleaner {
        fun cleanResources(resources: PDResources?) {
            resources?.cosObject?.removeItem(COSName.FONT)
        }
    }

    /**
     * The font file (in the fonts folder of the on-demand asset pack) that has the glyphs of a
     * language's script.
     */
    class FontNameProvider {
        fun fontFileName(languageCode: LanguageCode): String = when (languageCode) {
            LanguageCode.CHINESE -> "NotoSansSC-Regular.ttf"
            LanguageCode.JAPANESE -> "NotoSansJP-Regular.ttf"
            LanguageCode.KOREAN -> "NotoSansKR-Regular.ttf"
            LanguageCode.DEVANAGARI -> "NotoSansDevanagari-Regular.ttf"
            else -> "NotoSans-Regular.ttf"
        }
    }
}
