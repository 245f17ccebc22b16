/*
 * Applies window mode 3 to a window's layout attributes through CoroutineUtils.applyWindowMode.
 */
package unnamed;

import android.view.Window;

public final class WindowSoftInputAdjuster extends WindowAdjuster {
    @Override
    public void adjustWindow(Window window) {
        CoroutineUtils.applyWindowMode(window.getAttributes(), 3);
    }
}
