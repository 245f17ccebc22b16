/*
 * Static helper that sets the touch-modal flag directly on the given PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static void setTouchModal(final PopupWindow popup, final boolean touchModal) {
        popup.setTouchModal(touchModal);
    }
}
