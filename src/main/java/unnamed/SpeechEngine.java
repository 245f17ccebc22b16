package unnamed;

/** Text-to-speech as the screens see it (implemented by SpeechManager). */
public interface SpeechEngine {
    void speak(String text, String languageCode, String languageKey);

    void release();

    void setListener(SpeechListener speechListener);

    void setDucked(boolean ducked);

    void stopSpeaking();
}
