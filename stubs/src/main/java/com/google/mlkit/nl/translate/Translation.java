/*
 * Stand-in for ML Kit's Translation entry point (not served). The on-device models come from Google's
 * model host, which this machine cannot reach, so no model is ever downloaded: as the real translator
 * does without its model and without a network, downloads fail and translations fail with NOT_FOUND.
 * Translating a language into itself needs no model and returns the text.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator() {
            private boolean closed;

            @Override
            public Task<String> translate(String text) {
                if (closed) return Tasks.forException(new IllegalStateException("Translator has been closed"));
                if (options.getSourceLanguage().equals(options.getTargetLanguage())) return Tasks.forResult(text);
                return Tasks.forException(new MlKitException(
                        "Translation model for " + options.getSourceLanguage() + "-" + options.getTargetLanguage()
                                + " is not downloaded", MlKitException.NOT_FOUND));
            }

            @Override
            public Task<Void> downloadModelIfNeeded() {
                return Tasks.forException(new MlKitException("Model download needs a network", MlKitException.UNAVAILABLE));
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
