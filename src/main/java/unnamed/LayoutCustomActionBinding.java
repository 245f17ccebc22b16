/*
 * Keeps the views of the custom action bar: a ConstraintLayout root, two image buttons (camera and
 * microphone) and two text buttons (model selection and translate), plus an int kind that is
 * stored as passed. Nothing here finds or checks the views, so whoever builds the binding must
 * pass views from the matching layout.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The views of layout layout_custom_action.xml that CustomAction looks up and keeps. */
public final class LayoutCustomActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView btnCamera;
    @NonNull
    public final AppCompatImageView btnMicTranslator;
    @NonNull
    public final AppCompatTextView btnSelectModel;
    @NonNull
    public final AppCompatTextView btnTranslate;
    public final int kind;

    public LayoutCustomActionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnCamera, @NonNull AppCompatImageView btnMicTranslator, @NonNull AppCompatTextView btnSelectModel, @NonNull AppCompatTextView btnTranslate, int kind) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnMicTranslator = btnMicTranslator;
        this.btnSelectModel = btnSelectModel;
        this.btnTranslate = btnTranslate;
        this.kind = kind;
    }

    /**
     * Typed as ConstraintLayout rather than View, so callers can use layout-specific methods on
     * the root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
