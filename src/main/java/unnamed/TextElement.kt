package unnamed

/** One spreadsheet text found for translation, with how to write its translation back. */
class TextElement(val originalText: String, private val apply: (String) -> Unit) {
    fun applyTranslation(translation: String) = apply(translation)
}
