/*
 * Defers one step of the translating dialog until invoke runs. Kind 2 starts stage one, kind 0
 * starts stage two, kind 1 finishes the translation, and any other kind starts stage three. The
 * kind numbers do not follow the stage order, so callers must pick the kind by the step they want.
 */
package unnamed;

import com.raltevo.all.language.translate.camera.voice.presentation.translator.file.pdf.widget.TranslatingFileDialog;

import kotlin.jvm.functions.Function0;

public final class TranslatingFileDialogCallback implements Function0 {
    public final TranslatingFileDialog dialog;
    public final int kind;

    public TranslatingFileDialogCallback(TranslatingFileDialog translatingFileDialog, int kind) {
        this.kind = kind;
        this.dialog = translatingFileDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TranslatingFileDialog.startStageTwo(this.dialog);
            case 1:
                return TranslatingFileDialog.finishTranslation(this.dialog);
            case 2:
                return TranslatingFileDialog.startStageOne(this.dialog);
            default:
                return TranslatingFileDialog.startStageThree(this.dialog);
        }
    }
}
