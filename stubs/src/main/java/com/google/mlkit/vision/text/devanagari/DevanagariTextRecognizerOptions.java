/* Stand-in for ML Kit's Devanagari text-recognizer options (not served); see stubs.mlkit.ScriptRecognizerOptions. */
package com.google.mlkit.vision.text.devanagari;

public class DevanagariTextRecognizerOptions extends stubs.mlkit.ScriptRecognizerOptions {
    private DevanagariTextRecognizerOptions() { super(LATIN_AND_DEVANAGARI, "devanagari"); }

    public static class Builder {
        public DevanagariTextRecognizerOptions build() { return new DevanagariTextRecognizerOptions(); }
    }
}
