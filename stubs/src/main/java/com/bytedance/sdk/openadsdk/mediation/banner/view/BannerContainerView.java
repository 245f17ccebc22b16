// Stand-in for the Pangle mediation SDK (not served by any registry): the frame a rotating banner
// shows its current ad in; it tells its listener when it becomes visible or hidden.
package com.bytedance.sdk.openadsdk.mediation.banner.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class BannerContainerView extends FrameLayout {
    private VisibilityChangeListener visibilityChangeListener;
    private boolean lastVisible;

    public BannerContainerView(Context context) {
        super(context);
    }

    public void setVisibilityChangeListener(VisibilityChangeListener listener) {
        this.visibilityChangeListener = listener;
    }

    /** Puts the view in place of the ad shown now. */
    public void switchView(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent == this) return;
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
        removeAllViews();
        addView(view);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        notifyVisibility();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        notifyVisibility();
    }

    private void notifyVisibility() {
        boolean visible = getWindowVisibility() == View.VISIBLE && isShown();
        if (visible == lastVisible) return;
        lastVisible = visible;
        if (visibilityChangeListener != null) visibilityChangeListener.onVisibilityChanged(visible);
    }

    public interface VisibilityChangeListener {
        void onVisibilityChanged(boolean visible);
    }
}
