/*
 * Lazily creates an Android TextToSpeech engine bound to one engine package, sets the requested
 * language and speaks the stored text. It reports errors, progress and stops to an optional
 * listener. speak records the text and language, then stops current speech, waits for a pending
 * initialization, creates the engine, or calls applyLanguage. The lazy values come from
 * SpeechInitializer with selectors 0, 1 and 2: the first is the engine's init listener, and the
 * third is a Runnable posted to and removed from the main-thread handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import com.raltevo.all.language.translate.camera.voice.R;

import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import android.widget.Toast;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SpeechManager implements SpeechEngine {
    public final Context context;
    public SpeechListener listener;
    public String languageKey;
    public String languageCode;
    public String source;
    public TextToSpeech tts;
    public final Lazy initListener;
    public final Lazy utteranceListener;
    /**
     * Set to true when engine creation starts; while it is true, speak only stores the new text
     * and language.
     */
    public boolean initializing;
    public String textToSpeak;
    public final Handler mainHandler;
    public final Lazy stopRunnable;
    /**
     * Set by setDucked to 300 ms per word of textToSpeak, or 0 for blank text.
     */
    public long pauseDurationMs;
    /**
     * Elapsed-realtime millisecond timestamp at which setDucked expects the speech to end.
     */
    public long speakEndTime;

    public SpeechManager(Context context) {
        this.context = context;
        this.source = "speak_from";
        this.languageKey = "LANGUAGE_FROM";
        // NONE means the first two lazy values are not synchronized, so their first read must come
        // from a single thread; stopRunnable uses the default synchronized lazy.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.initListener = LazyKt.lazy(lazyThreadSafetyMode, new SpeechInitializer(this, 0));
        this.utteranceListener = LazyKt.lazy(lazyThreadSafetyMode, new SpeechInitializer(this, 1));
        this.pauseDurationMs = 500L;
        this.speakEndTime = 500L;
        // Bound to the main looper, so stopRunnable runs on the UI thread whichever thread posts
        // it.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.stopRunnable = LazyKt.lazy(new SpeechInitializer(this, 2));
    }

    /**
     * Does nothing until an engine exists; the locale comes from languageCode, defaulting to "en"
     * when none is set.
     */
    public final void applyLanguage() {
        TextToSpeech textToSpeech = this.tts;
        if(textToSpeech != null) {
            String language = this.languageCode;
            if(language == null) {
                language = "en";
            }
            int status = textToSpeech.setLanguage(new Locale(language));
            Context context = this.context;
            // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED; any other
            // status counts as usable.
            if(status != -2 && status != -1) {
                Object outcome;
                try {
                    // A failing empty utterance means the engine is unusable, so it is recreated.
                    if(this.tts.speak("", 0, null, null) == -1) {
                        this.shutdownTts();
                        // The replacement engine gets the same init listener, and the method
                        // returns without speaking the text.
                        this.tts = new TextToSpeech(context, ((TextToSpeech.OnInitListener)this.initListener.getValue()), "com.google.android.tts");
                        return;
                    }
                    // Queue mode 0 is QUEUE_FLUSH, so queued speech is dropped; a result of -1
                    // (ERROR) notifies the listener and shows a toast.
                    if(this.tts.speak(this.textToSpeak, 0, null, "UtteranceSpeech") == -1) {
                        SpeechListener speechListener = this.listener;
                        if(speechListener != null) {
                            speechListener.onError(this.languageKey);
                        }
                        Toast.makeText(context, context.getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
                    }
                    outcome = null;
                }
                catch(Throwable throwable) {
                    // Exceptions from speak or engine recreation are kept here and logged below
                    // instead of propagating.
                    outcome = throwable;
                }
                Throwable failure = (Throwable) outcome;
                if(failure != null) {
                    LoggerHolder.logger.error(failure);
                }
            }
            else {
                // On an unusable language the toast is shown before the listener is notified, the
                // reverse of the speak-failure order.
                Toast.makeText(context, context.getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
                SpeechListener speechListener = this.listener;
                if(speechListener != null) {
                    speechListener.onError(this.languageKey);
                }
            }
        }
    }

    /**
     * Synchronized so concurrent teardown calls don't interleave; it stops, shuts down, cancels
     * any posted stop runnable and nulls tts, so the next speak builds a fresh engine.
     */
    public final synchronized void shutdownTts() {
        TextToSpeech textToSpeech = this.tts;
        if(textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        this.mainHandler.removeCallbacks(((Runnable)this.stopRunnable.getValue()));
        this.tts = null;
    }

    @Override  // unnamed.SpeechEngine
    public final void release() {
        // The listener is cleared first, so nothing is reported after release until setListener is
        // called again.
        this.listener = null;
        this.shutdownTts();
    }

    @Override  // unnamed.SpeechEngine
    public final void speak(String text, String languageCode, String languageKey) {
        // These calls reject null arguments with NullPointerException before any state changes.
        text.getClass();
        languageCode.getClass();
        languageKey.getClass();
        this.source = "speak_to";
        this.textToSpeak = text;
        // Asking again for the same language key while speaking acts as a toggle and stops
        // playback, though source and textToSpeak have already been updated.
        if(languageKey.equals(this.languageKey)) {
            TextToSpeech textToSpeech = this.tts;
            if((textToSpeech == null ? false : textToSpeech.isSpeaking())) {
                this.stopSpeaking();
                return;
            }
        }
        this.languageKey = languageKey;
        this.languageCode = languageCode;
        if(this.initializing) {
            return;
        }
        if(this.tts == null) {
            // Creation is asynchronous: the method returns here and does not speak anything
            // itself.
            this.initializing = true;
            TextToSpeech textToSpeech = new TextToSpeech(this.context, ((TextToSpeech.OnInitListener)this.initListener.getValue()), "com.google.android.tts");
            this.tts = textToSpeech;
            return;
        }
        this.applyLanguage();
    }

    @Override  // unnamed.SpeechEngine
    public final void setListener(SpeechListener speechListener) {
        speechListener.getClass();
        this.listener = speechListener;
    }

    @Override  // unnamed.SpeechEngine
    public final void setDucked(boolean z) {
        if(z) {
            // textToSpeak must already be set; a null throws NullPointerException.
            String text = this.textToSpeak;
            text.getClass();
            if(StringsKt.trim((CharSequence) text).toString().length() == 0) {
                this.pauseDurationMs = 0L;
            }
            else {
                String trimmed = StringsKt.trim((CharSequence) text).toString();
                // Example: "  hi  big world " trims to "hi  big world", splits into 3 words and
                // gives 900 ms.
                List parts = new Regex("\\s+").split(trimmed, 0);
                // Drop trailing empty parts before counting words.
                List words = CollectionsKt.emptyList();
                if(!parts.isEmpty()) {
                    ListIterator iterator = parts.listIterator(parts.size());
                    while(iterator.hasPrevious()) {
                        if(((String)iterator.previous()).length() != 0) {
                            // After previous(), nextIndex() is the index of the last non-empty
                            // part, so for parts [a, b, ""] take keeps 2; if every part is empty,
                            // words stays empty and the pause is 0.
                            words = CollectionsKt.take((Iterable)parts, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                this.pauseDurationMs = 300L * ((long)words.toArray(new String[0]).length);
            }
            // The end time is measured on the elapsedRealtime clock, in milliseconds.
            this.speakEndTime = this.pauseDurationMs + SystemClock.elapsedRealtime();
            SpeechListener speechListener = this.listener;
            if(speechListener != null) {
                // Progress 0 marks the start; the false branch reports 1.
                speechListener.onProgress(0.0f, this.languageKey);
            }
            this.mainHandler.post(((Runnable)this.stopRunnable.getValue()));
            return;
        }
        SpeechListener speechListener = this.listener;
        if(speechListener != null) {
            speechListener.onProgress(1.0f, this.languageKey);
        }
    }

    @Override  // unnamed.SpeechEngine
    public final void stopSpeaking() {
        // onStop is reported with the current key even when no engine exists, and any posted stop
        // runnable is cancelled.
        TextToSpeech textToSpeech = this.tts;
        if(textToSpeech != null) {
            textToSpeech.stop();
        }
        SpeechListener speechListener = this.listener;
        if(speechListener != null) {
            speechListener.onStop(this.languageKey);
        }
        this.mainHandler.removeCallbacks(((Runnable)this.stopRunnable.getValue()));
    }
}
