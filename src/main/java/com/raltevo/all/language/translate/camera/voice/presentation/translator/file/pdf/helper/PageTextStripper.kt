/*
 * Extends PDFBox's text stripper to collect positioned lines instead of one string. getText drives
 * the write callbacks, which fill lineText and linePositions until a line separator turns them
 * into a TextLine; a paragraph end then groups the pending lines into a TextBlock. extract clears
 * earlier results, runs the pass, and then flushes the last line and paragraph. language must
 * therefore be set before extract for the lines to be joined the way the script needs.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.pdfbox.text.TextPosition

/**
 * Reads the text of the pages from startPage to endPage as paragraphs (TextBlock), each with its
 * lines and where they stand. Lines of Chinese and Japanese text are joined without a space.
 */
class PageTextStripper : PDFTextStripper() {
    var language: LanguageCode = LanguageCode.LATIN

    private val blocks = ArrayList<TextBlock>()
    private val lines = ArrayList<TextLine>()
    private val lineText = StringBuilder()
    /**
     * The glyph positions of the current line; the first and last of them give the line's start
     * and width.
     */
    private val linePositions = ArrayList<TextPosition>()

    /** The paragraphs found by the last extract. */
    val textBlocks: List<TextBlock>
        get() = blocks

    fun extract(document: PDDocument) {
        blocks.clear()
        lines.clear()
        // The string getText returns is discarded; results arrive only through the overridden
        // callbacks.
        getText(document)
        // The last line and paragraph may get no closing callback, so they are flushed here; both
        // steps ignore empty input.
        endLine()
        endBlock()
    }

    override fun writeString(text: String, textPositions: List<TextPosition>) {
        lineText.append(text)
        linePositions.addAll(textPositions)
    }

    override fun writeWordSeparator() {
        // The separator adds text but no position, so spaces never shift a line's start or width.
        lineText.append(wordSeparator)
    }

    override fun writeLineSeparator() {
        endLine()
    }

    override fun writeParagraphEnd() {
        endLine()
        endBlock()
    }

    private fun endLine() {
        val text = lineText.toString().trim()
        // Whitespace-only lines are dropped, and a line also needs at least one glyph position
        // before it can be placed.
        if (text.isNotEmpty() && linePositions.isNotEmpty()) {
            val first = linePositions.first()
            val last = linePositions.last()
            // The width runs from the first glyph's x to the last glyph's right edge: a first x of
            // 72 and a last x of 200 with width 8 give 136.
            lines.add(
                TextLine(
                    text = text,
                    x = first.xDirAdj,
                    y = first.yDirAdj,
                    width = last.xDirAdj + last.widthDirAdj - first.xDirAdj,
                    fontSize = first.fontSizeInPt,
                )
            )
        }
        // Reset even when the line was dropped, so its text never carries into the next line.
        lineText.setLength(0)
        linePositions.clear()
    }

    private fun endBlock() {
        if (lines.isEmpty()) return
        val separator = if (language == LanguageCode.CHINESE || language == LanguageCode.JAPANESE) "" else " "
        // toList copies the lines, because lines is cleared next and reused for the following
        // paragraph.
        blocks.add(TextBlock(original = lines.joinToString(separator) { it.text }, lines = lines.toList()))
        lines.clear()
    }
}
