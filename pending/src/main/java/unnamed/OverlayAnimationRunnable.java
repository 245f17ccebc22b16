/*
 * Runnable that slides the view d of an ActionBarOverlayLayout up or down. Mode 0 animates it to
 * translationY 0, and any other mode moves it up by its own height. Both call h() first and then
 * store the new animator, with listener x attached, in field w.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunnable implements Runnable {
    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout actionBarOverlayLayout, int mode) {
        this.mode = mode;
        this.layout = actionBarOverlayLayout;
    }

    public final void run() {
        int mode = this.mode;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (mode) {
            case 0:
                actionBarOverlayLayout.h();
                actionBarOverlayLayout.w = actionBarOverlayLayout.d.animate().translationY(0.0f).setListener(actionBarOverlayLayout.x);
                return;
            default:
                actionBarOverlayLayout.h();
                // With a height of 56 the target translationY is -56, which moves the view up by
                // its full height.
                actionBarOverlayLayout.w = actionBarOverlayLayout.d.animate().translationY(-actionBarOverlayLayout.d.getHeight()).setListener(actionBarOverlayLayout.x);
                return;
        }
    }
}
