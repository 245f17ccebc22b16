/*
 * Wraps a dialog, a text and a language model as a one-argument function; when called with a View
 * it passes all four to one of two static handlers on ClickTranslateTextDialog, chosen by variant,
 * and returns that handler's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel;
import com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture.widget.ClickTranslateTextDialog;

public final class TranslateClickListener
implements Function1 {
    /**
     * 0 routes to onPrimaryClick; 1 and any other value route to onSecondaryClick.
     */
    public final int variant;
    /**
     * Dialog, text and language are fixed at construction and passed unchanged on every call.
     */
    public final ClickTranslateTextDialog dialog;
    public final String text;
    public final LanguageModel language;

    public TranslateClickListener(ClickTranslateTextDialog dialog, String text, LanguageModel language, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.text = text;
        this.language = language;
    }

    /**
     * The argument is cast to View, so any other non-null type throws ClassCastException before a
     * handler runs.
     */
    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                return ClickTranslateTextDialog.onPrimaryClick(this.dialog, this.text, this.language, (View)object);
            }
            case 1: {
                return ClickTranslateTextDialog.onSecondaryClick(this.dialog, this.text, this.language, (View)object);
            }
        }
        return ClickTranslateTextDialog.onSecondaryClick(this.dialog, this.text, this.language, (View)object);
    }
}
