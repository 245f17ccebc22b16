/*
 * Stand-in for MediaPipe Tasks Text's LanguageDetectorResult (not served): the predictions, most
 * likely first.
 */
package com.google.mediapipe.tasks.text.languagedetector;

import java.util.ArrayList;
import java.util.List;

public final class LanguageDetectorResult {
    private final List<LanguagePrediction> predictions;

    LanguageDetectorResult(List<LanguagePrediction> predictions) {
        this.predictions = new ArrayList<>(predictions);
    }

    public List<LanguagePrediction> languagesAndScores() {
        return predictions;
    }
}
