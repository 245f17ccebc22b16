/* Stand-in for the FloatingView bubble library (recruit-lifestyle; not served): the trash target at the bottom of the screen. */
package jp.co.recruit_lifestyle.android.floatingview;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class TrashView extends FrameLayout {
    public final WindowManager.LayoutParams windowLayoutParams;
    private final ImageView fixedIcon;
    private final ImageView actionIcon;
    private final int size;
    private TrashViewListener trashViewListener;

    public TrashView(Context context) {
        super(context);
        size = Overlays.dp(context, 64f);
        fixedIcon = new ImageView(context);
        actionIcon = new ImageView(context);
        actionIcon.setVisibility(GONE);
        addView(actionIcon, new LayoutParams(size, size, Gravity.CENTER));
        addView(fixedIcon, new LayoutParams(size, size, Gravity.CENTER));
        windowLayoutParams = Overlays.params(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        windowLayoutParams.y = size;
        setVisibility(GONE);
    }

    public void setFixedTrashIconImage(int resId) { fixedIcon.setImageResource(resId); }

    public void setActionTrashIconImage(int resId) { actionIcon.setImageResource(resId); }

    public void setTrashViewListener(TrashViewListener listener) { trashViewListener = listener; }

    /** Shown while a bubble is dragged, hidden when it is let go. */
    void showWhileDragging(boolean dragging) {
        setVisibility(dragging ? VISIBLE : GONE);
        if (trashViewListener != null) trashViewListener.onTrashAnimationStarted(dragging ? 1 : 2);
    }

    /** The screen area of the target: bottom centre, one icon size above the bottom edge. */
    Rect screenRect(int screenWidth, int screenHeight) {
        int left = (screenWidth - size) / 2;
        int bottom = screenHeight - size;
        return new Rect(left, bottom - size, left + size, bottom);
    }

}
