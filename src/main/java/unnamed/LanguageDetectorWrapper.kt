package unnamed

/** The app's language detector over MediaPipe's on-device detector: the most probable language. */
class LanguageDetectorWrapper(val detector: com.google.mediapipe.tasks.text.languagedetector.LanguageDetector?) : LanguageDetector {
    override fun detectLanguageOf(text: String): Pair<String, Float> =
        detector?.detect(text)?.languagesAndScores()?.maxByOrNull { it.probability() }
            ?.let { it.languageCode() to it.probability() } ?: ("" to 0f)
}
