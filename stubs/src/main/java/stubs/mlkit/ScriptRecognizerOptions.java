/* Stand-in base for ML Kit's per-script text-recognizer options (the text-recognition artifacts are not served). */
package stubs.mlkit;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import java.util.concurrent.Executor;

/**
 * Derives its option values from one number and one script name, with a null executor and a
 * thick-client flag of true.
 */
public abstract class ScriptRecognizerOptions implements TextRecognizerOptionsInterface {
    private final int option;
    private final String script;

    protected ScriptRecognizerOptions(int option, String script) {
        this.option = option;
        this.script = script;
    }

    @Override public int getLoggingEventId() { return option; }
    @Override public int getLoggingLanguageOption() { return option; }
    @Override public String getConfigLabel() { return script; }
    @Override public String getLanguageHint() { return script; }
    @Override public String getLoggingLibraryName() { return "play-services-mlkit-text-recognition-" + script; }
    @Override public String getLoggingLibraryNameForOptionalModule() { return getLoggingLibraryName(); }
    @Override public String getModuleId() { return "com.google.android.gms.vision.ocr." + script; }
    @Override public Executor getExecutor() { return null; }
    @Override public boolean getIsThickClient() { return true; }
}
