/*
 * Calls the bottom app bar's K with the stored menu view, position and visibility once an
 * animation ends, unless that animation was canceled first; a canceled run leaves the bar as it
 * stands.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel, which the animator calls before onAnimationEnd, so the end handler
     * can tell a cancel from a normal finish.
     */
    public boolean canceled;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int targetPosition;
    public final boolean visible;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.targetPosition = i;
        this.visible = z;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            this.bottomAppBar.K(this.menuView, this.targetPosition, this.visible, false);
        }
    }
}
