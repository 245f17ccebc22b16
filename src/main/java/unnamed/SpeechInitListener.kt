package unnamed

import android.speech.tts.TextToSpeech

/** SpeechHelperInitializer's warm-up engine reports whether text-to-speech is ready. */
class SpeechInitListener : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        LoggerHolder.logger.d("TextToSpeech init status $status")
    }
}
