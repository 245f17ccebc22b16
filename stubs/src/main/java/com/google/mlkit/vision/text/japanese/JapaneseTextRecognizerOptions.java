/* Stand-in for ML Kit's Japanese text-recognizer options (not served); see stubs.mlkit.ScriptRecognizerOptions. */
package com.google.mlkit.vision.text.japanese;

public class JapaneseTextRecognizerOptions extends stubs.mlkit.ScriptRecognizerOptions {
    private JapaneseTextRecognizerOptions() { super(LATIN_AND_JAPANESE, "japanese"); }

    public static class Builder {
        public JapaneseTextRecognizerOptions build() { return new JapaneseTextRecognizerOptions(); }
    }
}
