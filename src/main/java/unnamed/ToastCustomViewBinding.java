/*
 * Holds the custom toast layout's root, start icon and message views plus an int kind, all passed
 * in already found; getRoot returns the same layout that is also exposed as llFrame.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** The views of layout toast_custom_view.xml that CustomToastView looks up and keeps. */
public final class ToastCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final LinearLayoutCompat llFrame;
    @NonNull
    public final AppCompatImageView ivStart;
    @NonNull
    public final AppCompatTextView tvMessage;
    /**
     * kind is stored as given and never read inside this class.
     */
    public final int kind;

    public ToastCustomViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivStart, @NonNull AppCompatTextView tvMessage, int kind) {
        this.rootView = rootView;
        // llFrame is the root itself rather than a separate child, so both fields name one view.
        this.llFrame = rootView;
        this.ivStart = ivStart;
        this.tvMessage = tvMessage;
        this.kind = kind;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
