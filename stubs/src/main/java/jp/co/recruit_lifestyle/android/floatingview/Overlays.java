/* Stand-in for the FloatingView bubble library (recruit-lifestyle; not served): window parameters of its overlay views. */
package jp.co.recruit_lifestyle.android.floatingview;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

final class Overlays {
    private Overlays() {}

    static WindowManager.LayoutParams params(int width, int height, int gravity) {
        WindowManager.LayoutParams p = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        p.gravity = gravity;
        return p;
    }

    static int dp(android.content.Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static final int TOP_LEFT = Gravity.TOP | Gravity.LEFT;
}
