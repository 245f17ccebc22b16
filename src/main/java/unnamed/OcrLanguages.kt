package unnamed

/**
 * Source languages whose script none of the on-device recognizers (Latin, Chinese, Devanagari,
 * Japanese, Korean) reads, so the bubble sends their captures to the cloud recognizer.
 */
@JvmField
val languageDetectionSupport: Set<String> = LanguageSets.ARABIC_LANGUAGES + setOf(
    "fa", "ur", "iw", "he", "th", "ru", "uk", "be", "bg", "sr", "mk", "kk", "ky", "mn", "el", "hy",
    "ka", "bn", "ta", "te", "kn", "ml", "gu", "pa", "si", "km", "lo", "my", "am"
)
