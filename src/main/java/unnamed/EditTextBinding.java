/*
 * Holds the translator text box's root and nine child views so EditTextTranslator reaches them as
 * fields. Nothing here inflates or searches. The caller passes already-found views to the
 * constructor, and getRoot returns the ConstraintLayout it was given.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of layout item_edit_text_translator.xml that EditTextTranslator looks up and keeps. */
public final class EditTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView btnClear;
    @NonNull
    public final AppCompatImageView btnCopy;
    @NonNull
    public final AppCompatImageView btnSpeak;
    @NonNull
    public final AppCompatTextView lbTextCount;
    @NonNull
    public final LinearLayoutCompat llDetectLanguage;
    @NonNull
    public final AppCompatTextView textLimitSnack;
    @NonNull
    public final AppCompatTextView tvLanguageDetect;
    @NonNull
    public final AppCompatTextView tvLanguageFrom;

    /**
     * Several arguments share a type: three AppCompatImageView and four AppCompatTextView.
     * Swapping btnClear, btnCopy and btnSpeak, or the text views, compiles but binds the wrong
     * view, so callers must keep this exact argument order.
     */
    public EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView btnClear, @NonNull AppCompatImageView btnCopy, @NonNull AppCompatImageView btnSpeak, @NonNull AppCompatTextView lbTextCount, @NonNull LinearLayoutCompat llDetectLanguage, @NonNull AppCompatTextView textLimitSnack, @NonNull AppCompatTextView tvLanguageDetect, @NonNull AppCompatTextView tvLanguageFrom) {
        this.rootView = rootView;
        this.editText = editText;
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnSpeak = btnSpeak;
        this.lbTextCount = lbTextCount;
        this.llDetectLanguage = llDetectLanguage;
        this.textLimitSnack = textLimitSnack;
        this.tvLanguageDetect = tvLanguageDetect;
        this.tvLanguageFrom = tvLanguageFrom;
    }

    /**
     * Returns the constructor's root unchanged, with no lookup or inflation of its own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
