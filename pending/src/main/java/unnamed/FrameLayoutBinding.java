/*
 * Binding around an already inflated FrameLayout; getRoot returns that same layout object.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBinding implements bm9 {
    public final FrameLayout root;

    public FrameLayoutBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
