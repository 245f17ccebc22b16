/*
 * Two shared static layout presets for full-screen overlay windows, built once on class load;
 * TYPE_APPLICATION_OVERLAY needs API level 26 or later.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.view.WindowManager;

public abstract class OverlayLayoutParams
{
    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it, while
     * touches inside still go to the overlay.
     */
    public static final WindowManager.LayoutParams DEFAULT_PARAMS;
    public static final WindowManager.LayoutParams ALTERNATE_PARAMS;
    
    static {
        // Full-screen TYPE_APPLICATION_OVERLAY windows with a TRANSLUCENT pixel format. The alternate also sets layout-in-screen and no-limits.
        DEFAULT_PARAMS = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        // FLAG_LAYOUT_IN_SCREEN places the window within the whole screen area, and
        // FLAG_LAYOUT_NO_LIMITS lets it extend beyond the screen bounds.
        ALTERNATE_PARAMS = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSLUCENT);
    }
}
