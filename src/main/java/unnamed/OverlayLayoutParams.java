package unnamed;

import android.view.WindowManager;

public abstract class OverlayLayoutParams
{
    public static final WindowManager.LayoutParams DEFAULT_PARAMS;
    public static final WindowManager.LayoutParams ALTERNATE_PARAMS;
    
    static {
        // Full-screen TYPE_APPLICATION_OVERLAY (2038) windows with a TRANSLUCENT pixel format
        // (-3). The alternate also sets layout-in-screen and no-limits.
        DEFAULT_PARAMS = new WindowManager.LayoutParams(-1, -1, 2038, 32, -3);
        ALTERNATE_PARAMS = new WindowManager.LayoutParams(-1, -1, 2038, 800, -3);
    }
}
