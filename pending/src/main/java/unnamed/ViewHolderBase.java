/*
 * Abstract base whose only constructor passes the item view straight to
 * androidx.recyclerview.widget.j.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolderBase extends androidx.recyclerview.widget.j {
    public ViewHolderBase(View view) {
        super(view);
    }
}
