package com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.helper

/**
 * One line of text on a PDF page: where it starts (x from the left edge, y the baseline from the
 * top edge, in points), how wide it runs, its font size, and the size it fits at once its text is
 * replaced by a translation.
 */
data class TextLine(
    val text: String,
    val x: Float,
    val y: Float,
    val width: Float,
    val fontSize: Float,
    val fittedSize: Float = fontSize,
)

/** A paragraph of a PDF page: its text, its translation, and its lines. */
data class TextBlock(
    val original: String,
    val translated: String = "",
    val lines: List<TextLine> = emptyList(),
)
