/* Stand-in for the FloatingView bubble library (recruit-lifestyle; not served): an invisible full-screen view that tells the manager when the layout changes. */
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class FullscreenObserverView extends View implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WindowManager.LayoutParams windowLayoutParams;
    private final FloatingViewManager manager;

    public FullscreenObserverView(Context context, FloatingViewManager manager) {
        super(context);
        this.manager = manager;
        windowLayoutParams = Overlays.params(1, WindowManager.LayoutParams.MATCH_PARENT, Overlays.TOP_LEFT);
        windowLayoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    /** A layout change puts every bubble back inside the safe area. */
    @Override
    public void onGlobalLayout() {
        for (FloatingView view : manager.floatingViewList) {
            view.setSafeInsetRect(manager.safeInsetRect);
        }
    }
}
