/* Stand-in for the FloatingView bubble library (recruit-lifestyle, as forked into the app; not served): one draggable bubble window. */
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FloatingView extends FrameLayout {
    /** Told when the bubble is put away (hidden by the manager's display mode). */
    public interface OnCollapseListener {
        void onCollapse();
    }

    public final WindowManager.LayoutParams windowLayoutParams;
    public int initX;
    public int initY;
    public boolean usePhysics;
    private final FloatingViewManager manager;
    private final Rect safeInsetRect = new Rect();
    private boolean draggable = true;
    private boolean animateInitialMove;
    private float shape = 1f;
    private int overMargin;
    private int overMarginX;
    private int overMarginY;
    private int moveDirection;
    private int iconMargin;
    private OnCollapseListener collapseListener;
    private boolean placed;

    public FloatingView(Context context, FloatingViewManager manager) {
        super(context);
        this.manager = manager;
        windowLayoutParams = Overlays.params(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Overlays.TOP_LEFT);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!placed) {
            placed = true;
            moveTo(initX, initY);
        }
    }

    /**
     * setShape, setOverMargin, setMoveDirection and setAnimateInitialMove only store their values,
     * and nothing here reads them, whereas the library uses them to shape and move the bubble.
     */
    public void setShape(float shape) { this.shape = shape; }

    public void setOverMargin(int margin) { overMargin = margin; }

    public void setOverMarginX(int margin) { overMarginX = margin; }

    public void setOverMarginY(int margin) { overMarginY = margin; }

    public void setMoveDirection(int direction) { moveDirection = direction; }

    public void setAnimateInitialMove(boolean animate) { animateInitialMove = animate; }

    public void setSafeInsetRect(Rect rect) { safeInsetRect.set(rect); }

    public void setIconMargin(int margin) {
        iconMargin = margin;
        setPadding(margin, margin, margin, margin);
    }

    /**
     * No touch handling reads this flag, so the bubble never follows a drag here as the library's
     * does.
     */
    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    public boolean isDraggable() { return draggable; }

    public void setCollapseListener(OnCollapseListener listener) { collapseListener = listener; }

    void collapse() {
        if (collapseListener != null) collapseListener.onCollapse();
    }

    /** Puts the bubble's top-left corner at (x, y) on the screen, inside the safe area. */
    void moveTo(int x, int y) {
        int minX = safeInsetRect.left - overMarginX;
        int minY = safeInsetRect.top - overMarginY;
        windowLayoutParams.x = Math.max(minX, x);
        windowLayoutParams.y = Math.max(minY, y);
        if (isAttachedToWindow()) {
            manager.windowManager.updateViewLayout(this, windowLayoutParams);
        }
    }
}
