package unnamed

/** Listens to SpeechManager's speech; each call names the language key ("LANGUAGE_FROM"/"LANGUAGE_TO") being spoken. */
abstract class SpeechListener {
    open fun onStart(utteranceId: String?) {}
    open fun onDone(utteranceId: String?) {}
    open fun onError(utteranceId: String?) {}
    open fun onProgress(percent: Float, utteranceId: String?) {}
    open fun onStop(utteranceId: String?) {}
}
