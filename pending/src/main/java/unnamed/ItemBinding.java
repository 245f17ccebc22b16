/*
 * Holds the views of a layout whose root is a ConstraintLayout with one AppCompatTextView title,
 * and returns that root through bm9's getRoot.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding implements bm9 {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    public ItemBinding(ConstraintLayout rootLayout, AppCompatTextView titleView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        // Only the layout is returned; callers reach the title through titleView.
        return rootLayout;
    }
}
