package unnamed

/** Detects the language of a text: its code and score ("" when none is found). */
interface LanguageDetector {
    fun detectLanguageOf(text: String): Pair<String, Float>
}
