/* Stand-in for ML Kit's Korean text-recognizer options (not served); see stubs.mlkit.ScriptRecognizerOptions. */
package com.google.mlkit.vision.text.korean;

public class KoreanTextRecognizerOptions extends stubs.mlkit.ScriptRecognizerOptions {
    private KoreanTextRecognizerOptions() { super(LATIN_AND_KOREAN, "korean"); }

    public static class Builder {
        public KoreanTextRecognizerOptions build() { return new KoreanTextRecognizerOptions(); }
    }
}
