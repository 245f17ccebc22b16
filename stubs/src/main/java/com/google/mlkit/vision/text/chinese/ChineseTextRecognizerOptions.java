/* Stand-in for ML Kit's Chinese text-recognizer options (not served); see stubs.mlkit.ScriptRecognizerOptions. */
package com.google.mlkit.vision.text.chinese;

public class ChineseTextRecognizerOptions extends stubs.mlkit.ScriptRecognizerOptions {
    private ChineseTextRecognizerOptions() { super(LATIN_AND_CHINESE, "chinese"); }

    public static class Builder {
        public ChineseTextRecognizerOptions build() { return new ChineseTextRecognizerOptions(); }
    }
}
