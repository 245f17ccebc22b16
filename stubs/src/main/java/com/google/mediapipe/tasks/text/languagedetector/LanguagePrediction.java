/*
 * Stand-in for MediaPipe Tasks Text's LanguagePrediction (com.google.mediapipe:tasks-text is not
 * served): one language code and its probability.
 */
package com.google.mediapipe.tasks.text.languagedetector;

public final class LanguagePrediction {
    private final String languageCode;
    private final float probability;

    public LanguagePrediction(String languageCode, float probability) {
        this.languageCode = languageCode;
        this.probability = probability;
    }

    public String languageCode() {
        return languageCode;
    }

    public float probability() {
        return probability;
    }
}
