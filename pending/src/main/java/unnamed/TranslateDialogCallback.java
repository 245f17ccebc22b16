/*
 * Implements one Function1 that serves two different callbacks, chosen by the kind value that each
 * constructor sets. The generic fields are reused with different types per kind, and invoke casts
 * them back before passing them, with its argument, to the matching static handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.ClickTranslateTextDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TranslateDialogCallback implements Function1 {
    public final int kind;
    public final Object target;
    public final Object source;
    public final String text;
    public final Object target2;
    public final String text2;

    public TranslateDialogCallback(ClickTranslateTextDialog target, LanguageModel source, String text, LanguageModel target2, String text2) {
        // Kind 0 stores the dialog, the two language models and the two texts, and expects a View
        // in invoke.
        this.kind = 0;
        this.target = target;
        this.source = source;
        this.text = text;
        this.target2 = target2;
        this.text2 = text2;
    }

    public TranslateDialogCallback(AtomicBoolean target, String text, Activity source, String text2, com.dortalor.sdk.ik_sdk.w.e0 adCallbacks) {
        // Kind 1 stores a flag, an activity and two texts, and expects a Throwable in invoke.
        this.kind = 1;
        this.target = target;
        this.text = text;
        this.source = source;
        this.text2 = text2;
        // In this form target2 holds the callback object rather than a language model.
        this.target2 = adCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind other than 0 uses the second handler, so a new kind needs its own case.
        switch (this.kind) {
            case 0:
                return ClickTranslateTextDialog.shareTranslation((ClickTranslateTextDialog) this.target, (LanguageModel) this.source, this.text, (LanguageModel) this.target2, this.text2, (View) obj);
            default:
                return com.dortalor.sdk.ik_sdk.w.h0.a((AtomicBoolean) this.target, this.text, (Activity) this.source, this.text2, (com.dortalor.sdk.ik_sdk.w.e0) this.target2, (Throwable) obj);
        }
    }
}
