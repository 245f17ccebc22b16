/* Stand-in for ML Kit's Latin text-recognizer options (not served); see stubs.mlkit.ScriptRecognizerOptions. */
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions extends stubs.mlkit.ScriptRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() { super(LATIN, "latin"); }
}
