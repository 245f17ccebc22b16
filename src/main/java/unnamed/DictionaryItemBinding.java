/*
 * Holds the views of an inflated layout with a ConstraintLayout root and an image view, plus an
 * int kind; getRoot returns that root whatever the kind is.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DictionaryItemBinding implements ViewBinding {
    public final AppCompatImageView imageView;
    public final int kind;
    public final ConstraintLayout root;

    public DictionaryItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, int kind) {
        this.kind = kind;
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        int kind = this.kind;
        return root;
    }
}
