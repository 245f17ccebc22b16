/*
 * One animator listener class serves many owners. The constructor pairs a target with an integer
 * kind, and each callback switches on that kind, casts the target to the type the kind expects and
 * updates it; kinds without a branch fall back to the adapter's default. A target that does not
 * match its kind throws ClassCastException only when the callback fires. Kinds 0 and 5 react to
 * cancel and end, kinds 1 and 5 to start and end, kind 7 only to repeat, and the other handled
 * kinds only to end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Cancel for kind 0 clears the same two fields as end does, so a cancelled animation
        // leaves the overlay layout in the same state as a finished one. Animator calls
        // onAnimationEnd after onAnimationCancel, so this reset runs twice on cancel.
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                break;
            case 5:
                ((AnimationTracker) this.target).cancel();
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                ListenerGroup listenerGroup = (ListenerGroup) this.target;
                // Iterate over a copy so listeners may unregister themselves.
                Iterator it = new ArrayList(listenerGroup.listeners).iterator();
                while (it.hasNext()) {
                    ((ListenerCallback) it.next()).onEnd(listenerGroup);
                }
                return;
            case 2:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // Passes 5 to the sheet's L first, then asks the sheet view to lay out again if
                // the weak reference still holds it.
                bottomSheetBehavior.L(5);
                Reference viewReference = bottomSheetBehavior.e0;
                // The reference may be null, or cleared once the view is collected; either case
                // skips the relayout.
                if (viewReference != null && viewReference.get() != null) {
                    ((View) bottomSheetBehavior.e0.get()).requestLayout();
                    return;
                }
                return;
            case 3:
                ViewActionHandler viewActionHandler = (ViewActionHandler) this.target;
                viewActionHandler.reset();
                // Resets the handler before restarting its animator, so each end starts the next
                // run from a fresh state and the animation repeats.
                viewActionHandler.animator.start();
                return;
            case 4:
                ((ExpandableTransformationBehavior) this.target).b = null;
                return;
            case 5:
                ((AnimationTracker) this.target).end();
                return;
            case 6:
                ((HideBottomViewOnScrollBehavior) this.target).i = null;
                return;
            case 8:
                ViewOffsetHolder viewOffsetHolder = (ViewOffsetHolder) this.target;
                // Puts the view back to no vertical translation and zeroes the stored offset, so
                // both agree once the animation ends.
                viewOffsetHolder.view.setTranslationY(0.0f);
                viewOffsetHolder.setOffset(0.0f);
                return;
            case 9:
                // A null animator throws NullPointerException here, before the super call and the
                // callback run.
                animator.getClass();
                super.onAnimationEnd(animator);
                ((ActionCallback2) this.target).invoke();
                return;
            case 10:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // Same sequence as kind 2, applied to the side sheet through x and the reference
                // p.
                sideSheetBehavior.x(5);
                Reference sheetReference = sideSheetBehavior.p;
                if (sheetReference != null && sheetReference.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 11:
                ((Transition) this.target).end();
                // Detaches itself after ending the transition, so a reused animator does not call
                // this listener again.
                animator.removeListener(this);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 7:
                super.onAnimationRepeat(animator);
                IndeterminateState indeterminateState = (IndeterminateState) this.target;
                // Advances to the next color and wraps at the array length, e.g. with 3 colors
                // index 2 becomes 0. An empty colors array makes the modulo throw
                // ArithmeticException.
                indeterminateState.currentIndex = (indeterminateState.currentIndex + 1) % indeterminateState.spec.colors.length;
                // Marks the state so the new color is picked up on the next draw.
                indeterminateState.needsRedraw = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 1:
                ListenerGroup listenerGroup = (ListenerGroup) this.target;
                // Iterates over a copy for the same reason as in onAnimationEnd.
                Iterator it = new ArrayList(listenerGroup.listeners).iterator();
                while (it.hasNext()) {
                    ((ListenerCallback) it.next()).onStart(listenerGroup);
                }
                return;
            case 5:
                ((AnimationTracker) this.target).start(animator);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
