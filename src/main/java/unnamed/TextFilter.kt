package unnamed

/** Which document texts are sent for translation. */
object TextFilter {
    /** True for a text with at least one letter; blank text, numbers and symbols stay as they are. */
    @JvmStatic
    fun isTranslatable(text: String?): Boolean = text != null && text.any { it.isLetter() }
}
