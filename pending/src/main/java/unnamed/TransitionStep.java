/*
 * A transition listener whose behaviour depends on kind: 0 restores a view's transition alpha to 1
 * when the transition ends, 1 runs another transition's animators at the end, and 2 counts child
 * transitions for a TransitionGroup, starting the group on the first start and ending it when the
 * last child ends. Every kind removes the listener from the transition that just ended.
 */
package unnamed;

import android.view.View;

public final class TransitionStep extends TransitionListenerBase {
    public final int kind;
    /**
     * Not final, so the no-argument constructor can leave it to be set later; it must hold a
     * TransitionGroup before any kind 2 callback runs, or reading started fails.
     */
    public Object target;

    public TransitionStep(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStart(TransitionBase transition) {
        switch (this.kind) {
            case 2:
                TransitionGroup group = (TransitionGroup) this.target;
                // The started flag makes several children starting in turn call group.start() only
                // once.
                if (!group.started) {
                    group.start();
                    group.started = true;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onEnd(TransitionBase transition) {
        switch (this.kind) {
            case 0:
                View view = (View) this.target;
                ViewCompatAccess.impl.setTransitionAlpha(view, 1.0f);
                ViewCompatAccess.impl.getClass();
                // Removing itself keeps a later end of the same transition from running this
                // again.
                transition.removeListener(this);
                return;
            case 1:
                ((TransitionBase) this.target).runAnimators();
                transition.removeListener(this);
                return;
            default:
                TransitionGroup group = (TransitionGroup) this.target;
                // With pendingCount 3, for example, the third end brings it to 0, clears started
                // and ends the group; the earlier two ends only decrement.
                int i = group.pendingCount - 1;
                group.pendingCount = i;
                if (i == 0) {
                    group.started = false;
                    group.end();
                }
                transition.removeListener(this);
                return;
        }
    }

    /**
     * Sets kind to 2 and leaves target null.
     */
    public TransitionStep() {
        this.kind = 2;
    }
}
