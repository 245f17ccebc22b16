/* Stand-in for the FloatingView bubble library (recruit-lifestyle, as forked into the app and fused by R8; not served): keeps the bubble windows, moves a bubble with the finger, and reports each touch to its listener. */
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public class FloatingViewManager implements View.OnTouchListener, TrashViewListener {
    /** Bubbles shown and draggable. */
    public static final int DISPLAY_MODE_SHOW_ALWAYS = 1;
    /** Bubbles hidden. */
    public static final int DISPLAY_MODE_HIDE_ALWAYS = 2;
    /** Everything put away. */
    public static final int DISPLAY_MODE_HIDE_ALL = 8;

    public final Context context;
    public final WindowManager windowManager;
    public final TrashView trashView;
    public final FullscreenObserverView fullscreenObserverView;
    public final ArrayList<FloatingView> floatingViewList = new ArrayList<>();
    public final Rect safeInsetRect = new Rect();
    public FloatingView targetFloatingView;
    public int displayMode = DISPLAY_MODE_SHOW_ALWAYS;
    private final FloatingViewListener listener;
    private int downOffsetX;
    private int downOffsetY;

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.context = context;
        this.listener = listener;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.trashView = new TrashView(context);
        this.fullscreenObserverView = new FullscreenObserverView(context, this);
    }

    /**
     * Modes 2 and 8 hide the bubbles (and stop dragging); mode 1 shows them again. Other modes
     * (the fork's loading states) keep the bubbles as they are.
     */
    public void setDisplayMode(int mode) {
        displayMode = mode;
        if (mode == DISPLAY_MODE_HIDE_ALWAYS || mode == DISPLAY_MODE_HIDE_ALL) {
            for (FloatingView view : floatingViewList) {
                view.setVisibility(View.GONE);
                view.setDraggable(false);
                view.collapse();
            }
        } else if (mode == DISPLAY_MODE_SHOW_ALWAYS) {
            for (FloatingView view : floatingViewList) {
                view.setVisibility(View.VISIBLE);
                view.setDraggable(true);
            }
        }
    }

    /**
     * Every touch of a bubble goes to the listener's moveAction (action, raw x, raw y). A drag
     * moves the bubble and shows the trash; the release reports onTouchFinished, and a release
     * over the trash finishes the bubbles (onFinishFloatingView).
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof FloatingView)) return false;
        FloatingView view = (FloatingView) v;
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int action = event.getActionMasked();
        listener.moveAction(action, x, y);
        if (!view.isDraggable()) return false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downOffsetX = x - view.windowLayoutParams.x;
                downOffsetY = y - view.windowLayoutParams.y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (trashView.getVisibility() != View.VISIBLE) trashView.showWhileDragging(true);
                view.moveTo(x - downOffsetX, y - downOffsetY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = trashView.getVisibility() == View.VISIBLE;
                trashView.showWhileDragging(false);
                android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                boolean overTrash = wasDragging
                        && trashView.screenRect(metrics.widthPixels, metrics.heightPixels).contains(x, y);
                listener.onTouchFinished(overTrash, x, y);
                if (overTrash) listener.onFinishFloatingView();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onTrashAnimationStarted(int animationCode) {
    }
}
