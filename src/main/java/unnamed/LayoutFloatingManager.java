/*
 * Adds and removes a FrameLayout through the WindowManager, which is fetched from the context on
 * first use and then reused. Exceptions from either call are caught and logged under the tag
 * LayoutFloatingManager instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LayoutFloatingManager {
    public final Lazy<WindowManager> windowManager;

    public LayoutFloatingManager(Context context) {
        this.windowManager = LazyKt.lazy(() -> (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    }

    public final void addFloatingLayout(FrameLayout layout, WindowManager.LayoutParams layoutParams) {
        try {
            // A layout that already has a parent is skipped, so a second add call does not try to
            // attach it again.
            if (layout.getParent() != null) return;
            windowManager.getValue().addView(layout, layoutParams);
        } catch (Exception e) {
            Logger logger = LoggerHolder.instance;
            logger.setTag("LayoutFloatingManager");
            logger.errorThrowable(e);
        }
    }

    public final void removeFloatingLayout(FrameLayout layout) {
        try {
            // No parent check is made here. Removing a layout that is not attached ends up in the
            // logging catch block.
            windowManager.getValue().removeView(layout);
        } catch (Exception e) {
            Logger logger = LoggerHolder.instance;
            logger.setTag("LayoutFloatingManager");
            logger.errorThrowable(e);
        }
    }
}
