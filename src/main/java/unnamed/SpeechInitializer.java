/*
 * Supplies SpeechManager's lazily built callbacks, and kind chooses which one invoke returns. Each
 * callback reads the manager's fields when it runs, not when it is made, so it follows whatever
 * listener and language key the manager holds at that moment. The init listener connects the
 * utterance listener only after the engine starts successfully. The progress runnable posts itself
 * again every 100 ms until the manager's speak end time has passed.
 */
package unnamed;

import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import kotlin.jvm.functions.Function0;

/** SpeechManager's lazy parts by kind: 0 the engine's init listener, 1 its utterance listener, 2 the ducking progress runnable. */
public final class SpeechInitializer implements Function0<Object> {
    public final SpeechManager manager;
    public final int kind;

    public SpeechInitializer(SpeechManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SpeechManager m = this.manager;
        switch (this.kind) {
            case 0:
                return (TextToSpeech.OnInitListener) status -> {
                    // Cleared whatever the status, so the manager no longer counts as starting
                    // even after a failed start.
                    m.initializing = false;
                    // The utterance listener and language are applied only when the engine started
                    // and still exists; in every other case a set listener hears an error for the
                    // current key.
                    if (status == TextToSpeech.SUCCESS && m.tts != null) {
                        m.tts.setOnUtteranceProgressListener((UtteranceProgressListener) m.utteranceListener.getValue());
                        m.applyLanguage();
                    } else if (m.listener != null) {
                        m.listener.onError(m.languageKey);
                    }
                };
            case 1:
                return new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        if (m.listener != null) m.listener.onStart(m.languageKey);
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        if (m.listener != null) m.listener.onDone(m.languageKey);
                    }

                    @Override
                    public void onError(String utteranceId) {
                        if (m.listener != null) m.listener.onError(m.languageKey);
                    }
                };
            // Any kind other than 0 or 1 gets this runnable.
            default:
                return new Runnable() {
                    @Override
                    public void run() {
                        long left = m.speakEndTime - SystemClock.elapsedRealtime();
                        if (left > 0 && m.pauseDurationMs > 0) {
                            // Progress is the share of the pause already elapsed: with a 2000 ms
                            // pause and 500 ms left, 1 - 500/2000 gives 0.75.
                            if (m.listener != null) m.listener.onProgress(1f - (float) left / m.pauseDurationMs, m.languageKey);
                            m.mainHandler.postDelayed(this, 100L);
                        } else if (m.listener != null) {
                            m.listener.onProgress(1f, m.languageKey);
                        }
                    }
                };
        }
    }
}
